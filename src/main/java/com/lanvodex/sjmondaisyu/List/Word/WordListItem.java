/*
 * Holds one word row: id, word, numeric tag, explanation, four further strings, a wrongChecked
 * count and a checked flag. The array constructors read the word, explanation and the four others
 * from positions 0 to 5 when checkStrings accepts the array. Any other array gives a blank item
 * with id 0 and tag 1. The array form of setOthers copies into the existing four-slot array, and
 * getOthers returns that same array, so changes made through it reach the item.
 */
package com.lanvodex.sjmondaisyu.List.Word;

public class WordListItem {

    private int id = 0;
    private String word = null;
    private int tag = 1;
    private String explanation = null;
    /**
     * Fixed at four slots; both setOthers forms write into this array and never replace it.
     */
    private String[] others = new String[4];
    private int wrongChecked = 0;
    /**
     * Set and read by WordListAdapter's checkbox handling for delete mode.
     */
    private boolean isChecked = false;


    public WordListItem() {}

    public void setOthers(String[] strings) {
        // An array of any other length is ignored, and the previous values stay.
        if (strings.length != 4) return;
        others[0] = strings[0];
        others[1] = strings[1];
        others[2] = strings[2];
        others[3] = strings[3];
    }

    public void setOthers(String string1, String string2, String string3, String string4) {
        others[0] = string1;
        others[1] = string2;
        others[2] = string3;
        others[3] = string4;
    }

    public WordListItem(int id, int tag, String[] strings) {
        if (checkStrings(strings)) {
            setId(id);
            setWord(strings[0]);
            setTag(tag);
            setExplanation(strings[1]);
            setOthers(strings[2], strings[3], strings[4], strings[5]);
            setWrongChecked(0);
        } else {
            setId(0);
            setWord("");
            setTag(1);
            setExplanation("");
            setOthers("","","","");
            setWrongChecked(0);
        }
    }

    /**
     * Same as the three-argument form, but it takes wrongChecked from the caller; a rejected array
     * still gives 0.
     */
    public WordListItem(int id, int tag, String[] strings, int wrongChecked) {
        if (checkStrings(strings)) {
            setId(id);
            setWord(strings[0]);
            setTag(tag);
            setExplanation(strings[1]);
            setOthers(strings[2], strings[3], strings[4], strings[5]);
            setWrongChecked(wrongChecked);
        } else {
            setId(0);
            setWord("");
            setTag(1);
            setExplanation("");
            setOthers("","","","");
            setWrongChecked(0);
        }
    }

    /**
     * Accepts exactly six strings, or seven when the seventh parses as an int after trimming; for
     * example, a seventh value of " 12 " passes and "x" fails. The seventh value is only checked
     * and is never stored.
     */
    private boolean checkStrings(String[] strings) {
        if (strings == null) return false;
        switch (strings.length) {
            case 6:  // minimum case
                return true;
            case 7:  // maximum case
                try {
                    Integer.parseInt(strings[6].trim());
                    return true;
                } catch(NumberFormatException e) {
                    return false;
                }
            default:
                return false;
        }

    }

    public String getExplanation() {
        return explanation;
    }
    public int getId() {
        return id;
    }
    public String[] getOthers() {
        return others;
    }
    public int getTag() {
        return tag;
    }
    public String getWord() {
        return word;
    }
    public int getWrongChecked() {return wrongChecked;}
    public boolean isChecked () {return isChecked;}

    public void setChecked(boolean checked) {isChecked = checked;}
    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setTag(int tag) {
        this.tag = tag;
    }
    public void setWord(String word) {
        this.word = word;
    }
    public void setWrongChecked(int wrongChecked) {
        this.wrongChecked = wrongChecked;
    }
}
