/*
 * Holds one tag row, an integer id and its text, which default to 0 and an empty string. The array
 * constructor accepts only a nonzero id with exactly one string.
 */
package com.lanvodex.sjmondaisyu.List.Tag;

public class TagListItem {

    private int id = 0;
    private String tag = "";


    public TagListItem() {}

    public TagListItem(int id, String tag) {
        this.id = id;
        this.tag = tag;
    }

    public TagListItem(int id, String[] strings) {
        if (checkItem(id, strings)) {
            this.id = id;
            this.tag = strings[0];
        } else {
            // For example, id 0, a null array or a two-element array all yield id 1 with an empty
            // tag.
            this.id = 1;
            this.tag = "";
        }
    }

    private boolean checkItem(int id, String[] strings) {
        if (id == 0 || strings == null || strings.length != 1) {
            return false;
        } else {
            return true;
        }
    }

    public int getId() {
        return id;
    }
    public String getTag() {
        return tag;
    }

    public void setId(int id) {
        this.id = id;
    }
    public void setTag(String tag) {
        this.tag = tag;
    }

}
