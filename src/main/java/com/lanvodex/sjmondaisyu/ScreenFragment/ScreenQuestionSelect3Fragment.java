/*
 * Runs a five-choice word quiz. It builds a list of word rows, shows one row's explanation either
 * as text or as a picture loaded from a content URI, and places the row's word among four other
 * candidates on radio buttons. When the shared flags say a session exists, the list is restored
 * from QuestionTable. Otherwise it is built from WordTable by tag, filtered, optionally shuffled,
 * and written to QuestionTable. One SharedFlags object holds the 1-based position and the correct
 * and wrong counters; the next, previous and check handlers change it in memory, and only the end
 * handler stores it, copies each row's wrong history back to WordTable and leaves the screen.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.app.AlertDialog;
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
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanvodex.sjmondaisyu.DataBase.Question.QuestionDataBaseHelper;
import com.lanvodex.sjmondaisyu.DataBase.Word.WordDataBaseHelper;
import com.lanvodex.sjmondaisyu.Dialog.ResizePictureDialog;
import com.lanvodex.sjmondaisyu.R;
import com.lanvodex.sjmondaisyu.common.SharedFlags;
import com.lanvodex.sjmondaisyu.common.SharedPreferencesHelper;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

//問題選択画面クラス（5択）
public class ScreenQuestionSelect3Fragment extends Fragment {

    //単語の配列リスト
    private ArrayList<String[]> WordList = new ArrayList<>();

    //作成時処理
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        //部品IDとの紐付け
        View root = inflater.inflate(R.layout.fragment_screen_question_select3, container, false);

        //画面間共通フラグの取得のオブジェクトの作成と取得
        SharedPreferencesHelper SPH = new SharedPreferencesHelper(requireContext());
        // SFlag is read once here and the same object is captured by every listener registered
        // below. Changes made by the next, previous and check handlers therefore build up in this
        // one instance until saveQuestions stores it through SPH.
        SharedFlags SFlag = SPH.SharedFlagsGet();

        //トーストメッセージ表示用のクラスのインスタンス作成
        ToastHelper TH = new ToastHelper();

        //部品IDとの紐付け
        Button BtnEnd = root.findViewById(R.id.ScreenQuestionSelect_btn_end);
        // TVCurrent shows the 1-based question position and TVAll the size of WordList; both are
        // rewritten each time the position changes.
        TextView TVCurrent = root.findViewById(R.id.ScreenQuestionSelect_txt_current);
        TextView TVAll = root.findViewById(R.id.ScreenQuestionSelect_txt_all);
        Button BtnReturn = root.findViewById(R.id.ScreenQuestionSelect_btn_return);
        Button BtnCheck = root.findViewById(R.id.ScreenQuestionSelect_btn_check);
        Button BtnNext = root.findViewById(R.id.ScreenQuestionSelect_btn_next);
        // TVQ and IVQ share the question area. The image branches make IVQ visible and hide TVQ,
        // and the text branches make TVQ visible after handing the string to
        // QuestionUtil.bindTextAndImage.
        TextView TVQ = root.findViewById(R.id.common_txt);
        ImageView IVQ = root.findViewById(R.id.common_img);
        // RBGroup supplies the checked button id to checkAnswer and is cleared whenever the
        // position moves, so a selection never carries over to another question.
        RadioGroup RBGroup = root.findViewById(R.id.ScreenQuestionSelect_rbg_answer_group);
        // The five buttons take the shuffled answer list in order, RB1 index 0 through RB5 index
        // 4. The list therefore needs exactly five entries, and the word plus the four filled-in
        // other slots always give five.
        RadioButton RB1 = root.findViewById(R.id.ScreenQuestionSelect_rb_answer_1);
        RadioButton RB2 = root.findViewById(R.id.ScreenQuestionSelect_rb_answer_2);
        RadioButton RB3 = root.findViewById(R.id.ScreenQuestionSelect_rb_answer_3);
        RadioButton RB4 = root.findViewById(R.id.ScreenQuestionSelect_rb_answer_4);
        RadioButton RB5 = root.findViewById(R.id.ScreenQuestionSelect_rb_answer_5);

        //問い合わせ存在フラグから問い合わせが存在する場合は復元処理する
        if(SFlag.getQuestion_existence() != 0){

            //問い合わせテーブルからレコードを取得して単語の配列リストに登録する
            try (QuestionDataBaseHelper QH = new QuestionDataBaseHelper(requireContext());
                 SQLiteDatabase QDB = QH.getReadableDatabase();
                 Cursor cursor = QDB.query("QuestionTable", null, null, null, null, null, null)) {
                // Restore path: column 0 of QuestionTable is skipped and columns 1 to 8 fill the
                // eight row slots. The table's column order must stay word, explanation, other1 to
                // other4, wronghis, wordid for this mapping to hold.
                if (cursor.moveToFirst()) {
                    // The list is cleared only after a first row is found; with an empty table
                    // nothing is removed here.
                    WordList.clear();
                    do {
                        // Every row is a String[8]: word, explanation, other1 to other4, then
                        // wronghis and the word id as decimal strings. saveQuestions parses the
                        // last two back with Integer.parseInt, so they must stay numeric.
                        String[] row = new String[]{
                                cursor.getString(1), // word
                                cursor.getString(2), // explanation
                                cursor.getString(3), // other1
                                cursor.getString(4), // other2
                                cursor.getString(5), // other3
                                cursor.getString(6), // other4
                                String.valueOf(cursor.getInt(7)), // wronghis
                                String.valueOf(cursor.getInt(8)) // wordid
                        };
                        WordList.add(row);
                    } while (cursor.moveToNext());
                }
            }

            //復元問題の表示処理
            if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[1] != null && QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[1].contains("content://"))
            {
                try
                {
                    //イメージビューに画像を設定
                    Uri imageUri = Uri.parse(WordList.get(SFlag.getQuestion_current() - 1)[1]);
                    // openInputStream throws when the URI cannot be resolved and can also return
                    // null; the explicit throw sends both cases into the catch below, which shows
                    // the string as text instead.
                    InputStream inputStream = requireActivity().getContentResolver().openInputStream(imageUri);
                    if (inputStream == null)
                        throw new Exception();
                    IVQ.setImageURI(imageUri);
                    IVQ.setVisibility(View.VISIBLE);
                    TVQ.setVisibility(View.INVISIBLE);
                    // The stream serves only as an existence check and is closed once the image
                    // view has been given the URI.
                    inputStream.close();
                }
                catch (Exception e)
                {
                    //テキストビューに文字列を設定
                    QuestionUtil.bindTextAndImage(TVQ, QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[1], IVQ, null, View.INVISIBLE);
                    TVQ.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                //テキストビューに文字列を設定
                QuestionUtil.bindTextAndImage(TVQ, QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[1], IVQ, null, View.INVISIBLE);
                TVQ.setVisibility(View.VISIBLE);
            }

           //ランダムクラスのインスタンスを生成
           Random rnd = new Random();

           //ランダムな答えの処理
           ArrayList<String> RandomAnswerList = new ArrayList<>();
           // The correct choice is slot 0 of the current row; checkAnswer later compares the
           // selected button's text with this same slot.
           RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[0]);
           // Each of other1 to other4 becomes a choice when it is neither null nor empty.
           // Otherwise slot 0 of a row from QuestionUtil.pickRandomItem fills the gap. Example:
           // other1 "cat" and other2 empty give "cat" plus the word of one randomly picked row.
           if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[2] != null && !QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[2].equals("")) {
               RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[2]);
           } else {
               String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
               RandomAnswerList.add(randomChoice[0]);
           }
           if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[3] != null && !QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[3].equals("")) {
               RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[3]);
           } else {
               String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
               RandomAnswerList.add(randomChoice[0]);
           }
           if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[4] != null && !QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[4].equals("")) {
               RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[4]);
           } else {
               String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
               RandomAnswerList.add(randomChoice[0]);
           }
           if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[5] != null && !QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[5].equals("")) {
               RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[5]);
           } else {
               String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
               RandomAnswerList.add(randomChoice[0]);
           }
           // Shuffling only after all five entries are added hides which button carries the
           // correct word.
           Collections.shuffle(RandomAnswerList);
           RB1.setText(RandomAnswerList.get(0));
           RB2.setText(RandomAnswerList.get(1));
           RB3.setText(RandomAnswerList.get(2));
           RB4.setText(RandomAnswerList.get(3));
           RB5.setText(RandomAnswerList.get(4));

           //問番表示処理
           TVCurrent.setText(String.valueOf(SFlag.getQuestion_current()));
           TVAll.setText(String.valueOf(WordList.size()));

            //戻るボタンの表示制御
            if(SFlag.getQuestion_current() <= 1){
                BtnReturn.setVisibility(View.INVISIBLE);
            }else{
                BtnReturn.setVisibility(View.VISIBLE);
            }

            //次へボタンを最終問題の場合は非表示
            if(SFlag.getQuestion_current() >= WordList.size()){
                BtnNext.setVisibility(View.INVISIBLE);
            }else{
                BtnNext.setVisibility(View.VISIBLE);
            }
        }

        else {
            // WordList outlives a recreated view, so it is emptied before the new list is built.
            WordList.clear();

            // Every WordTable row is loaded when question_range is 0 or 1 or question_tag is 0.
            // Otherwise only rows whose tag equals question_tag are loaded; for example, range 2
            // with tag 5 queries "tag = ?" with "5".
            if(SFlag.getQuestion_range() == 0 || SFlag.getQuestion_range() == 1 || SFlag.getQuestion_tag() == 0){

                //単語テーブルから全レコードを取得して単語の配列リストに登録する
                try (WordDataBaseHelper WH = new WordDataBaseHelper(requireContext());
                     SQLiteDatabase WDB = WH.getReadableDatabase();
                     Cursor cursor = WDB.query("WordTable", null, null, null, null, null, null)) {
                    // Full-table read: WordTable column 0 is the id and column 2 is skipped, so
                    // cursor columns 1, 3, 4, 5, 6, 7, 8 and 0 fill the eight row slots in that
                    // order.
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            String[] row = new String[]{
                                    cursor.getString(1), // word
                                    cursor.getString(3), // explanation
                                    cursor.getString(4), // other1
                                    cursor.getString(5), // other2
                                    cursor.getString(6), // other3
                                    cursor.getString(7), // other4
                                    String.valueOf(cursor.getInt(8)), // wronghis
                                    String.valueOf(cursor.getInt(0)) // word_id
                            };
                            WordList.add(row);
                        } while (cursor.moveToNext());
                    }
                }
            }else if(SFlag.getQuestion_range() != 0 && SFlag.getQuestion_range() != 1 && SFlag.getQuestion_tag() != 0){

                //単語テーブルから指定タグのレコードを取得して単語の配列リストに登録する
                String[] WHColumnToReadDB = new String[]{"word", "explanation", "other1", "other2", "other3", "other4", "wronghis", "id"};
                String[] WHSelectedValue = new String[]{String.valueOf(SFlag.getQuestion_tag())};
                try (WordDataBaseHelper WH = new WordDataBaseHelper(requireContext());
                     SQLiteDatabase WDB = WH.getReadableDatabase();
                     Cursor cursor = WDB.query("WordTable", WHColumnToReadDB, "tag = ?", WHSelectedValue, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            String[] row = new String[]{
                                    cursor.getString(0), // word
                                    cursor.getString(1), // explanation
                                    cursor.getString(2), // other1
                                    cursor.getString(3), // other2
                                    cursor.getString(4), // other3
                                    cursor.getString(5), // other4
                                    String.valueOf(cursor.getInt(6)), // wronghis
                                    String.valueOf(cursor.getInt(7)) // id
                            };
                            WordList.add(row);
                        } while (cursor.moveToNext());
                    }
                }
            }

            // When the tag filter matched nothing, the whole word table is loaded instead, using
            // the same column mapping as the full read above.
            if(WordList.isEmpty()){

                //該当がない場合は単語テーブルから全レコードを取得して単語の配列リストに登録する
                try (WordDataBaseHelper WH = new WordDataBaseHelper(requireContext());
                     SQLiteDatabase WDB = WH.getReadableDatabase();
                     Cursor cursor = WDB.query("WordTable", null, null, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            String[] row = new String[]{
                                    cursor.getString(1),
                                    cursor.getString(3),
                                    cursor.getString(4),
                                    cursor.getString(5),
                                    cursor.getString(6),
                                    cursor.getString(7),
                                    String.valueOf(cursor.getInt(8)),
                                    String.valueOf(cursor.getInt(0))
                            };
                            WordList.add(row);
                        } while (cursor.moveToNext());
                    }
                }
            }

            //出題切替フラグが1の場合は不正解履歴が0の単語を除く
            if(SFlag.getQuestion_switch() == 1){
                for (int i = WordList.size() - 1; i >= 0; i--) {
                    if (WordList.get(i)[6].equals("0")) {
                        WordList.remove(i);
                    }
                }
            }

            //出題の順番をランダムにする場合はリストをシャッフルする
            if(SFlag.getQuestion_order() == 2){
                Collections.shuffle(WordList);
            }

            //問い合わせテーブルに語句の配列を代入する
            try (QuestionDataBaseHelper QH = new QuestionDataBaseHelper(requireContext());
                 SQLiteDatabase QDB = QH.getWritableDatabase()){

                //問い合わせテーブルをクリア
                QDB.delete("QuestionTable", null, null);

                //語句の配列を問い合わせテーブルに挿入
                for (int i = 0; i < WordList.size(); i++) {
                    ContentValues cv = new ContentValues();
                    String[] word = WordList.get(i);
                    cv.put("word", word[0]);
                    cv.put("explanation", word[1]);
                    cv.put("other1", word[2]);
                    cv.put("other2", word[3]);
                    cv.put("other3", word[4]);
                    cv.put("other4", word[5]);
                    // wronghis and wordid are stored as integers. parseInt needs slots 6 and 7 of
                    // every row to hold the decimal strings built when the rows were loaded.
                    cv.put("wronghis", Integer.parseInt(word[6]));
                    cv.put("wordid", Integer.parseInt(word[7]));
                    // CONFLICT_REPLACE makes an insert that clashes with a table constraint
                    // replace the existing row instead of failing.
                    QDB.insertWithOnConflict("QuestionTable", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }

            //問い合わせ表示用テキストの値を設定
            if (WordList.get(0)[1] != null && WordList.get(0)[1].contains("content://"))
            {
                try
                {
                    Uri imageUri = Uri.parse(WordList.get(0)[1]);
                    // Same picture check as the restore path: a null or failing stream drops to
                    // the text display.
                    InputStream inputStream = requireActivity().getContentResolver().openInputStream(imageUri);
                    if (inputStream == null)
                        throw new Exception();
                    IVQ.setImageURI(imageUri);
                    IVQ.setVisibility(View.VISIBLE);
                    TVQ.setVisibility(View.INVISIBLE);
                    inputStream.close();
                }
                catch (Exception e)
                {
                    QuestionUtil.bindTextAndImage(TVQ, WordList.get(0)[1], IVQ, null, View.INVISIBLE);
                    TVQ.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                QuestionUtil.bindTextAndImage(TVQ, WordList.get(0)[1], IVQ, null, View.INVISIBLE);
                TVQ.setVisibility(View.VISIBLE);
            }

            //ランダムクラスのインスタンスを生成
            Random rnd = new Random();

            //ランダムな答えの処理
            ArrayList<String> RandomAnswerList = new ArrayList<>();
            // The first row's word is the correct choice, and the four other slots are filled by
            // the same rule as the restore path.
            RandomAnswerList.add(WordList.get(0)[0]);
            if (WordList.get(0)[2] != null && !WordList.get(0)[2].equals("")) {
                RandomAnswerList.add(WordList.get(0)[2]);
            } else {
                String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
                RandomAnswerList.add(randomChoice[0]);
            }
            if (WordList.get(0)[3] != null && !WordList.get(0)[3].equals("")) {
                RandomAnswerList.add(WordList.get(0)[3]);
            } else {
                String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
                RandomAnswerList.add(randomChoice[0]);
            }
            if (WordList.get(0)[4] != null && !WordList.get(0)[4].equals("")) {
                RandomAnswerList.add(WordList.get(0)[4]);
            } else {
                String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
                RandomAnswerList.add(randomChoice[0]);
            }
            if (WordList.get(0)[5] != null && !WordList.get(0)[5].equals("")) {
                RandomAnswerList.add(WordList.get(0)[5]);
            } else {
                String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
                RandomAnswerList.add(randomChoice[0]);
            }
            Collections.shuffle(RandomAnswerList);
            RB1.setText(RandomAnswerList.get(0));
            RB2.setText(RandomAnswerList.get(1));
            RB3.setText(RandomAnswerList.get(2));
            RB4.setText(RandomAnswerList.get(3));
            RB5.setText(RandomAnswerList.get(4));

            //問番表示処理
            TVCurrent.setText(String.valueOf(1));
            TVAll.setText(String.valueOf(WordList.size()));

            //戻るボタンの表示制御
            if(SFlag.getQuestion_current() <= 1){
                BtnReturn.setVisibility(View.INVISIBLE);
            }else{
                BtnReturn.setVisibility(View.VISIBLE);
            }

            //次へボタンを最終問題の場合は非表示に
            if(SFlag.getQuestion_current() >= WordList.size()){
                BtnNext.setVisibility(View.INVISIBLE);
            }else{
                BtnNext.setVisibility(View.VISIBLE);
            }
        }

        //イベントリスナーの登録
        BtnEnd.setOnClickListener(v -> saveQuestions(SFlag, SPH, v));
        // Every handler receives the view references found above instead of looking them up again,
        // and all of them share the one SFlag instance.
        BtnReturn.setOnClickListener(v -> showPreviousQuestion(SFlag, BtnReturn, BtnNext, IVQ, TVQ, RB1, RB2, RB3, RB4, RB5, TVCurrent, TVAll, RBGroup, v));
        // Check only judges the selected answer and updates counters; it does not change the
        // position.
        BtnCheck.setOnClickListener(v -> checkAnswer(RBGroup, root, SFlag, TH, v));
        BtnNext.setOnClickListener(v -> showNextQuestion(SFlag, BtnReturn, BtnNext, IVQ, TVQ, RB1, RB2, RB3, RB4, RB5, TVCurrent, TVAll, RBGroup, v));
        // Tapping the picture opens a larger view built from the current row's explanation string.
        IVQ.setOnClickListener(v -> openImageDialog(SFlag, TH, v));

        //ビューを返す
        return root;
    }

    /**
     * Static entry points for Question3ClickListener and MultiScreenClickListener. They forward to
     * the private methods so WordList stays inside this fragment.
     */
    public static void showNextQuestion(ScreenQuestionSelect3Fragment fragment, SharedFlags SFlag, Button BtnReturn, Button BtnNext, ImageView IVQ,
                                        TextView TVQ, RadioButton RB1, RadioButton RB2,
                                        RadioButton RB3, RadioButton RB4, RadioButton RB5,
                                        TextView TVCurrent, TextView TVAll, RadioGroup RBGroup, View view) {
        // The static form takes the fragment explicitly and forwards to its private method, which
        // works on that fragment's own WordList.
        fragment.showNextQuestion(SFlag, BtnReturn, BtnNext, IVQ, TVQ, RB1, RB2, RB3, RB4, RB5, TVCurrent, TVAll, RBGroup, view);
    }

    public static void showPreviousQuestion(ScreenQuestionSelect3Fragment fragment, SharedFlags SFlag, Button BtnReturn, Button BtnNext, ImageView IVQ,
                                            TextView TVQ, RadioButton RB1, RadioButton RB2,
                                            RadioButton RB3, RadioButton RB4, RadioButton RB5,
                                            TextView TVCurrent, TextView TVAll, RadioGroup RBGroup, View view) {
        // Forwards to the fragment's private previous-question method with the same arguments.
        fragment.showPreviousQuestion(SFlag, BtnReturn, BtnNext, IVQ, TVQ, RB1, RB2, RB3, RB4, RB5, TVCurrent, TVAll, RBGroup, view);
    }

    public static void checkAnswer(ScreenQuestionSelect3Fragment fragment, RadioGroup RBGroup, View root, SharedFlags SFlag, ToastHelper TH, View view) {
        // Forwards to the fragment's private answer check.
        fragment.checkAnswer(RBGroup, root, SFlag, TH, view);
    }

    //次へ進む処理の関数
    private void showNextQuestion(SharedFlags SFlag, Button BtnReturn, Button BtnNext, ImageView IVQ,
                                  TextView TVQ, RadioButton RB1, RadioButton RB2,
                                  RadioButton RB3, RadioButton RB4, RadioButton RB5,
                                  TextView TVCurrent, TextView TVAll, RadioGroup RBGroup, View view) {

        //問番状況を次の問題にセット
        SFlag.setQuestion_current(SFlag.getQuestion_current() + 1);

        //戻るボタンの表示制御
        if(SFlag.getQuestion_current() <= 1){
            // The position has already been advanced, so the visibility checks and every row
            // lookup below refer to the new question.
            BtnReturn.setVisibility(View.INVISIBLE);
        }else{
            BtnReturn.setVisibility(View.VISIBLE);
        }

        //次へボタンの表示制御
        if(SFlag.getQuestion_current() >= WordList.size()){
            // Moving from 4 to 5 of 5 hides Next here, so this button cannot step beyond the last
            // question.
            BtnNext.setVisibility(View.INVISIBLE);
        }else{
            BtnNext.setVisibility(View.VISIBLE);
        }

        //問い合わせ表示用テキストの値を設定
        if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[1] != null && QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[1].contains("content://"))
        {
            try
            {
                // The URI comes from WordList at position minus 1; for example, position 5 reads
                // index 4.
                Uri imageUri = Uri.parse(WordList.get(SFlag.getQuestion_current() - 1)[1]);
                InputStream inputStream = requireActivity().getContentResolver().openInputStream(imageUri);
                if (inputStream == null)
                    throw new Exception();
                IVQ.setImageURI(imageUri);
                IVQ.setVisibility(View.VISIBLE);
                TVQ.setVisibility(View.INVISIBLE);
                inputStream.close();
            }
            catch (Exception e)
            {
                QuestionUtil.bindTextAndImage(TVQ, QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[1], IVQ, null, View.INVISIBLE);
                TVQ.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            QuestionUtil.bindTextAndImage(TVQ, QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[1], IVQ, null, View.INVISIBLE);
            TVQ.setVisibility(View.VISIBLE);
        }

        //ランダムクラスのインスタンスを生成
        Random rnd = new Random();

        //ランダムな答えの処理
        ArrayList<String> RandomAnswerList = new ArrayList<>();
        // Choices are rebuilt and reshuffled on every visit, so returning to a question can show
        // different random distractors and a different button order.
        RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[0]);
        if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[2] != null && !QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[2].equals("")) {
            RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[2]);
        } else {
            String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
            RandomAnswerList.add(randomChoice[0]);
        }
        if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[3] != null && !QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[3].equals("")) {
            RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[3]);
        } else {
            String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
            RandomAnswerList.add(randomChoice[0]);
        }
        if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[4] != null && !QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[4].equals("")) {
            RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[4]);
        } else {
            String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
            RandomAnswerList.add(randomChoice[0]);
        }
        if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[5] != null && !QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[5].equals("")) {
            RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[5]);
        } else {
            String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
            RandomAnswerList.add(randomChoice[0]);
        }
        Collections.shuffle(RandomAnswerList);
        RB1.setText(RandomAnswerList.get(0));
        RB2.setText(RandomAnswerList.get(1));
        RB3.setText(RandomAnswerList.get(2));
        RB4.setText(RandomAnswerList.get(3));
        RB5.setText(RandomAnswerList.get(4));

        //問番表示処理
        TVCurrent.setText(String.valueOf(SFlag.getQuestion_current()));
        // The total is read again from WordList. The radio selection is cleared afterwards so the
        // previous question's choice is not judged against the new word.
        TVAll.setText(String.valueOf(WordList.size()));

        //ラジオボタンの選択消す
        RBGroup.clearCheck();
    }

    //前へ戻る処理の関数
    private void showPreviousQuestion(SharedFlags SFlag, Button BtnReturn, Button BtnNext, ImageView IVQ,
                                      TextView TVQ, RadioButton RB1, RadioButton RB2,
                                      RadioButton RB3, RadioButton RB4, RadioButton RB5,
                                      TextView TVCurrent, TextView TVAll, RadioGroup RBGroup, View view) {

        //問番状況を前の問題にセット
        SFlag.setQuestion_current(SFlag.getQuestion_current() - 1);

        //戻るボタンの表示制御
        if(SFlag.getQuestion_current() <= 1){
            // The position was lowered before these checks. Stepping from 2 to 1 hides Return, and
            // stepping from 5 of 5 to 4 shows Next again.
            BtnReturn.setVisibility(View.INVISIBLE);
        }else{
            BtnReturn.setVisibility(View.VISIBLE);
        }

        //次へボタンの表示制御
        if(SFlag.getQuestion_current() >= WordList.size()){
            BtnNext.setVisibility(View.INVISIBLE);
        }else{
            BtnNext.setVisibility(View.VISIBLE);
        }

        //問い合わせ表示用テキストの値を設定
        if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[1] != null && QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[1].contains("content://"))
        {
            // Display and choices follow the same steps as showNextQuestion, applied to the
            // lowered position.
            try
            {
                Uri imageUri = Uri.parse(WordList.get(SFlag.getQuestion_current() - 1)[1]);
                InputStream inputStream = requireActivity().getContentResolver().openInputStream(imageUri);
                if (inputStream == null)
                    throw new Exception();
                IVQ.setImageURI(imageUri);
                IVQ.setVisibility(View.VISIBLE);
                TVQ.setVisibility(View.INVISIBLE);
                inputStream.close();
            }
            catch (Exception e)
            {
                QuestionUtil.bindTextAndImage(TVQ, QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[1], IVQ, null, View.INVISIBLE);
                TVQ.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            QuestionUtil.bindTextAndImage(TVQ, QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[1], IVQ, null, View.INVISIBLE);
            TVQ.setVisibility(View.VISIBLE);
        }

        //ランダムクラスのインスタンスを生成
        Random rnd = new Random();

        //ランダムな答えの処理
        ArrayList<String> RandomAnswerList = new ArrayList<>();
        // An earlier answer is not restored: the choices are drawn again and the selection is
        // cleared at the end.
        RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[0]);
        if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[2] != null && !QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[2].equals("")) {
            RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[2]);
        } else {
            String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
            RandomAnswerList.add(randomChoice[0]);
        }
        if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[3] != null && !QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[3].equals("")) {
            RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[3]);
        } else {
            String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
            RandomAnswerList.add(randomChoice[0]);
        }
        if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[4] != null && !QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[4].equals("")) {
            RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[4]);
        } else {
            String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
            RandomAnswerList.add(randomChoice[0]);
        }
        if (QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[5] != null && !QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[5].equals("")) {
            RandomAnswerList.add(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[5]);
        } else {
            String[] randomChoice = QuestionUtil.pickRandomItem(WordList, rnd);
            RandomAnswerList.add(randomChoice[0]);
        }
        Collections.shuffle(RandomAnswerList);
        RB1.setText(RandomAnswerList.get(0));
        RB2.setText(RandomAnswerList.get(1));
        RB3.setText(RandomAnswerList.get(2));
        RB4.setText(RandomAnswerList.get(3));
        RB5.setText(RandomAnswerList.get(4));

        //問番表示処理
        TVCurrent.setText(String.valueOf(SFlag.getQuestion_current()));
        // The counter shows the new position and the total is read from WordList again.
        TVAll.setText(String.valueOf(WordList.size()));

        //ラジオボタンの選択消す
        RBGroup.clearCheck();
    }


    //解答確認の処理
    private void checkAnswer(RadioGroup RBGroup, View root, SharedFlags SFlag, ToastHelper TH, View view){

        //選択されたラジオボタンのIDを取得
        int selectedId = RBGroup.getCheckedRadioButtonId();

        //解答未選択時は未選択を通知
        if (selectedId == View.NO_ID) {
            // Nothing is selected: toast message 28 is shown, and counters and wrong history stay
            // unchanged.
            TH.toastOutput(getContext(), 28);
            return;
        }

        //選ばれたラジオボタンを検出して正誤ダイアログ表示処理
        RadioButton selectedRadioButton = root.findViewById(selectedId);
        // The answer is judged by the button's text, so any button whose text equals the word
        // counts as correct.
        String selectedText = selectedRadioButton.getText().toString();

        //正解時の処理
        if(selectedText.equals(QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[0])){
            // Each press of Check counts again, so checking the same question twice adds to a
            // counter twice.
            SFlag.setQuestion_correct(SFlag.getQuestion_correct() + 1);
            // "0" is written into slot 6 of the returned row to mark a correct answer;
            // saveQuestions copies slot 6 of each WordList row into WordTable.
            QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[6] = "0";

            //正解したときにダイアログを表示
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_correct, null);
            AlertDialog.Builder dialogbuilder =new AlertDialog.Builder(getContext());
            AlertDialog dialog = dialogbuilder.setView(dialogView).create();
            dialog.show();
        }

        //不正解時の処理
        else{
            SFlag.setQuestion_wrong(SFlag.getQuestion_wrong() + 1);
            // "1" marks a wrong answer. When question_switch is 1, a later new session keeps only
            // rows whose stored history is nonzero.
            QuestionUtil.pickItemAtOffset(SFlag, 1, WordList)[6] = "1";

            //不正解したときにダイアログを表示
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_wrong, null);
            AlertDialog.Builder dialogbuilder =new AlertDialog.Builder(getContext());
            AlertDialog dialog = dialogbuilder.setView(dialogView).create();
            dialog.show();
        }
    }

    /**
     * question_all is set to the current list size and question_existence to 1 before storing.
     * This makes the next onCreateView take the restore path.
     */
    private void saveQuestions(SharedFlags SFlag, SharedPreferencesHelper SPH, View view){

        //画面間共通フラグの問題総数を問題数と同期し、問題存在フラグを存在するに変更し、SPFに保存
        SFlag.setQuestion_all(WordList.size());
        SFlag.setQuestion_existence(1);
        SPH.SharedFlagsSet(SFlag);

        //問い合わせテーブルに語句の配列を代入する
        try (QuestionDataBaseHelper QH = new QuestionDataBaseHelper(requireContext());
             SQLiteDatabase QDB = QH.getWritableDatabase()){

            //問い合わせテーブルをクリア
            QDB.delete("QuestionTable", null, null);

            //語句の配列を問い合わせテーブルに挿入
            for (int i = 0; i < WordList.size(); i++) {
                // QuestionTable is cleared and refilled from WordList, so the restore path reads
                // back these rows with their current wrong-history values.
                ContentValues cv = new ContentValues();
                String[] word = WordList.get(i);
                cv.put("word", word[0]);
                cv.put("explanation", word[1]);
                cv.put("other1", word[2]);
                cv.put("other2", word[3]);
                cv.put("other3", word[4]);
                cv.put("other4", word[5]);
                cv.put("wronghis", Integer.parseInt(word[6]));
                cv.put("wordid", Integer.parseInt(word[7]));
                QDB.insertWithOnConflict("QuestionTable", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }

        //単語テーブルに不正解履歴を反映する
        try (WordDataBaseHelper WH = new WordDataBaseHelper(requireContext());
             SQLiteDatabase WDB = WH.getWritableDatabase()) {

            //不正解履歴記録用ループ
            for (int i = 0; i < WordList.size(); i++) {
                ContentValues cv = new ContentValues();
                // Only wronghis is written back. Each update matches WordTable id against slot 7,
                // so a row whose id no longer exists updates nothing.
                cv.put("wronghis", Integer.parseInt(WordList.get(i)[6]));
                WDB.update("WordTable", cv, "id = ?", new String[]{WordList.get(i)[7]});
            }
        }

        //ビューから取得したナビのオブジェクトで問題画面に遷移する
        NavController navController = Navigation.findNavController(view);
        // The controller is found from the clicked view, and navigation runs only after both
        // databases have been written.
        navController.navigate(R.id.ScreenQuestionFragment, null, null);
    }

    //画像完全表示時の制御
    private void openImageDialog (SharedFlags SFlag, ToastHelper TH, View view) {

        //問い合わせ画像クリック時に画像を表示する処理
        try {
            Bundle bundle = new Bundle();
            // The current row's explanation is passed as the uri argument, read from WordList at
            // position minus 1.
            bundle.putString("uri", WordList.get(SFlag.getQuestion_current() - 1)[1]);
            ResizePictureDialog resizePictureDialog = new ResizePictureDialog();
            resizePictureDialog.setArguments(bundle);
            resizePictureDialog.show(requireActivity().getSupportFragmentManager(), null);
        }
        //NGの時のエラーの処理
        catch (Exception e) {
            // Any exception here, such as a position outside the list bounds, shows toast message
            // 9 instead of the dialog.
            TH.toastOutput(getContext(), 9);
        }
    }

}
