/*
 * Runs a four-option multiple-choice quiz over word entries held in WordList, each a seven-slot
 * String array of word, explanation, three extra options, wrong-answer mark and word id. When the
 * view is created, it either rebuilds the list from QuestionTable to resume a saved session, or
 * builds a fresh list from WordTable (all words or one tag, optionally dropping entries marked 0
 * and shuffling), writes that list to QuestionTable, and draws the current question. The button
 * handlers then share one in-memory SharedFlags object. Next and previous move question_current
 * and redraw the prompt and options. Check compares the chosen option with the entry's word and
 * updates the counters and the entry's mark. End persists the flags, rewrites both tables and
 * navigates away. The prompt is shown as an image when the explanation holds a content URI that
 * can be opened, and as text otherwise.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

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

public class ScreenQuestionSelect2Fragment extends Fragment {
    /**
     * The single source of questions for every handler. Entry i holds question number i+1, since
     * the image and enlarged-picture lookups use WordList.get(question_current - 1). The field
     * lives as long as the fragment instance and so survives view recreation. For that reason
     * onCreateView empties it before refilling: the fresh branch always does, and the resume
     * branch does when QuestionTable has rows.
     */
    private ArrayList<String[]> WordList=new ArrayList<>();

    /**
     * Static entry points for Question2ClickListener and MultiScreenClickListener. They forward to
     * the private methods so WordList stays inside this fragment.
     */
    public static void nextQuestion(ScreenQuestionSelect2Fragment fragment, SharedFlags sharedFlags, Button btn_return, Button btn_next, ImageView img, TextView textView, RadioButton rb_1, RadioButton rb_2, RadioButton rb_3, RadioButton rb_4, TextView textView_current, TextView textView_all, RadioGroup radioGroup, View view_from_xml) {
        fragment.nextQuestionImpl(sharedFlags, btn_return, btn_next, img, textView, rb_1, rb_2, rb_3, rb_4, textView_current, textView_all, radioGroup, view_from_xml);
    }

    public static void previousQuestion(ScreenQuestionSelect2Fragment fragment, SharedFlags sharedFlags, Button btn_return, Button btn_next, ImageView img, TextView textView, RadioButton rb_1, RadioButton rb_2, RadioButton rb_3, RadioButton rb_4, TextView textView_current, TextView textView_all, RadioGroup radioGroup, View view_from_xml) {
        fragment.previousQuestionImpl(sharedFlags, btn_return, btn_next, img, textView, rb_1, rb_2, rb_3, rb_4, textView_current, textView_all, radioGroup, view_from_xml);
    }

    public static void checkAnswer(ScreenQuestionSelect2Fragment fragment, RadioGroup radioGroup, View view_from_xml, SharedFlags sharedFlags, ToastHelper toastHelper, View clickedView) {
        fragment.checkAnswerImpl(radioGroup, view_from_xml, sharedFlags, toastHelper, clickedView);
    }

    /**
     * Ends the session. It records the list size as question_all and sets question_existence to 1,
     * so the next onCreateView takes the resume branch. It then persists all flags, including
     * question_current and the correct and wrong counts, which the other handlers in this class
     * only change in memory.
     */
    private void saveQuestionsImpl(SharedFlags sharedFlags, SharedPreferencesHelper SPHelper, View view_from_xml) {
        sharedFlags.setQuestion_all(WordList.size());
        sharedFlags.setQuestion_existence(1);
        //SharedPreferences更新
        SPHelper.SharedFlagsSet(sharedFlags);

        //データベースヘルパークラスをインスタンス化して、データベースを使えるようにする
        try (QuestionDataBaseHelper questionDataBaseHelper = new QuestionDataBaseHelper(requireContext())) {
            /////// データベースの全データを削除####################
            try (SQLiteDatabase db = questionDataBaseHelper.getWritableDatabase()) {
                // Deleting every row first makes QuestionTable an exact copy of WordList in list
                // order, so the resume branch reads the questions back in the same sequence.
                // Entries have no slot for a fourth option, so other4 is always written empty.
                db.delete("QuestionTable", null, null);

                for (int i = 0; i < WordList.size(); i++) {
                    ContentValues values = new ContentValues();
                    String[] arr = WordList.get(i);
                    values.put("word", arr[0]);//単語
                    values.put("explanation", arr[1]);//説明
                    values.put("other1", arr[2]);//その他3つのinputのvalue
                    values.put("other2", arr[3]);
                    values.put("other3", arr[4]);
                    values.put("other4", "");
                    // Every value this class puts in index 5 is either String.valueOf of a
                    // database integer or the literal "0" or "1", so Integer.valueOf parses it
                    // without error.
                    values.put("wronghis", Integer.valueOf(arr[5]));//間違った回数
                    // wordid carries the WordTable id, which lets the mark be copied back to the
                    // source word row below and survive a resume.
                    values.put("wordid", Integer.valueOf(arr[6]));//IDの確認用（上書き用）
                    //値の追加
                    db.insertWithOnConflict("QuestionTable", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
        }


        //間違った回数を単語テーブルに反映
        try (WordDataBaseHelper wordDataBaseHelper = new WordDataBaseHelper(requireContext())) {
            try (SQLiteDatabase db = wordDataBaseHelper.getWritableDatabase()) {
                // Copies each entry's index 5 into wronghis of the WordTable row whose id equals
                // index 6. An id with no matching row updates nothing. This is how an answer
                // result carries over into later sets through the question_switch filter in
                // onCreateView.
                for (int j=0; j< WordList.size(); j++) {
                    ContentValues values = new ContentValues();
                    values.put("wronghis", Integer.valueOf(WordList.get(j)[5]));
                    String selection = "id = ?";
                    String[] selectionArgs = {WordList.get(j)[6]};
                    db.update(
                            "WordTable",
                            values,
                            selection,
                            selectionArgs
                    );
                }
            }
        }

        // Runs only after both databases are written. findNavController walks up from the clicked
        // button to the controller hosting this fragment.
        Navigation.findNavController(view_from_xml).navigate(R.id.ScreenQuestionFragment);

    }

    //次の問題へ
    private void nextQuestionImpl(SharedFlags sharedFlags, Button btn_return, Button btn_next, ImageView img, TextView textView, RadioButton rb_1, RadioButton rb_2, RadioButton rb_3, RadioButton rb_4, TextView textView_current, TextView textView_all, RadioGroup radioGroup, View view_from_xml) {
        //次の問題の足しアップ
        sharedFlags.setQuestion_current(sharedFlags.getQuestion_current()+1);
        //前へボタンの表示判断
        if(sharedFlags.getQuestion_current() <= 1) {
            // question_current has already been raised by one, and every lookup below uses the new
            // value. The previous button hides at question 1 and the next button at the last
            // question, which keeps the counter within 1..size through these handlers. Example:
            // with 5 entries and current 4, a press gives current 5, hides next and shows
            // previous.
            btn_return.setVisibility(INVISIBLE);
        }else {
            btn_return.setVisibility(VISIBLE);
        }
        //次の問題へボタンの表示判断
        if(sharedFlags.getQuestion_current() >= WordList.size()) {
            btn_next.setVisibility(INVISIBLE);
        }else {
            btn_next.setVisibility(VISIBLE);
        }

        if(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[1] != null && QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[1].contains("content://")){
            try {
                // Reads the entry at question_current - 1 directly. Opening a stream checks that
                // the URI still resolves through the content resolver before the ImageView is
                // given it.
                Uri uri = Uri.parse(WordList.get(sharedFlags.getQuestion_current() - 1)[1]);
                InputStream inputStream = requireActivity().getContentResolver().openInputStream(uri);

                // A null stream is turned into an exception so that it shares the catch path and
                // falls back to text.
                if(inputStream==null) {
                    throw new Exception();
                }

                img.setImageURI(uri); // 画像を表示する
                img.setVisibility(VISIBLE);
                textView.setVisibility(INVISIBLE);
                inputStream.close();
            }catch (Exception e){
                // Any failure, such as a URI that can no longer be opened, binds the raw
                // explanation string as text, the same way as a non-URI explanation.
                QuestionUtil.bindTextAndImage(textView, QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[1], img, null, INVISIBLE);
                textView.setVisibility(VISIBLE);
            }
        }else {
            QuestionUtil.bindTextAndImage(textView, QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[1], img, null, INVISIBLE);
            textView.setVisibility(VISIBLE);
        }

        // Builds exactly four options. The correct word comes first, then each of the extra
        // options at indices 2 to 4. Any null or empty extra option is replaced by the word of an
        // entry drawn through QuestionUtil.pickRandomItem. Example: an entry with other1 set but
        // other2 and other3 empty yields its word, other1 and two randomly drawn words.
        Random random = new Random();
        ArrayList<String> choices = new ArrayList<>();
        choices.add(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[0]);
        if (QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[2] != null && !QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[2].equals("")) {
            choices.add(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[2]);
        } else {
            choices.add(QuestionUtil.pickRandomItem(WordList, random)[0]);
        }
        if (QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[3] != null && !QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[3].equals("")) {
            choices.add(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[3]);
        } else {
            choices.add(QuestionUtil.pickRandomItem(WordList, random)[0]);
        }
        if (QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[4] != null && !QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[4].equals("")) {
            choices.add(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[4]);
        } else {
            choices.add(QuestionUtil.pickRandomItem(WordList, random)[0]);
        }

        //Collectionsを使ってリストをシャッフル
        Collections.shuffle(choices);

        // シャッフルされたリストを使用してラジオボタンの選択肢を設定
        rb_1.setText(choices.get(0));
        // After the shuffle the correct word can land on any of the four buttons. checkAnswerImpl
        // compares button text, not button position, so the order does not matter.
        rb_2.setText(choices.get(1));
        rb_3.setText(choices.get(2));
        rb_4.setText(choices.get(3));

        // Both counters are redrawn on every move. The clearCheck below removes the previous
        // question's selection, so checkAnswerImpl sees NO_ID until a new option is picked.
        textView_current.setText(String.valueOf(sharedFlags.getQuestion_current()));
        textView_all.setText(String.valueOf(WordList.size()));

        // ラジオグループのチェックを解除
        radioGroup.clearCheck();

    }
    //前の問題へ
    private void previousQuestionImpl(SharedFlags sharedFlags, Button btn_return, Button btn_next, ImageView img, TextView textView, RadioButton rb_1, RadioButton rb_2, RadioButton rb_3, RadioButton rb_4, TextView textView_current, TextView textView_all, RadioGroup radioGroup, View view_from_xml) {

        //前の問題へ戻す
        sharedFlags.setQuestion_current(sharedFlags.getQuestion_current()-1);
        //前へボタンの表示判断
        if(sharedFlags.getQuestion_current() <= 1) {
            // Mirrors nextQuestionImpl, with question_current lowered by one. Because the previous
            // button is hidden at question 1, this handler cannot take the counter below 1.
            // Example: with 5 entries and current 5, a press gives current 4 and shows both
            // buttons again.
            btn_return.setVisibility(INVISIBLE);
        }else {
            btn_return.setVisibility(VISIBLE);
        }

        //次の問題へボタンの表示判断
        if(sharedFlags.getQuestion_current() >= WordList.size()) {
            btn_next.setVisibility(INVISIBLE);
        }else {
            btn_next.setVisibility(VISIBLE);
        }

        // Uses the same image-or-text rule as nextQuestionImpl, for the entry at the new
        // question_current - 1.
        if(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[1] != null && QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[1].contains("content://")){
            try {
                Uri uri = Uri.parse(WordList.get(sharedFlags.getQuestion_current() - 1)[1]);
                InputStream inputStream = requireActivity().getContentResolver().openInputStream(uri);

                if(inputStream==null) {
                    throw new Exception();
                }

                img.setImageURI(uri); // 画像を表示する
                img.setVisibility(VISIBLE);
                textView.setVisibility(INVISIBLE);
                inputStream.close();
            }catch (Exception e) {
                QuestionUtil.bindTextAndImage(textView, QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[1], img, null, INVISIBLE);
                textView.setVisibility(VISIBLE);
            }
        }else {
            QuestionUtil.bindTextAndImage(textView, QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[1], img, null, INVISIBLE);
            textView.setVisibility(VISIBLE);
        }

        // The options are rebuilt from scratch and the random fill-ins are drawn afresh. Returning
        // to a question can therefore show different filler words in a different order.
        Random random = new Random();
        ArrayList<String> choices = new ArrayList<>();
        choices.add(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[0]);
        if (QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[2] != null && !QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[2].equals("")) {
            choices.add(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[2]);
        } else {
            choices.add(QuestionUtil.pickRandomItem(WordList, random)[0]);
        }
        if (QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[3] != null && !QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[3].equals("")) {
            choices.add(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[3]);
        } else {
            choices.add(QuestionUtil.pickRandomItem(WordList, random)[0]);
        }
        if (QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[4] != null && !QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[4].equals("")) {
            choices.add(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[4]);
        } else {
            choices.add(QuestionUtil.pickRandomItem(WordList, random)[0]);
        }

        //Collectionsを使ってリストをシャッフル
        Collections.shuffle(choices);

        // シャッフルされたリストを使用してラジオボタンの選択肢を設定
        rb_1.setText(choices.get(0));
        rb_2.setText(choices.get(1));
        rb_3.setText(choices.get(2));
        rb_4.setText(choices.get(3));

        textView_current.setText(String.valueOf(sharedFlags.getQuestion_current()));
        textView_all.setText(String.valueOf(WordList.size()));

        // ラジオグループのチェックを解除
        radioGroup.clearCheck();

    }
    //答え合わせ
    private void checkAnswerImpl(RadioGroup radioGroup, View view_from_xml, SharedFlags sharedFlags, ToastHelper toastHelper, View clickedView) {

        // getCheckedRadioButtonId returns View.NO_ID when no option is checked. That is the state
        // after each move, because the move handlers clear the group.
        int Id = radioGroup.getCheckedRadioButtonId();

        if(Id != View.NO_ID) {//Idが初期値でないとき
            // RadioButtonのIDから選択されたボタンを見つける
            RadioButton selectedRadioButton = view_from_xml.findViewById(Id);

            // The answer is judged by comparing the selected button's text with index 0 of the
            // current entry.
            if(selectedRadioButton.getText().toString().equals(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[0])) {//正解
                sharedFlags.setQuestion_correct(sharedFlags.getQuestion_correct()+1);
                // Index 5 becomes "0". saveQuestionsImpl writes that value as wronghis, and a
                // later fresh set with question_switch 1 drops entries whose mark is "0".
                QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[5] = "0";

                LayoutInflater factory = LayoutInflater.from(getContext());//LayoutInflaterをContextから取得
                // The dialog content comes entirely from the dialog_correct layout; no buttons or
                // title are added to the builder here.
                View dialog_view = factory.inflate(R.layout.dialog_correct, null);//カスタムレイアウトから画面部品オブジェクトを生成

                AlertDialog dialog = new AlertDialog.Builder(getContext())//AlertDialogをBuilderクラスから生成
                        .setView(dialog_view) //レイアウトの設定
                        .create(); //生成

                dialog.show();


            }else {//不正解。間違った回数を計上。
                sharedFlags.setQuestion_wrong(sharedFlags.getQuestion_wrong() + 1);
                LayoutInflater factory = LayoutInflater.from(getContext());//LayoutInflaterをContextから取得
                // A wrong answer sets index 5 to the literal "1" rather than adding one to the
                // value loaded from the database.
                QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[5] = "1";

                View dialog_view = factory.inflate(R.layout.dialog_wrong, null);//カスタムレイアウトから画面部品オブジェクトを生成

                AlertDialog dialog = new AlertDialog.Builder(getContext())//AlertDialogをBuilderクラスから生成
                        .setView(dialog_view) //レイアウトの設定
                        .create(); //生成
                dialog.show();

            }

        }else {//idが初期値のとき
            // Nothing is selected: ToastHelper shows its message 28, and neither counter nor any
            // mark changes.
            toastHelper.toastOutput(getContext(), 28);
        }


    }
    //画像を拡大表示
    private void showPictureImpl(SharedFlags sharedFlags, ToastHelper toastHelper, View imageView) {
        try {

            Bundle bundle = new Bundle();
            // Passes the current entry's explanation string, not a parsed Uri, under the "uri"
            // key. The handler is attached to img whether or not the entry holds a URI.
            bundle.putString("uri", WordList.get(sharedFlags.getQuestion_current()-1)[1]);

            //インスタンス生成
            ResizePictureDialog resizePictureDialog = new ResizePictureDialog();

            resizePictureDialog.setArguments(bundle);

            // Shown through the activity's fragment manager with no tag.
            resizePictureDialog.show(requireActivity().getSupportFragmentManager(), null);

        }catch (Exception e){
            // Any exception here shows ToastHelper message 9 instead of the dialog. Examples are
            // an index outside WordList when question_current is not in 1..size, or
            // requireActivity failing because the fragment is not attached.
            toastHelper.toastOutput(getContext(), 9);
        }
    }

    /**
     * Builds or restores the question set each time the view is created, then wires the handlers.
     * All handlers close over the same SharedFlags instance and the same view references, so a
     * counter changed by one handler is seen by the others.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_screen_question_select2, container, false);

        SharedPreferencesHelper SPHelper = new SharedPreferencesHelper(requireContext());
        SharedFlags sharedFlags;
        // The flags are read once per view creation. This in-memory copy is what the handlers
        // change until saveQuestionsImpl writes it back.
        sharedFlags = SPHelper.SharedFlagsGet();

        ToastHelper toastHelper = new ToastHelper();

        Button btn_end = view.findViewById(R.id.ScreenQuestionSelect_btn_end);
        TextView textView_current = view.findViewById(R.id.ScreenQuestionSelect_txt_current);
        TextView textView_all = view.findViewById(R.id.ScreenQuestionSelect_txt_all);
        Button btn_return = view.findViewById(R.id.ScreenQuestionSelect_btn_return);
        Button btn_check = view.findViewById(R.id.ScreenQuestionSelect_btn_check);
        Button btn_next = view.findViewById(R.id.ScreenQuestionSelect_btn_next);
        TextView textView = view.findViewById(R.id.common_txt);
        ImageView img = view.findViewById(R.id.common_img);
        RadioGroup radioGroup = view.findViewById(R.id.ScreenQuestionSelect_rbg_answer_group);
        RadioButton rb_1 = view.findViewById(R.id.ScreenQuestionSelect_rb_answer_1);
        RadioButton rb_2 = view.findViewById(R.id.ScreenQuestionSelect_rb_answer_2);
        RadioButton rb_3 = view.findViewById(R.id.ScreenQuestionSelect_rb_answer_3);
        RadioButton rb_4 = view.findViewById(R.id.ScreenQuestionSelect_rb_answer_4);

        //前回の問題が残っているとき
        if(sharedFlags.getQuestion_existence() != 0){
            // A non-zero question_existence means saveQuestionsImpl stored a session earlier. The
            // list is rebuilt from QuestionTable instead of WordTable, and question_current keeps
            // its stored value.
            try (QuestionDataBaseHelper questionDataBaseHelper = new QuestionDataBaseHelper(requireContext())) {
                try (SQLiteDatabase db = questionDataBaseHelper.getReadableDatabase()) {
                    try (Cursor cursor = db.query(
                            "QuestionTable",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                    )) {
                        // Columns are read by position from an unprojected query, so positions 1
                        // to 5, 7 and 8 must match QuestionTable's column order; position 6 is not
                        // read.
                        if (cursor.moveToFirst()) {
                            WordList.clear();
                            do{
                                String[] arr = new String[7];
                                arr[0]= cursor.getString(1);//単語
                                arr[1]= cursor.getString(2);//説明
                                arr[2]= cursor.getString(3);//選択肢1
                                arr[3]= cursor.getString(4);//選択肢2
                                arr[4]= cursor.getString(5);//選択肢3
                                arr[5]= String.valueOf(cursor.getInt(7));//間違った回数
                                // Position 8 yields the stored wordid. After a resume, index 6
                                // still holds the WordTable id that saveQuestionsImpl updates, not
                                // QuestionTable's own row id.
                                arr[6]= String.valueOf(cursor.getInt(8));//IDを取得
                                WordList.add(arr);
                            }while(cursor.moveToNext());
                        }
                    }
                }
            }

            // Redraws the restored current question using the same image-or-text rule as the move
            // handlers.
            if (QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[1] != null && QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[1].contains("content://")) {
                try {
                    Uri uri = Uri.parse(WordList.get(sharedFlags.getQuestion_current() - 1)[1]);
                    InputStream inputStream = requireActivity().getContentResolver().openInputStream(uri);

                    if (inputStream == null) {
                        throw new Exception();
                    }

                    img.setImageURI(uri); // 画像を表示する
                    img.setVisibility(VISIBLE);
                    textView.setVisibility(INVISIBLE);
                    inputStream.close();
                } catch (Exception e) {
                    QuestionUtil.bindTextAndImage(textView, QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[1], img, null, INVISIBLE);
                    textView.setVisibility(VISIBLE);
                }
            } else {
                QuestionUtil.bindTextAndImage(textView, QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[1], img, null, INVISIBLE);
                textView.setVisibility(VISIBLE);
            }

            //テキストのセット
            Random random = new Random();
            ArrayList<String> choices = new ArrayList<>();
            choices.add(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[0]);
            if (QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[2] != null && !QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[2].equals("")) {
                choices.add(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[2]);
            } else {
                choices.add(QuestionUtil.pickRandomItem(WordList, random)[0]);
            }
            if (QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[3] != null && !QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[3].equals("")) {
                choices.add(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[3]);
            } else {
                choices.add(QuestionUtil.pickRandomItem(WordList, random)[0]);
            }
            if (QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[4] != null && !QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[4].equals("")) {
                choices.add(QuestionUtil.pickItemAtOffset(sharedFlags, 1, WordList)[4]);
            } else {
                choices.add(QuestionUtil.pickRandomItem(WordList, random)[0]);
            }

            //Collectionsを使ってリストをシャッフル
            Collections.shuffle(choices);

            // シャッフルされたリストを使用してラジオボタンの選択肢を設定
            rb_1.setText(choices.get(0));
            rb_2.setText(choices.get(1));
            rb_3.setText(choices.get(2));
            rb_4.setText(choices.get(3));

            // The counter and buttons use the restored question_current. Example: resuming at
            // question 3 of 10 shows 3 and 10, with both navigation buttons visible.
            textView_current.setText(String.valueOf(sharedFlags.getQuestion_current()));
            textView_all.setText(String.valueOf(WordList.size()));

            //前へボタンの表示判断
            if(sharedFlags.getQuestion_current() <= 1) {
                btn_return.setVisibility(INVISIBLE);
            }else {
                btn_return.setVisibility(VISIBLE);
            }

            //次の問題へボタンの表示判断
            if(sharedFlags.getQuestion_current() >= WordList.size()) {
                btn_next.setVisibility(INVISIBLE);
            }else {
                btn_next.setVisibility(VISIBLE);
            }

        }else {//新たに作成する
            // WordList outlives a recreated view, so it is emptied before the new list is built.
            WordList.clear();
            // Every word is loaded when range is 0 or 1, or when tag is 0. Only a range other than
            // 0 and 1 combined with a non-zero tag filters by tag. Example: range 2 with tag 3
            // queries tag = "3", while range 2 with tag 0 loads all words.
            if(sharedFlags.getQuestion_range() == 0||(sharedFlags.getQuestion_range() == 1 || sharedFlags.getQuestion_tag() == 0)){
                //全単語を対象にするとき
                try (WordDataBaseHelper wordDataBaseHelper = new WordDataBaseHelper(requireContext())) {
                    try (SQLiteDatabase db = wordDataBaseHelper.getReadableDatabase()) {
                        try (Cursor cursor = db.query(
                                "WordTable",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null
                        )) {
                            // Positions from the unprojected query are 1 for word, 3 for
                            // explanation, 4 to 6 for the extra options, 8 for wronghis and 0 for
                            // id, with position 2 skipped. These must match WordTable's column
                            // order.
                            while (cursor != null && cursor.moveToNext()) {
                                String[] arr = new String[7];
                                arr[0] = cursor.getString(1);//単語
                                arr[1] = cursor.getString(3);//説明
                                arr[2] = cursor.getString(4);//選択肢1
                                arr[3] = cursor.getString(5);//選択肢2
                                arr[4] = cursor.getString(6);//選択肢3
                                arr[5] = String.valueOf(cursor.getInt(8));//間違った回数
                                arr[6] = String.valueOf(cursor.getInt(0));//IDを取得
                                WordList.add(arr);
                            }
                        }
                    }
                }
            }else{
                //Tag選択のとき
                String[] columns = {"word", "explanation", "other1", "other2", "other3", "other4", "wronghis", "id"};
                //Tagで検索
                String selection = "tag = ?";
                // The tag number is bound as a string argument. The explicit projection fixes the
                // positions read below: 0 to 4 for word through other3, 6 for wronghis and 7 for
                // id, with other4 at 5 left unread.
                String[] selectionArgs = {String.valueOf(sharedFlags.getQuestion_tag())};
                try (WordDataBaseHelper wordDataBaseHelper = new WordDataBaseHelper(requireContext())) {
                    try (SQLiteDatabase db = wordDataBaseHelper.getReadableDatabase()) {
                        try (Cursor cursor = db.query(
                                "WordTable",
                                columns,
                                selection,
                                selectionArgs,
                                null,
                                null,
                                null
                        )) {
                            if (cursor != null && cursor.moveToFirst()) {
                                do {
                                    String[] arr = new String[7];
                                    arr[0] = cursor.getString(0);
                                    arr[1] = cursor.getString(1);
                                    arr[2] = cursor.getString(2);
                                    arr[3] = cursor.getString(3);
                                    arr[4] = cursor.getString(4);
                                    arr[5] = String.valueOf(cursor.getInt(6));//間違った回数
                                    arr[6] = String.valueOf(cursor.getInt(7));//IDを取得
                                    WordList.add(arr);
                                } while (cursor.moveToNext());
                            }
                        }
                    }
                }
            }


            //該当する単語がないときは全単語を対象にする
            if(WordList.isEmpty()){
                // An empty result, whether from a tag with no words or any other cause, falls back
                // to the full word table, read with the same positions as the all-words query.
                try (WordDataBaseHelper wordDataBaseHelper = new WordDataBaseHelper(requireContext())) {
                    try (SQLiteDatabase db = wordDataBaseHelper.getReadableDatabase()) {
                        try (Cursor cursor = db.query(
                                "WordTable",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null
                        )) {
                            if (cursor != null && cursor.moveToFirst()) {
                                do {
                                    String[] arr = new String[7];
                                    arr[0] = cursor.getString(1);
                                    arr[1] = cursor.getString(3);
                                    arr[2] = cursor.getString(4);
                                    arr[3] = cursor.getString(5);
                                    arr[4] = cursor.getString(6);
                                    arr[5] = String.valueOf(cursor.getInt(8));//間違った回数
                                    arr[6] = String.valueOf(cursor.getInt(0));//IDを取得
                                    WordList.add(arr);
                                } while (cursor.moveToNext());
                            }
                        }
                    }
                }
            }

            //正解した問題を除外する
            if(sharedFlags.getQuestion_switch() == 1){
                //―＞もし、除外問題が選択されているとき
                for(int i=WordList.size()-1; i>=0; i--){
                    // An entry is dropped only when its stored wronghis is 0, which String.valueOf
                    // renders exactly as "0". Iterating from the end keeps each removal from
                    // shifting entries not yet visited. Example: marks "1","0","0" remove index 2,
                    // then index 1, leaving one entry.
                    if(WordList.get(i)[5].equals("0")){
                        WordList.remove(i);
                    }
                }
            }
            //ランダムのとき
            if(sharedFlags.getQuestion_order() == 2){
                // Order value 2 shuffles the whole list after filtering. Any other value keeps the
                // order the cursor returned.
                Collections.shuffle(WordList);
            }

            //テーブル上のデータをリセット
            try (QuestionDataBaseHelper questionDataBaseHelper = new QuestionDataBaseHelper(requireContext())) {
                //値を追加
                try (SQLiteDatabase db = questionDataBaseHelper.getWritableDatabase()) {
                    //1度すべての値を初期化する
                    db.delete("QuestionTable", null, null);
                    //テーブルに要素を挿入
                    for (int i = 0; i < WordList.size(); i++) {
                        // The snapshot is written after filtering and shuffling, so a later resume
                        // rebuilds exactly this sequence. question_existence is not set on this
                        // path; only saveQuestionsImpl sets it.
                        ContentValues values = new ContentValues();
                        String[] arr = WordList.get(i);
                        values.put("word", arr[0]);//単語
                        values.put("explanation", arr[1]);//説明
                        values.put("other1", arr[2]);//その他3つのinputのvalue
                        values.put("other2", arr[3]);
                        values.put("other3", arr[4]);
                        values.put("other4", "");
                        values.put("wronghis", Integer.valueOf(arr[5]));//間違った回数
                        values.put("wordid", Integer.valueOf(arr[6]));//IDの確認用（上書き用）

                        //値の追加
                        db.insertWithOnConflict("QuestionTable", null, values, SQLiteDatabase.CONFLICT_REPLACE);

                    }
                }
            }

            // A fresh set always draws from index 0, and textView_current is set to 1 below. The
            // button visibility and later moves, however, use the stored question_current, so that
            // value is expected to be 1 on this path.
            String explanation = WordList.get(0)[1];
            if (explanation != null && explanation.contains("content://")) {
                try {
                    Uri uri = Uri.parse(WordList.get(0)[1]);
                    InputStream inputStream = requireActivity().getContentResolver().openInputStream(uri);

                    if (inputStream == null) {
                        throw new Exception();
                    }

                    img.setImageURI(uri); // 画像を表示する
                    img.setVisibility(VISIBLE);
                    textView.setVisibility(INVISIBLE);
                    inputStream.close();
                } catch (Exception e) {
                    QuestionUtil.bindTextAndImage(textView, WordList.get(0)[1], img, null, INVISIBLE);
                    textView.setVisibility(VISIBLE);
                }
            } else {
                QuestionUtil.bindTextAndImage(textView, WordList.get(0)[1], img, null, INVISIBLE);
                textView.setVisibility(VISIBLE);
            }

            //テキストのセット
            Random random = new Random();
            ArrayList<String> choices = new ArrayList<>();
            choices.add(WordList.get(0)[0]);
            // Uses the same four-option construction as the move handlers, reading index 0 of
            // WordList directly.
            if (WordList.get(0)[2] != null && !WordList.get(0)[2].equals("")) {
                choices.add(WordList.get(0)[2]);
            } else {
                choices.add(QuestionUtil.pickRandomItem(WordList, random)[0]);
            }
            if (WordList.get(0)[3] != null && !WordList.get(0)[3].equals("")) {
                choices.add(WordList.get(0)[3]);
            } else {
                choices.add(QuestionUtil.pickRandomItem(WordList, random)[0]);
            }
            if (WordList.get(0)[4] != null && !WordList.get(0)[4].equals("")) {
                choices.add(WordList.get(0)[4]);
            } else {
                choices.add(QuestionUtil.pickRandomItem(WordList, random)[0]);
            }

            //Collectionsを使ってリストをシャッフル
            Collections.shuffle(choices);

            // シャッフルされたリストを使用してラジオボタンの選択肢を設定
            rb_1.setText(choices.get(0));
            rb_2.setText(choices.get(1));
            rb_3.setText(choices.get(2));
            rb_4.setText(choices.get(3));

            textView_current.setText(String.valueOf(1));
            // textView_all shows the size after filtering. Example: 20 words with 5 marked "0" and
            // question_switch 1 give 15.
            textView_all.setText(String.valueOf(WordList.size()));

            //前へボタンの表示判断
            if(sharedFlags.getQuestion_current() <= 1) {
                btn_return.setVisibility(INVISIBLE);
            }else {
                btn_return.setVisibility(VISIBLE);
            }

            //次の問題へボタンの表示判断
            if(sharedFlags.getQuestion_current() >= WordList.size()) {
                btn_next.setVisibility(INVISIBLE);
            }else {
                btn_next.setVisibility(VISIBLE);
            }

        }

        //テスト終了ボタンの処理
        btn_end.setOnClickListener(v -> saveQuestionsImpl(sharedFlags, SPHelper, v));

        //次の問題ボタンの処理
        btn_next.setOnClickListener(v -> nextQuestionImpl(sharedFlags,  btn_return, btn_next, img, textView, rb_1, rb_2, rb_3, rb_4, textView_current, textView_all, radioGroup, v));

        //戻るボタンの処理
        btn_return.setOnClickListener(v -> previousQuestionImpl(sharedFlags,  btn_return, btn_next, img, textView, rb_1, rb_2, rb_3, rb_4, textView_current, textView_all, radioGroup, v));

        //答え合わせボタンの処理
        btn_check.setOnClickListener(v -> checkAnswerImpl(radioGroup, view, sharedFlags, toastHelper, v));

        //画像の拡大表示
        img.setOnClickListener(v -> showPictureImpl(sharedFlags, toastHelper, v));

        // The view is returned with its handlers attached. The end, next and previous handlers
        // receive the clicked view itself, while the check handler is given the root view, since
        // findViewById on the clicked button would search only that button.
        return view;
    }

}
