/*
 * Runs a three-choice quiz over the word table. onCreateView either builds a new question list
 * from WordTable, or reloads a saved list from QuestionTable when the shared flags say a quiz
 * already exists. The new list is filtered by tag and answer history, optionally shuffled, and
 * stored in QuestionTable. The list lives in the WordList field and the one-based current position
 * lives in one SharedFlags object, which the click listeners and the private show, check, picture
 * and save methods all share. Each question shows its explanation as an image when it holds a
 * readable content URI and as text otherwise, and offers the word plus two distractors in shuffled
 * radio buttons. Saving marks the quiz as existing, rewrites QuestionTable, copies answer history
 * to WordTable and navigates away.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.lanvodex.sjmondaisyu.DataBase.Question.QuestionDataBaseHelper;
import com.lanvodex.sjmondaisyu.DataBase.Word.WordDataBaseHelper;
import com.lanvodex.sjmondaisyu.Dialog.ResizePictureDialog;
import com.lanvodex.sjmondaisyu.ResourceIds;
import com.lanvodex.sjmondaisyu.common.SharedFlags;
import com.lanvodex.sjmondaisyu.common.SharedPreferencesHelper;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Listener classes reach this fragment's private methods through the static wrappers below,
 * passing the fragment itself so they all act on the same WordList.
 */
public class ScreenQuestionSelectFragment extends Fragment {

    /**
     * Each entry holds six strings in a fixed order: word, explanation, first distractor, second
     * distractor, wrong-answer history as a decimal integer, and word id. Every reader and writer
     * below depends on this slot layout.
     */
    private ArrayList<String[]> WordList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(ResourceIds.layout.fragment_screen_question_select, container, false);
        // The flags read here decide which branch runs and carry the current position, the correct
        // and wrong counters and the quiz settings.
        SharedPreferencesHelper sph = new SharedPreferencesHelper(requireContext());
        SharedFlags sf = sph.SharedFlagsGet();
        ToastHelper toasthelper = new ToastHelper();
        // Views are looked up once here and handed to the listeners, which update them in place on
        // later clicks.
        Button endButton = root.findViewById(ResourceIds.id.ScreenQuestionSelect_btn_end);
        TextView textViewCurrent = root.findViewById(ResourceIds.id.ScreenQuestionSelect_txt_current);
        TextView textViewAll = root.findViewById(ResourceIds.id.ScreenQuestionSelect_txt_all);
        Button nextButton = root.findViewById(ResourceIds.id.ScreenQuestionSelect_btn_next);
        Button returnButton = root.findViewById(ResourceIds.id.ScreenQuestionSelect_btn_return);
        Button checkButton = root.findViewById(ResourceIds.id.ScreenQuestionSelect_btn_check);
        TextView tvCommon = root.findViewById(ResourceIds.id.common_txt);
        ImageView ivCommon = root.findViewById(ResourceIds.id.common_img);
        RadioGroup rbgroup = root.findViewById(ResourceIds.id.ScreenQuestionSelect_rbg_answer_group);
        RadioButton rb1 = root.findViewById(ResourceIds.id.ScreenQuestionSelect_rb_answer_1);
        RadioButton rb2 = root.findViewById(ResourceIds.id.ScreenQuestionSelect_rb_answer_2);
        RadioButton rb3 = root.findViewById(ResourceIds.id.ScreenQuestionSelect_rb_answer_3);

        // A question_existence of 0 means there is no saved quiz, so a new list is built from
        // WordTable. Any other value resumes the list stored in QuestionTable at question_current.
        if (sf.getQuestion_existence() == 0) {
            // WordList outlives a recreated view, so it is emptied before the new list is built.
            WordList.clear();
            // Only a range other than 0 and 1 with a selected tag narrows the words down to that tag
            if (sf.getQuestion_range() == 0 || sf.getQuestion_range() == 1 || sf.getQuestion_tag() == 0) {
                // This full-table read picks columns by position (1, 3, 4, 5, 8 and 0) into the
                // six-slot layout, so it depends on WordTable's column order, unlike the tag query
                // below, which names its columns.
                try (WordDataBaseHelper dbhelper = new WordDataBaseHelper(requireContext());
                     SQLiteDatabase db = dbhelper.getReadableDatabase();
                     Cursor c = db.query("WordTable", null, null, null, null, null, null)) {
                    // A null cursor or an empty table skips the loop and leaves WordList empty,
                    // which the fallback further down then handles.
                    if (c != null && c.moveToFirst()) {
                        do {
                            String[] item = {
                                    c.getString(1),
                                    c.getString(3),
                                    c.getString(4),
                                    c.getString(5),
                                    String.valueOf(c.getInt(8)),
                                    String.valueOf(c.getInt(0))
                            };
                            WordList.add(item);
                        } while (c.moveToNext());
                    }
                }
            } else {
                // Listing the columns fixes the cursor indexes used below: 0 word, 1 explanation,
                // 2 other1, 3 other2, 6 wronghis, 7 id.
                String[] columns = {
                        "word",
                        "explanation",
                        "other1",
                        "other2",
                        "other3",
                        "other4",
                        "wronghis",
                        "id"
                };
                String selection = "tag = ?";
                // The tag number is bound through selectionArgs rather than concatenated into the
                // SQL text.
                String[] selectionArgs = { String.valueOf(sf.getQuestion_tag()) };

                try (WordDataBaseHelper dbhelper = new WordDataBaseHelper(requireContext());
                     SQLiteDatabase db = dbhelper.getReadableDatabase();
                     Cursor c = db.query("WordTable", columns, selection, selectionArgs, null, null, null)) {
                    if (c != null && c.moveToFirst()) {
                        do {
                            String[] item = {
                                    c.getString(0), // WORD
                                    c.getString(1), // EXPLANATION
                                    c.getString(2), // OTHER1
                                    c.getString(3), // OTHER2
                                    String.valueOf(c.getInt(6)), // WRONGHISTORY
                                    String.valueOf(c.getInt(7))  // ID
                            };
                            WordList.add(item);
                        } while (c.moveToNext());
                    }
                }
            }

            // If nothing was loaded, for example because a tag has no words, the whole table is
            // read instead, so a narrowed quiz falls back to every word.
            if (WordList.isEmpty()) {
                try (WordDataBaseHelper dbhelper = new WordDataBaseHelper(requireContext());
                     SQLiteDatabase db = dbhelper.getReadableDatabase();
                     Cursor c = db.query("WordTable", null, null, null, null, null, null)) {
                    if (c != null && c.moveToFirst()) {
                        do {
                            String[] item = {
                                    c.getString(1),
                                    c.getString(3),
                                    c.getString(4),
                                    c.getString(5),
                                    String.valueOf(c.getInt(8)),
                                    String.valueOf(c.getInt(0))
                            };
                            WordList.add(item);
                        } while (c.moveToNext());
                    }
                }
            }

            // With question_switch set to 1, only words with a non-zero wrong history remain.
            // Walking from the end keeps the indexes of unvisited entries valid while removing.
            // Example: histories 0, 1, 0 leave only the middle word.
            if (sf.getQuestion_switch() == 1) {
                for (int k = WordList.size() - 1; k >= 0; k--) {
                    if (!WordList.get(k)[4].equals("0")) continue;
                    WordList.remove(k);
                }
            }

            // An order of 2 shuffles the list. Any other value keeps the order in which the cursor
            // returned the rows.
            if (sf.getQuestion_order() == 2) {
                Collections.shuffle(WordList);
            }

            // The previous question set is discarded and the new list is written in its final
            // order, so a later resume reads the same sequence.
            try (QuestionDataBaseHelper dbhelper = new QuestionDataBaseHelper(requireContext());
                 SQLiteDatabase db = dbhelper.getWritableDatabase()) {
            db.delete("QuestionTable", null, null);

                for (int i = 0; i < WordList.size(); ++i) {
                    ContentValues cv = new ContentValues();
                    cv.put("word", WordList.get(i)[0]);
                    cv.put("explanation", WordList.get(i)[1]);
                    cv.put("other1", WordList.get(i)[2]);
                    cv.put("other2", WordList.get(i)[3]);
                    cv.put("other3", "");
                    cv.put("other4", "");
                    // History and id are parsed back to integers. This holds because both strings
                    // were produced from getInt.
                    cv.put("wronghis", Integer.valueOf(WordList.get(i)[4]));
                    cv.put("wordid", Integer.valueOf(WordList.get(i)[5]));

                    // CONFLICT_REPLACE makes a row that hits a constraint replace the existing row
                    // instead of failing the insert.
                    db.insertWithOnConflict("QuestionTable",
                             null,
                             cv,
                             SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            if (WordList.get(0)[1] != null && WordList.get(0)[1].contains("content://")) {
                try {
                    Uri uri = Uri.parse(WordList.get(0)[1]);
                    ContentResolver contentResolver = requireActivity().getContentResolver();
                    InputStream inputStream = contentResolver.openInputStream(uri);
                    if (inputStream != null) {
                        ivCommon.setImageURI(uri);
                        ivCommon.setVisibility(View.VISIBLE);
                        tvCommon.setVisibility(View.INVISIBLE);
                        // The stream serves only as a probe, so it is closed as soon as the image
                        // is set.
                        inputStream.close();
                    } else {
                        throw new Exception();
                    }
                }
                catch (Exception e){
                    // The text path hands the raw explanation to QuestionUtil.bindTextAndImage and
                    // then forces the text view visible.
                    QuestionUtil.bindTextAndImage(tvCommon, WordList.get(0)[1], ivCommon, null, View.INVISIBLE);
                    tvCommon.setVisibility(View.VISIBLE);
                }
            } else {
                QuestionUtil.bindTextAndImage(tvCommon, WordList.get(0)[1], ivCommon, null, View.INVISIBLE);
                tvCommon.setVisibility(View.VISIBLE);
            }
            // The choices are the correct word plus other1 and other2. A null or empty distractor
            // is replaced by the word of an entry that pickRandomItem draws from WordList, so
            // there are always three labels to shuffle across the buttons.
            Random rand = new Random();
            ArrayList<String> alstring = new ArrayList<>();
            alstring.add(WordList.get(0)[0]);
            if (WordList.get(0)[2] != null && !WordList.get(0)[2].equals("")) {
                alstring.add(WordList.get(0)[2]);
            } else {
                alstring.add((QuestionUtil.pickRandomItem(WordList, rand))[0]);
            }
            if (WordList.get(0)[3] != null && !WordList.get(0)[3].equals("")) {
                alstring.add(WordList.get(0)[3]);
            } else {
                alstring.add((QuestionUtil.pickRandomItem(WordList, rand))[0]);
            }
            Collections.shuffle(alstring);
            rb1.setText(alstring.get(0));
            rb2.setText(alstring.get(1));
            rb3.setText(alstring.get(2));
            // A new list always starts on its first entry, so the counter is set to 1 directly.
            textViewCurrent.setText(String.valueOf(1));
            textViewAll.setText(String.valueOf(WordList.size()));

            // Button visibility follows the stored position: return is hidden at position 1 or
            // lower, and next is hidden at or beyond the list size. Example: a one-word list hides
            // both.
            if (sf.getQuestion_current() <= 1) {
                returnButton.setVisibility(View.INVISIBLE);
            } else {
                returnButton.setVisibility(View.VISIBLE);
            }
            if (sf.getQuestion_current() >= WordList.size()) {
                nextButton.setVisibility(View.INVISIBLE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
            }
        } else {
            // The resume path reads QuestionTable columns by position: 1 to 4 are the text fields,
            // 7 is the history and 8 is the word id.
            try (QuestionDataBaseHelper dbhelper = new QuestionDataBaseHelper(requireContext());
                 SQLiteDatabase db = dbhelper.getReadableDatabase();
                 Cursor c = db.query("QuestionTable", null, null, null, null, null, null)) {
                // WordList is cleared only when the table has a row, so an empty table leaves
                // whatever the field already held.
                if (c.moveToFirst()) {
                    WordList.clear();
                    do {
                        String[] temp = {
                                c.getString(1),
                                c.getString(2),
                                c.getString(3),
                                c.getString(4),
                                String.valueOf(c.getInt(7)),
                                String.valueOf(c.getInt(8)),
                        };
                        WordList.add(temp);
                    } while (c.moveToNext());
                }
            }

            // This is the same image-or-text choice as the new-list branch, applied to the item
            // pickItemAtOffset returns for the stored position, while the URI itself is parsed
            // from WordList at question_current minus 1.
            if ((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[1] != null && (QuestionUtil.pickItemAtOffset(sf, 1, WordList))[1].contains("content://")) {
                try {
                    Uri uri = Uri.parse(WordList.get(sf.getQuestion_current() - 1)[1]);
                    ContentResolver contentResolver = requireActivity().getContentResolver();
                    InputStream inputStream = contentResolver.openInputStream(uri);
                    if (inputStream != null) {
                        ivCommon.setImageURI(uri);
                        ivCommon.setVisibility(View.VISIBLE);
                        tvCommon.setVisibility(View.INVISIBLE);
                        inputStream.close();
                    } else {
                        throw new Exception();
                    }
                }
                catch (Exception e){
                    QuestionUtil.bindTextAndImage(tvCommon, QuestionUtil.pickItemAtOffset(sf, 1, WordList)[1], ivCommon, null, View.INVISIBLE);
                    tvCommon.setVisibility(View.VISIBLE);
                }
            } else {
                QuestionUtil.bindTextAndImage(tvCommon, QuestionUtil.pickItemAtOffset(sf, 1, WordList)[1], ivCommon, null, View.INVISIBLE);
                tvCommon.setVisibility(View.VISIBLE);
            }
            // Distractors are chosen as in the new-list branch, with random words filling in for
            // empty ones.
            Random rand = new Random();
            ArrayList<String> alstring = new ArrayList<>();
            alstring.add((QuestionUtil.pickItemAtOffset(sf, 1, WordList)) [0]);
            if ((QuestionUtil.pickItemAtOffset(sf, 1, WordList)) [2] != null && !(QuestionUtil.pickItemAtOffset(sf, 1, WordList)) [2].equals("")) {
                alstring.add((QuestionUtil.pickItemAtOffset(sf, 1, WordList)) [2]);
            } else {
                alstring.add((QuestionUtil.pickRandomItem(WordList, rand))[0]);
            }
            if ((QuestionUtil.pickItemAtOffset(sf, 1, WordList)) [3] != null && !(QuestionUtil.pickItemAtOffset(sf, 1, WordList)) [3].equals("")) {
                alstring.add((QuestionUtil.pickItemAtOffset(sf, 1, WordList)) [3]);
            } else {
                alstring.add((QuestionUtil.pickRandomItem(WordList, rand))[0]);
            }
            Collections.shuffle(alstring);
            rb1.setText(alstring.get(0));
            rb2.setText(alstring.get(1));
            rb3.setText(alstring.get(2));
            // Unlike the new-list branch, the counter shows the stored position rather than 1.
            textViewCurrent.setText(String.valueOf(sf.getQuestion_current()));
            textViewAll.setText(String.valueOf(WordList.size()));
            if (sf.getQuestion_current() <= 1) {
                returnButton.setVisibility(View.INVISIBLE);
            } else {
                returnButton.setVisibility(View.VISIBLE);
            }
            if (sf.getQuestion_current() >= WordList.size()) {
                nextButton.setVisibility(View.INVISIBLE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
            }
        }
        // Next and return use one listener class, told apart by the last argument, 0 or 1. Every
        // listener gets the same sf instance, so a position change made by one click is seen by
        // later clicks and by saving.
        endButton.setOnClickListener(new ClickListeners.ActionClickListener(this,  sf,  sph, 8));
        nextButton.setOnClickListener(new QuestionSelectClickListener(this, sf, returnButton, nextButton, ivCommon, tvCommon, rb1, rb2, rb3, textViewCurrent, textViewAll, rbgroup, 0));
        returnButton.setOnClickListener(new QuestionSelectClickListener(this, sf, returnButton, nextButton, ivCommon, tvCommon, rb1, rb2, rb3, textViewCurrent, textViewAll, rbgroup, 1));
        checkButton.setOnClickListener(new MultiScreenClickListener(this, rbgroup, root, sf, toasthelper, 3));
        ivCommon.setOnClickListener(new ClickListeners.ActionClickListener(this, sf, toasthelper, 9));

        return root;
    }

    /**
     * Each static entry point forwards its arguments unchanged to the matching private instance
     * method of the given fragment.
     */
    public static void nextQuestion(ScreenQuestionSelectFragment fragment, SharedFlags sf, Button returnButton, Button nextButton, ImageView ivCommon, TextView tvCommon, RadioButton rb1, RadioButton rb2, RadioButton rb3, TextView textViewCurrent, TextView textViewAll, RadioGroup rbgroup, View view) {
        fragment.showNextQuestion(sf, returnButton, nextButton, ivCommon, tvCommon, rb1, rb2, rb3, textViewCurrent, textViewAll, rbgroup, view);
    }

    public static void previousQuestion(ScreenQuestionSelectFragment fragment, SharedFlags sf, Button returnButton, Button nextButton, ImageView ivCommon, TextView tvCommon, RadioButton rb1, RadioButton rb2, RadioButton rb3, TextView textViewCurrent, TextView textViewAll, RadioGroup rbgroup, View view) {
        fragment.showPreviousQuestion(sf, returnButton, nextButton, ivCommon, tvCommon, rb1, rb2, rb3, textViewCurrent, textViewAll, rbgroup, view);
    }

    public static void checkAnswer(ScreenQuestionSelectFragment fragment, RadioGroup rbgroup, View root, SharedFlags sf, ToastHelper toasthelper, View view) {
        fragment.checkSelectedAnswer(rbgroup, root, sf, toasthelper, view);
    }

    public static void openPictureDialog(ScreenQuestionSelectFragment fragment, SharedFlags sf, ToastHelper toasthelper, View view) {
        fragment.launchPictureDialog(sf, toasthelper, view);
    }

    public static void saveProgress(ScreenQuestionSelectFragment fragment, SharedFlags sf, SharedPreferencesHelper sph, View view) {
        fragment.saveProgressToDatabase(sf, sph, view);
    }

    /**
     * Stores the list size and sets question_existence to 1 before persisting the flags, so the
     * next onCreateView takes the resume branch with the stored question_current.
     */
    private void saveProgressToDatabase(SharedFlags sf, SharedPreferencesHelper sph, View view) {
        sf.setQuestion_all(WordList.size());
        sf.setQuestion_existence(1);
        sph.SharedFlagsSet(sf);

        try (QuestionDataBaseHelper dbhelper = new QuestionDataBaseHelper(requireContext());
             SQLiteDatabase db = dbhelper.getWritableDatabase()) {
            // QuestionTable is cleared and rewritten from the current contents of WordList,
            // including its history slots, with the same column mapping as in onCreateView.
            db.delete("QuestionTable", null, null);

            for (int i = 0; i < WordList.size(); ++i) {
                ContentValues cv = new ContentValues();
                cv.put("word", WordList.get(i)[0]);
                cv.put("explanation", WordList.get(i)[1]);
                cv.put("other1", WordList.get(i)[2]);
                cv.put("other2", WordList.get(i)[3]);
                cv.put("other3", "");
                cv.put("other4", "");
                cv.put("wronghis", Integer.valueOf(WordList.get(i)[4]));
                cv.put("wordid", Integer.valueOf(WordList.get(i)[5]));

                db.insertWithOnConflict("QuestionTable",
                        null,
                        cv,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
        }

        // Carry the answer history back to the word table
        try (WordDataBaseHelper dbhelper = new WordDataBaseHelper(requireContext());
             SQLiteDatabase db = dbhelper.getWritableDatabase()) {
            // Each word's history goes to the WordTable row whose id equals slot 5. If no row has
            // that id, the update changes nothing.
            for (int i = 0; i < WordList.size(); ++i) {
                ContentValues cv = new ContentValues();
                cv.put("wronghis", Integer.valueOf(WordList.get(i)[4]));
                db.update("WordTable", cv, "id = ?", new String[]{WordList.get(i)[5]});
            }
        }
        // Navigation happens only after both database writes have finished.
        Navigation.findNavController(view).navigate(ResourceIds.id.ScreenQuestionFragment, null, null);

    }

    /**
     * Advances the position first, so the visibility checks and every pickItemAtOffset call below
     * use the new value. Example: with 5 words at position 4, the position becomes 5, next is
     * hidden and return stays visible.
     */
    private void showNextQuestion(SharedFlags sf, Button returnButton, Button nextButton, ImageView ivCommon, TextView tvCommon, RadioButton rb1, RadioButton rb2, RadioButton rb3, TextView textViewCurrent, TextView textViewAll, RadioGroup rbgroup, View view) {
        sf.setQuestion_current(sf.getQuestion_current() + 1);
        if (sf.getQuestion_current() <= 1) {
            returnButton.setVisibility(View.INVISIBLE);
        } else {
            returnButton.setVisibility(View.VISIBLE);
        }
        if (sf.getQuestion_current() >= WordList.size()) {
            nextButton.setVisibility(View.INVISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
        }
        // The content URI is probed by opening a stream, and if that fails the explanation is
        // shown as text instead.
        if ((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[1] != null && (QuestionUtil.pickItemAtOffset(sf, 1, WordList))[1].contains("content://")) {
            try {
                Uri uri = Uri.parse(WordList.get(sf.getQuestion_current() - 1)[1]);
                ContentResolver contentResolver = requireActivity().getContentResolver();
                InputStream inputStream = contentResolver.openInputStream(uri);
                if (inputStream != null) {
                    ivCommon.setImageURI(uri);
                    ivCommon.setVisibility(View.VISIBLE);
                    tvCommon.setVisibility(View.INVISIBLE);
                    inputStream.close();
                } else {
                    throw new Exception();
                }
            }
            catch (Exception e){
                QuestionUtil.bindTextAndImage(tvCommon, QuestionUtil.pickItemAtOffset(sf, 1, WordList)[1], ivCommon, null, View.INVISIBLE);
                tvCommon.setVisibility(View.VISIBLE);
            }
        } else {
            QuestionUtil.bindTextAndImage(tvCommon, QuestionUtil.pickItemAtOffset(sf, 1, WordList)[1], ivCommon, null, View.INVISIBLE);
            tvCommon.setVisibility(View.VISIBLE);
        }
        // Distractors are rebuilt for each shown question, so a random fill-in word can differ
        // each time a position is revisited.
        Random rand = new java.util.Random();
        ArrayList<String> alstring = new ArrayList<>();
        alstring.add((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[0]);
        if ((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[2] != null && !(QuestionUtil.pickItemAtOffset(sf, 1, WordList))[2].equals("")) {
            alstring.add((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[2]);
        } else {
            alstring.add((QuestionUtil.pickRandomItem(WordList, rand))[0]);
        }
        if ((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[3] != null && !(QuestionUtil.pickItemAtOffset(sf, 1, WordList))[3].equals("")) {
            alstring.add((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[3]);
        } else {
            alstring.add((QuestionUtil.pickRandomItem(WordList, rand))[0]);
        }
        Collections.shuffle(alstring);
        rb1.setText(alstring.get(0));
        rb2.setText(alstring.get(1));
        rb3.setText(alstring.get(2));
        textViewCurrent.setText(String.valueOf(sf.getQuestion_current()));
        textViewAll.setText(String.valueOf(WordList.size()));
        // Clearing the group keeps the answer chosen for the previous question from staying
        // checked on the new labels.
        rbgroup.clearCheck();
    }

    /**
     * Works like showNextQuestion but steps the position back by one. Example: from position 2 it
     * reaches 1, and the return button is hidden.
     */
    private void showPreviousQuestion(SharedFlags sf, Button returnButton, Button nextButton, ImageView ivCommon, TextView tvCommon, RadioButton rb1, RadioButton rb2, RadioButton rb3, TextView textViewCurrent, TextView textViewAll, RadioGroup rbgroup, View view) {
        sf.setQuestion_current(sf.getQuestion_current() - 1);
        if (sf.getQuestion_current() <= 1) {
            returnButton.setVisibility(View.INVISIBLE);
        } else {
            returnButton.setVisibility(View.VISIBLE);
        }
        if (sf.getQuestion_current() >= WordList.size()) {
            nextButton.setVisibility(View.INVISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
        }
        if ((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[1] != null && (QuestionUtil.pickItemAtOffset(sf, 1, WordList))[1].contains("content://")) {
            try {
                Uri uri = Uri.parse(WordList.get(sf.getQuestion_current() - 1)[1]);
                ContentResolver contentResolver = requireActivity().getContentResolver();
                InputStream inputStream = contentResolver.openInputStream(uri);
                if (inputStream != null) {
                    ivCommon.setImageURI(uri);
                    ivCommon.setVisibility(View.VISIBLE);
                    tvCommon.setVisibility(View.INVISIBLE);
                    inputStream.close();
                } else {
                    throw new Exception();
                }
            }
            catch (Exception e){
                QuestionUtil.bindTextAndImage(tvCommon, QuestionUtil.pickItemAtOffset(sf, 1, WordList)[1], ivCommon, null, View.INVISIBLE);
                tvCommon.setVisibility(View.VISIBLE);
            }
        } else {
            QuestionUtil.bindTextAndImage(tvCommon, QuestionUtil.pickItemAtOffset(sf, 1, WordList)[1], ivCommon, null, View.INVISIBLE);
            tvCommon.setVisibility(View.VISIBLE);
        }
        Random rand = new java.util.Random();
        ArrayList<String> alstring = new ArrayList<>();
        alstring.add((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[0]);
        if ((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[2] != null && !(QuestionUtil.pickItemAtOffset(sf, 1, WordList))[2].equals("")) {
            alstring.add((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[2]);
        } else {
            alstring.add((QuestionUtil.pickRandomItem(WordList, rand))[0]);
        }
        if ((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[3] != null && !(QuestionUtil.pickItemAtOffset(sf, 1, WordList))[3].equals("")) {
            alstring.add((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[3]);
        } else {
            alstring.add((QuestionUtil.pickRandomItem(WordList, rand))[0]);
        }
        Collections.shuffle(alstring);
        rb1.setText(alstring.get(0));
        rb2.setText(alstring.get(1));
        rb3.setText(alstring.get(2));
        textViewCurrent.setText(String.valueOf(sf.getQuestion_current()));
        textViewAll.setText(String.valueOf(WordList.size()));
        // The selection is cleared here too, so no answer is checked after stepping back.
        rbgroup.clearCheck();
    }

    /**
     * Compares the checked button's label with slot 0 of the item returned for the current
     * position. A match adds one to the correct count and writes "0" to that item's history slot.
     * A mismatch adds one to the wrong count and writes "1". Each outcome shows its own dialog
     * layout.
     */
    private void checkSelectedAnswer(RadioGroup rbgroup, View root, SharedFlags sf, ToastHelper toasthelper, View view) {
        int selectedId = rbgroup.getCheckedRadioButtonId();
        // With no button checked, nothing is counted and toast code 28 is shown instead.
        if(selectedId != View.NO_ID) {
            // The checked id comes from a button inside root, so it is looked up there to read its
            // label.
            RadioButton rbSelect = root.findViewById(selectedId);
            String selectedText = rbSelect.getText().toString();
            if (selectedText.equals((QuestionUtil.pickItemAtOffset(sf, 1, WordList))[0])) {
                sf.setQuestion_correct(sf.getQuestion_correct() + 1);
                (QuestionUtil.pickItemAtOffset(sf, 1, WordList))[4] = "0";
                View customView = LayoutInflater.from(getContext()).inflate(ResourceIds.layout.dialog_correct, null);
                AlertDialog correctDialog = new AlertDialog.Builder(getContext())
                        .setView(customView)
                        .create();
                correctDialog.show();
            } else {
                sf.setQuestion_wrong(sf.getQuestion_wrong() + 1);
                (QuestionUtil.pickItemAtOffset(sf, 1, WordList))[4] = "1";
                View customView = LayoutInflater.from(getContext()).inflate(ResourceIds.layout.dialog_wrong, null);
                AlertDialog errorDialog = new AlertDialog.Builder(getContext())
                        .setView(customView)
                        .create();
                errorDialog.show();
            }
        } else {
            toasthelper.toastOutput(getContext(), 28);
        }
    }

    /**
     * Hands the current item's explanation string to ResizePictureDialog under the key "uri". An
     * exception while indexing WordList at question_current minus 1 or while showing the dialog
     * shows toast code 9 instead.
     */
    private void launchPictureDialog(SharedFlags sf, ToastHelper toasthelper, View view) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("uri", WordList.get(sf.getQuestion_current() - 1)[1]);
            ResizePictureDialog dialog = new ResizePictureDialog();
            dialog.setArguments(bundle);
            dialog.show(requireActivity().getSupportFragmentManager(), null);
        }
        catch (Exception e) {
            toasthelper.toastOutput(getContext(), 9);
        }
    }
}
