/*
 * Persists SharedFlags in a private preferences file, with one key per field. The constructor
 * seeds default values on first use, SharedFlagsGet builds a SharedFlags from the stored ints, and
 * SharedFlagsSet writes a SharedFlags back. Both methods return a failure value instead of
 * throwing.
 */
package com.lanvodex.sjmondaisyu.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {

    private static final String SHARED_FILE = "shared_file";
    /**
     * Holds the application context rather than the caller's, so keeping this helper does not keep
     * an Activity alive.
     */
    private final Context context;

    private static final String TRAINING_MODE = "training_mode";
    private static final String QUESTION_RANGE = "question_range";
    private static final String QUESTION_TAG = "question_tag";
    private static final String QUESTION_MODE = "question_mode";
    private static final String QUESTION_ORDER = "question_order";
    private static final String QUESTION_CURRENT = "question_current";
    private static final String QUESTION_ALL = "question_all";
    private static final String QUESTION_CORRECT = "question_correct";
    private static final String QUESTION_WRONG = "question_wrong";
    private static final String QUESTION_EXISTENCE = "question_existence";
    private static final String QUESTION_SWITCH = "question_switch";

    /**
     * Only the presence of TRAINING_MODE is tested. If that key is missing, all eleven keys are
     * rewritten with defaults, even ones already stored; if it exists, no other key is checked.
     */
    public SharedPreferencesHelper(Context c) {

        //アプリケーションコンテキストを取得
        context = c.getApplicationContext();

        // SharedPreferences を取得
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);

        // データが存在しない場合、初期データを保存
        if (!sharedPreferences.contains(TRAINING_MODE)) {

            // 初期データをSharedPreferencesに保存
            SharedPreferencesInitialize(sharedPreferences);
        }
    }

    /**
     * apply commits to memory at once and writes to disk in the background, so a SharedFlagsGet
     * called right after construction already sees these values.
     */
    private void SharedPreferencesInitialize(SharedPreferences prefs) {

        // SharedPreferences にデータを保存
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt(TRAINING_MODE, 1);
        editor.putInt(QUESTION_RANGE, 1);
        editor.putInt(QUESTION_TAG, 0);
        editor.putInt(QUESTION_MODE, 1);
        editor.putInt(QUESTION_ORDER, 1);
        editor.putInt(QUESTION_CURRENT, 1);
        editor.putInt(QUESTION_ALL, 1);
        editor.putInt(QUESTION_CORRECT, 0);
        editor.putInt(QUESTION_WRONG, 0);
        editor.putInt(QUESTION_EXISTENCE, 0);
        editor.putInt(QUESTION_SWITCH, 0);

        editor.apply();  // 保存する
    }

    /**
     * Each getInt default repeats the seeded default, so a key absent from the file yields the
     * same value a new SharedFlags would hold. A key stored with a non-int type makes getInt throw
     * ClassCastException, which is caught and turned into a null return, so callers must handle
     * null.
     */
    public SharedFlags SharedFlagsGet(){

        SharedPreferences prefs;

        SharedFlags flags;
        flags = new SharedFlags();

        try {

            // SharedPreferences を取得
            prefs = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);

            flags.setAllSharedFlags(
                    prefs.getInt(TRAINING_MODE,1),
                    prefs.getInt(QUESTION_RANGE,1),
                    prefs.getInt(QUESTION_TAG,0),
                    prefs.getInt(QUESTION_MODE,1),
                    prefs.getInt(QUESTION_ORDER,1),
                    prefs.getInt(QUESTION_CURRENT,1),
                    prefs.getInt(QUESTION_ALL,1),
                    prefs.getInt(QUESTION_CORRECT,0),
                    prefs.getInt(QUESTION_WRONG,0),
                    prefs.getInt(QUESTION_EXISTENCE,0),
                    prefs.getInt(QUESTION_SWITCH,0)
            );

            return flags;

        } catch (Exception e) {

            return null;
        }
    }

    /**
     * A null flags argument throws NullPointerException at the first getter, and the method
     * returns false. Otherwise it returns true as soon as apply is called, because apply reports
     * no disk-write failure.
     */
    public boolean SharedFlagsSet(SharedFlags flags){

        SharedPreferences prefs;
        SharedPreferences.Editor editor;

        try {

            // SharedPreferences を取得
            prefs = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);

            // SharedPreferences にデータを保存
            editor = prefs.edit();

            editor.putInt(TRAINING_MODE, flags.getTraining_mode());
            editor.putInt(QUESTION_RANGE, flags.getQuestion_range());
            editor.putInt(QUESTION_TAG, flags.getQuestion_tag());
            editor.putInt(QUESTION_MODE, flags.getQuestion_mode());
            editor.putInt(QUESTION_ORDER, flags.getQuestion_order());
            editor.putInt(QUESTION_CURRENT, flags.getQuestion_current());
            editor.putInt(QUESTION_ALL, flags.getQuestion_all());
            editor.putInt(QUESTION_CORRECT, flags.getQuestion_correct());
            editor.putInt(QUESTION_WRONG, flags.getQuestion_wrong());
            editor.putInt(QUESTION_EXISTENCE, flags.getQuestion_existence());
            editor.putInt(QUESTION_SWITCH, flags.getQuestion_switch());

            // 保存する
            editor.apply();

            return true;

        } catch (Exception e) {

            return false;
        }
    }
}
