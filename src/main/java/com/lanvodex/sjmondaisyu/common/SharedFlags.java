/*
 * Holds eleven int settings in one mutable object that SharedPreferencesHelper fills from
 * preferences and writes back to them. Each field has a getter and a setter. The constructor and
 * initializeSharedFlags apply identical defaults, and setAllSharedFlags assigns every field in one
 * call.
 */
package com.lanvodex.sjmondaisyu.common;

public class SharedFlags {

    /**
     * The fields are package-private, so other classes in this package can bypass the setters. The
     * defaults are 1 for training_mode, question_range, question_mode, question_order,
     * question_current and question_all, and 0 for the rest.
     */
    int training_mode;
    int question_range;
    int question_tag;
    int question_mode;
    int question_order;
    int question_current;
    int question_all;
    int question_correct;
    int question_wrong;
    int question_existence;
    int question_switch;

    public SharedFlags () {

        // These defaults must stay equal to initializeSharedFlags and to the seeded and fallback
        // values in SharedPreferencesHelper, otherwise a fresh object, a reset and a missing
        // preference key would disagree.
        this.training_mode = 1;
        this.question_range = 1;
        this.question_tag = 0;
        this.question_mode = 1;
        this.question_order = 1;
        this.question_current = 1;
        this.question_all = 1;
        this.question_correct = 0;
        this.question_wrong = 0;
        this.question_existence = 0;
        this.question_switch = 0;

    }

    public int getQuestion_all() {
        return question_all;
    }

    public int getQuestion_correct() {
        return question_correct;
    }

    public int getQuestion_current() {
        return question_current;
    }

    public int getQuestion_existence() {
        return question_existence;
    }

    public int getQuestion_mode() {
        return question_mode;
    }

    public int getQuestion_order() {
        return question_order;
    }

    public int getQuestion_range() {
        return question_range;
    }

    public int getQuestion_switch() {
        return question_switch;
    }

    public int getQuestion_tag() {
        return question_tag;
    }

    public int getQuestion_wrong() {
        return question_wrong;
    }

    public int getTraining_mode() {
        return training_mode;
    }

    /**
     * Resets every field through the setters to the constructor's values, so an existing instance
     * can be reused instead of replaced.
     */
    public void initializeSharedFlags(){
        setTraining_mode(1);
        setQuestion_range(1);
        setQuestion_tag(0);
        setQuestion_mode(1);
        setQuestion_order(1);
        setQuestion_current(1);
        setQuestion_all(1);
        setQuestion_correct(0);
        setQuestion_wrong(0);
        setQuestion_existence(0);
        setQuestion_switch(0);
    }

    /**
     * The setters store the value as given with no range check, so a negative or out-of-range
     * number is kept and later persisted unchanged.
     */
    public void setQuestion_all(int question_all) {
        this.question_all = question_all;
    }

    public void setQuestion_correct(int question_correct) {
        this.question_correct = question_correct;
    }

    public void setQuestion_current(int question_current) {
        this.question_current = question_current;
    }

    public void setQuestion_existence(int question_existence) {
        this.question_existence = question_existence;
    }

    public void setQuestion_mode(int question_mode) {
        this.question_mode = question_mode;
    }

    public void setQuestion_order(int question_order) {
        this.question_order = question_order;
    }

    public void setQuestion_range(int question_range) {
        this.question_range = question_range;
    }

    public void setQuestion_switch(int question_switch) {
        this.question_switch = question_switch;
    }

    public void setQuestion_tag(int question_tag) {
        this.question_tag = question_tag;
    }

    public void setQuestion_wrong(int question_wrong) {
        this.question_wrong = question_wrong;
    }

    public void setTraining_mode(int training_mode) {
        this.training_mode = training_mode;
    }

    /**
     * Parameter order is fixed and positional. SharedPreferencesHelper.SharedFlagsGet passes the
     * eleven stored values in exactly this order, so reordering the parameters here without
     * changing that call would silently swap fields, for example question_tag receiving the value
     * of question_range.
     */
    public void setAllSharedFlags(
            int _training_mode, int _question_range, int _question_tag, int _question_mode,
            int _question_order, int _question_current, int _question_all, int _question_correct,
            int _question_wrong, int _question_existence, int _question_switch) {

        setTraining_mode(_training_mode);
        setQuestion_range(_question_range);
        setQuestion_tag(_question_tag);
        setQuestion_mode(_question_mode);
        setQuestion_order(_question_order);
        setQuestion_current(_question_current);
        setQuestion_all(_question_all);
        setQuestion_correct(_question_correct);
        setQuestion_wrong(_question_wrong);
        setQuestion_existence(_question_existence);
        setQuestion_switch(_question_switch);
    }


}
