/*
 * This fragment runs a typed-answer quiz over word entries: a question is an explanation (plain
 * text or a content URI image) and the answer is the matching word. On view creation it either
 * restores the saved list from QuestionTable when the flags mark one as existing, or builds a new
 * list from WordTable (all rows or one tag), optionally drops entries and shuffles, and writes it
 * to QuestionTable. The WordList field is the state shared by every listener, and question_current
 * in the SharedFlags object picks the entry shown. Check records right or wrong into the current
 * entry, next and previous move the index, and end persists flags, QuestionTable and per-word
 * wrong history before navigating away.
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
import android.widget.EditText;
import android.widget.ImageView;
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

/** 設問実行画面のFragmentクラス */
public class ScreenQuestionInputFragment extends Fragment {

    /**
     * Each entry is a four-slot array: [0] the answer word, [1] the explanation or image URI shown
     * as the question, [2] the wrong-history value as a string ("0" after a correct check, "1"
     * after a wrong one), and [3] the WordTable id as a string.
     */
    private ArrayList<String[]> WordList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ライフサイクル・onCreate()
        // ***** フラグメント作成時の基本処理 *****
        super.onCreate(savedInstanceState);
    }

    // ビューの作成
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ライフサイクル・onCreateView()
        // ***** ビューの作成処理 *****
        // フラグメントのレイアウトファイル・fragment_screen_question_input.xmlを読み込む
        View v = inflater.inflate(ResourceIds.layout.fragment_screen_question_input,container,false) ;

        // 共有データを扱うSharedPreferencesのインスタンス生成
        SharedPreferencesHelper SharedPreferencesAccess = new SharedPreferencesHelper(requireContext()) ;
        // 内部データのSharedPreferencesから、共有データ(フラグ)を読み込む
        SharedFlags SharedFlagsNow = SharedPreferencesAccess.SharedFlagsGet() ;

        // トーストクラスのインスタンス生成
        ToastHelper toastHelper = new ToastHelper() ;

        // レイアウトデザイン(fragment_screen_question_input.xml)のパーツと変数の関連付け
        Button BtnEnd = v.findViewById(ResourceIds.id.ScreenQuestionInput_btn_end) ;
        TextView TxtCurrent = v.findViewById(ResourceIds.id.ScreenQuestionInput_txt_current) ;
        TextView TxtAll = v.findViewById(ResourceIds.id.ScreenQuestionInput_txt_all) ;
        Button BtnReturn = v.findViewById(ResourceIds.id.ScreenQuestionInput_btn_return) ;
        Button BtnCheck = v.findViewById(ResourceIds.id.ScreenQuestionInput_btn_check) ;
        Button BtnNext = v.findViewById(ResourceIds.id.ScreenQuestionInput_btn_next) ;
        TextView CommonTxt = v.findViewById(ResourceIds.id.common_txt) ;
        ImageView CommonImg = v.findViewById(ResourceIds.id.common_img) ;
        EditText EditInput = v.findViewById(ResourceIds.id.ScreenQuestionInput_edit_user_answer) ;

        // A non-zero existence flag means a list was saved earlier by the end button, so that list
        // and its order are reloaded instead of being rebuilt from WordTable.
        if (SharedFlagsNow.getQuestion_existence() != 0) {
            // *****設問データが既にあれば*****

            try (QuestionDataBaseHelper helper = new QuestionDataBaseHelper(requireContext());
                 SQLiteDatabase db = helper.getReadableDatabase();
                 Cursor cursor = db.query(
                         "QuestionTable",
                         null, null, null, null, null, null)) {
                // The list is only cleared once a first row exists, so an empty QuestionTable
                // leaves WordList as it was. Columns are read by position, with positions 7 and 8
                // read as ints into slots [2] and [3].
                if (cursor.moveToFirst()) {
                    WordList.clear();
                    do {
                        // QuestionDataBaseHelperからwordとexplanationを取得し、ArrayListにセットする
                        WordList.add(new String[]{
                                cursor.getString(1), cursor.getString(2),
                                String.valueOf(cursor.getInt(7)), String.valueOf(cursor.getInt(8))});
                    } while (cursor.moveToNext());
                }
            }

            // The question text is taken through pickItemAtOffset with offset 1, and the image
            // branch below reads index question_current - 1 directly; for current 3 that is
            // WordList.get(2).
            String QuestionText = QuestionUtil.pickItemAtOffset(SharedFlagsNow, 1, WordList)[1];
            if (QuestionText != null && QuestionText.contains("content://")) {
                // 保存された画像Urlが設定されている場合
                // →ちゃんと保存されているか確認しながら表示する
                try {
                    Uri ImageUri = Uri.parse(WordList.get(SharedFlagsNow.getQuestion_current() - 1)[1]);
                    // Opening a stream checks that the stored URI still resolves before it is
                    // shown. A failed open throws, and a null result is turned into an exception,
                    // so both reach the same text fallback.
                    InputStream inputStream = requireActivity().getContentResolver().openInputStream(ImageUri);
                    if (inputStream == null) {
                        throw new Exception();
                    } else {
                        CommonImg.setImageURI(ImageUri);
                        CommonImg.setVisibility(View.VISIBLE);
                        CommonTxt.setVisibility(View.INVISIBLE);
                        inputStream.close();
                    }
                } catch (Exception e) {
                    // On any failure the URI string is shown as text, with null and View.INVISIBLE
                    // passed for the image.
                    QuestionUtil.bindTextAndImage(
                            CommonTxt,
                            QuestionUtil.pickItemAtOffset(
                                    SharedFlagsNow,
                                    1,
                                    WordList
                            )[1],
                            CommonImg,
                            null,
                            View.INVISIBLE
                    );
                    // The text view is made visible again after the fallback call, since the
                    // success branch may have hidden it.
                    CommonTxt.setVisibility(View.VISIBLE);
                }
            } else {
                QuestionUtil.bindTextAndImage(
                        CommonTxt,
                        QuestionUtil.pickItemAtOffset(
                                SharedFlagsNow,
                                1,
                                WordList
                        )[1],
                        CommonImg,
                        null,
                        View.INVISIBLE
                );
                CommonTxt.setVisibility(View.VISIBLE);
            }

            // 設問番号と総設問数の表示・設定
            TxtCurrent.setText(String.valueOf(SharedFlagsNow.getQuestion_current()));
            // The total is the size of the restored list, so with 12 saved rows the label reads
            // 12.
            TxtAll.setText(String.valueOf(WordList.size()));

            // 前の設問に戻するボタンの表示・非表示
            if (SharedFlagsNow.getQuestion_current() <= 1) {
                // The back button is hidden on the first question; with current 1 there is nothing
                // earlier to show.
                BtnReturn.setVisibility(View.INVISIBLE);
            } else {
                BtnReturn.setVisibility(View.VISIBLE);
            }

            // 次に進むボタンの表示・非表示
            if (SharedFlagsNow.getQuestion_current() >= WordList.size()) {
                // The next button hides once current reaches the list size; with 12 entries it is
                // hidden at 12.
                BtnNext.setVisibility(View.INVISIBLE);
            } else {
                BtnNext.setVisibility(View.VISIBLE);
            }

            // 回答用のEditTextのクリア
            EditInput.setText("");

        } else {
            // *****設問データが存在しないとき*****
            // WordList outlives a recreated view, so it is emptied before the new list is built.
            WordList.clear();

            // The whole WordTable is used when range is 0, range is 1, or no tag (0) is set; only
            // another range with a non-zero tag goes to the tag query.
            if ((SharedFlagsNow.getQuestion_range() == 0) || ((SharedFlagsNow.getQuestion_range() == 1) || (SharedFlagsNow.getQuestion_tag() == 0))) {
                try (WordDataBaseHelper helper = new WordDataBaseHelper(requireContext());
                     SQLiteDatabase db = helper.getReadableDatabase();
                     Cursor cursor = db.query(
                             "WordTable",
                             null, null, null, null, null, null)) {
                    // Slots come from positions 1 and 3 as text and positions 8 and 0 as ints,
                    // giving the same four-slot layout as the restore branch.
                    if ((cursor != null) && (cursor.moveToFirst())) {
                        do {
                            // WordDataBaseHelperからwordとexplanationを取得し、ArrayListにセットする
                            WordList.add(new String[]{
                                    cursor.getString(1), cursor.getString(3),
                                    String.valueOf(cursor.getInt(8)), String.valueOf(cursor.getInt(0))});
                        } while (cursor.moveToNext());
                    }
                }
            } else {
                // タグで絞り込んで出題する場合
                String[] columns = new String[]{
                        "word",
                        "explanation",
                        "other1",
                        "other2",
                        "other3",
                        "other4",
                        "wronghis",
                        "id"
                };
                // The tag is bound as a selection argument to the "tag = ?" clause rather than
                // joined into the SQL text.
                String[] args = new String[]{
                        String.valueOf(SharedFlagsNow.getQuestion_tag())
                };

                // The explicit column list fixes the positions used below: 0 word, 1 explanation,
                // 6 wronghis, 7 id.
                try (WordDataBaseHelper helper = new WordDataBaseHelper(requireContext());
                     SQLiteDatabase db = helper.getReadableDatabase();
                     Cursor cursor = db.query(
                             "WordTable",
                             columns,
                             "tag = ?",
                             args,
                             null, null, null)) {

                    if ((cursor != null) && (cursor.moveToFirst())) {
                        do {
                            // WordDataBaseHelperからwordとexplanationを取得し、ArrayListにセットする
                            WordList.add(new String[]{
                                    cursor.getString(0), cursor.getString(1),
                                    String.valueOf(cursor.getInt(6)), String.valueOf(cursor.getInt(7))});
                        } while (cursor.moveToNext());
                    }
                }
            }


            // When the chosen source gave no rows, for example a tag with no words, every
            // WordTable row is loaded instead so the quiz has something to show.
            if (WordList.isEmpty()) {
                try (WordDataBaseHelper helper = new WordDataBaseHelper(requireContext());
                     SQLiteDatabase db = helper.getReadableDatabase();
                     Cursor cursor = db.query(
                             "WordTable",
                             null, null, null, null, null, null)) {
                    if ((cursor != null) && (cursor.moveToFirst())) {
                        do {
                            // WordDataBaseHelperからwordとexplanationを取得し、ArrayListにセットする
                            WordList.add(new String[]{
                                    cursor.getString(1), cursor.getString(3),
                                    String.valueOf(cursor.getInt(8)), String.valueOf(cursor.getInt(0))});
                        } while (cursor.moveToNext());
                    }
                }
            }


                    // With switch set to 1, entries whose history is "0" are dropped so that only
                    // words with another history value stay.
                    if (SharedFlagsNow.getQuestion_switch() == 1) {
                        // 前回から間違え無選択の場合不要語は外す
                        int i = WordList.size() - 1;
                        while (i >= 0) {
                            // The loop runs from the end so a removal never shifts an index still
                            // to be visited. For histories ["0","1","0"]: i=2 is removed, i=1
                            // kept, i=0 removed, leaving one entry.
                            if (!WordList.get(i)[2].equals("0")) {
                                i--;
                            } else {
                                WordList.remove(i);
                                i--;
                            }
                        }
                    }

                    // With order 2 the list is shuffled in memory; the shuffled order is what gets
                    // stored below and what the index walks through.
                    if (SharedFlagsNow.getQuestion_order() == 2) {
                        // 2択肢が設定された場合、Arraylist内でシャッフルする
                        Collections.shuffle(WordList);
                    }

                    try (QuestionDataBaseHelper helper = new QuestionDataBaseHelper(requireContext());
                         SQLiteDatabase db = helper.getWritableDatabase()) {

                        // Every earlier row is deleted first, so QuestionTable holds exactly the
                        // new list afterwards.
                        db.delete("QuestionTable", null, null);

                        for (int i = 0; i < WordList.size(); i++) {
                            ContentValues values = new ContentValues();
                            values.put("word", WordList.get(i)[0]);
                            values.put("explanation", WordList.get(i)[1]);
                            values.put("other1", "");
                            values.put("other2", "");
                            values.put("other3", "");
                            values.put("other4", "");
                            // Slots [2] and [3] were built with String.valueOf from ints, so
                            // parsing them back cannot fail on this path.
                            values.put("wronghis", Integer.parseInt(WordList.get(i)[2]));
                            values.put("wordid", Integer.parseInt(WordList.get(i)[3]));
                            // A row that clashes with an existing one on a table constraint
                            // replaces it instead of failing the insert.
                            db.insertWithOnConflict("QuestionTable", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                        }
                    }


            // A freshly built list always starts at its first entry, index 0, for the question
            // shown.
            String FirstQuestionText = WordList.get(0)[1];
            if (FirstQuestionText != null && FirstQuestionText.contains("content://")) {
                // 保存された画像Urlが設定されている場合
                // →ちゃんと保存されているか確認しながら表示する
                try {
                    Uri ImageUri = Uri.parse(WordList.get(0)[1]);
                    // Same resolve check as in the restore branch, applied to the first entry's
                    // URI.
                    InputStream inputStream = requireActivity().getContentResolver().openInputStream(ImageUri);
                    if (inputStream == null) {
                        throw new Exception();
                    } else {
                        CommonImg.setImageURI(ImageUri);
                        CommonImg.setVisibility(View.VISIBLE);
                        CommonTxt.setVisibility(View.INVISIBLE);
                        inputStream.close();
                    }
                } catch (Exception e) {
                    // Fallback shows the first entry's string as text with the image hidden.
                    QuestionUtil.bindTextAndImage(
                            CommonTxt,
                            WordList.get(0)[1],
                            CommonImg,
                            null,
                            View.INVISIBLE
                    );
                    CommonTxt.setVisibility(View.VISIBLE);
                }
            } else {
                QuestionUtil.bindTextAndImage(
                        CommonTxt,
                        WordList.get(0)[1],
                        CommonImg,
                        null,
                        View.INVISIBLE
                );
                CommonTxt.setVisibility(View.VISIBLE);
            }

            // 設問番号と総設問数の表示・設定
            TxtCurrent.setText(String.valueOf(1));
            // The current label is set to 1 above, and the total is the size after filtering;
            // three of ten words left after dropping gives 3.
            TxtAll.setText(String.valueOf(WordList.size()));

            // 前の設問に戻するボタンの表示・非表示
            if (SharedFlagsNow.getQuestion_current() <= 1) {
                // The button rules here read question_current from the flags, not the 1 shown in
                // the label.
                BtnReturn.setVisibility(View.INVISIBLE);
            } else {
                BtnReturn.setVisibility(View.VISIBLE);
            }

            // 次に進むボタンの表示・非表示
            if (SharedFlagsNow.getQuestion_current() >= WordList.size()) {
                // With a one-entry list any current of 1 or more hides the next button.
                BtnNext.setVisibility(View.INVISIBLE);
            } else {
                BtnNext.setVisibility(View.VISIBLE);
            }

            // 回答用のEditTextのクリア
            EditInput.setText("");

        }

        // 設問実行終了ボタンのリスナー設定
        BtnEnd.setOnClickListener(view -> saveQuestions(SharedFlagsNow, SharedPreferencesAccess, view));

        // 次に進むボタンのリスナー設定
        BtnNext.setOnClickListener(view -> goToNextQuestion(SharedFlagsNow, BtnReturn, BtnNext, CommonImg, CommonTxt, TxtCurrent, TxtAll, EditInput, view));

        // 前に戻るボタンのリスナー設定
        BtnReturn.setOnClickListener(view -> goToPreviousQuestion(SharedFlagsNow, BtnReturn, BtnNext, CommonImg, CommonTxt, TxtCurrent, TxtAll, EditInput, view));

        // 回答用のチェックを押したときのリスナー設定
        BtnCheck.setOnClickListener(view -> {
            // EditInputから入力値を取得する
            String UserInputString = EditInput.getText().toString();

            // 結果表示用のダイアログView定数
            final View DialogViewData ;

            // An empty field skips checking entirely and shows toast 30 instead, so no counter or
            // history changes.
            if (!UserInputString.isEmpty()) {
                // 解答欄にユーザーの入力値が存在するとき
                // 解答入力欄に値が存在する場合←入力値が存在するときは、チェック結果判定開始する

                // ユーザーの回答を、現在の解答内容と照合する
                if (UserInputString.equals(QuestionUtil.pickItemAtOffset(
                        SharedFlagsNow,
                        1,
                        WordList
                )[0])) {
                    // 正解時の処理

                    // 正解、不正解の各個数を増やす
                    SharedFlagsNow.setQuestion_correct(SharedFlagsNow.getQuestion_correct() + 1);

                    // 記録用に正解時の情報を記録する
                    QuestionUtil.pickItemAtOffset(SharedFlagsNow, 1, WordList)[2] = "0";        // 0が正解

                    // The result dialog view is inflated without a parent because the AlertDialog
                    // supplies its own container.
                    DialogViewData = LayoutInflater.from(getContext()).inflate(ResourceIds.layout.dialog_correct, null) ;

                    // 結果表示のダイアログ生成
                    final AlertDialog AnswerCheckDialogData = new AlertDialog.Builder(getContext())
                            .setView(DialogViewData)
                            .create() ;

                    // 正誤ダイアログの表示
                    AnswerCheckDialogData.show() ;

                } else {
                    // 不正解時の処理

                    // 正解、不正解の各個数を増やす
                    SharedFlagsNow.setQuestion_wrong(SharedFlagsNow.getQuestion_wrong() + 1);

                    // 記録用に不正解時の情報を記録する
                    QuestionUtil.pickItemAtOffset(SharedFlagsNow, 1, WordList)[2] = "1";        // 1が不正解

                    // A wrong answer raises the wrong counter and sets slot [2] to "1"; each press
                    // of check counts again, so pressing twice adds two. The match above is an
                    // exact equals, so case and spacing must agree.
                    DialogViewData = LayoutInflater.from(getContext()).inflate(ResourceIds.layout.dialog_wrong, null) ;

                    // 結果表示のダイアログ生成
                    final AlertDialog AnswerCheckDialogData = new AlertDialog.Builder(getContext())
                            .setView(DialogViewData)
                            .create() ;

                    // 正誤ダイアログの表示
                    AnswerCheckDialogData.show() ;
                }
            } else {
                // *****解答欄にユーザーの入力値が存在しないとき*****

                // 未入力のトーストを実行する
                toastHelper.toastOutput(getContext(),30);

            }

        });
        // *****問題文となる画像表示部分のリスナー設定*****
        // 画像の表示範囲をリサイズするクリックリスナー設定
        CommonImg.setOnClickListener(view -> openResizeDialog(SharedFlagsNow, toastHelper, view));

        // 作成したビューを返す
        return v ;
    }

    /**
     * Static entry points for QuestionInputClickListener. They forward to the private methods so
     * WordList stays inside this fragment.
     */
    public static void showNextQuestion(ScreenQuestionInputFragment fragment, SharedFlags sharedFlags, Button btnReturn, Button btnNext, ImageView commonImg, TextView commonTxt, TextView txtCurrent, TextView txtAll, EditText editInput, View view) {
        // The fragment instance is passed in because the private methods use its WordList and its
        // activity.
        fragment.goToNextQuestion(sharedFlags, btnReturn, btnNext, commonImg, commonTxt, txtCurrent, txtAll, editInput, view);
    }

    public static void showPreviousQuestion(ScreenQuestionInputFragment fragment, SharedFlags sharedFlags, Button btnReturn, Button btnNext, ImageView commonImg, TextView commonTxt, TextView txtCurrent, TextView txtAll, EditText editInput, View view) {
        fragment.goToPreviousQuestion(sharedFlags, btnReturn, btnNext, commonImg, commonTxt, txtCurrent, txtAll, editInput, view);
    }

    /**
     * Flags are saved first, then QuestionTable is rewritten, then WordTable is updated, and only
     * after that does navigation happen.
     */
    private void saveQuestions(SharedFlags sharedFlags, SharedPreferencesHelper sharedPreferencesHelper, View view) {
        // Total and existence are set on the shared flags object before saving, so the next visit
        // takes the restore branch with this list size.
        sharedFlags.setQuestion_all(WordList.size());     // 総問題数をFlagに反映
        sharedFlags.setQuestion_existence(1);     //  問題存在の有無設定

        // フラグデータを保存する
        sharedPreferencesHelper.SharedFlagsSet(sharedFlags);

        // QuestionDataBadeHelperのインスタンス生成
        try (QuestionDataBaseHelper helper = new QuestionDataBaseHelper(requireContext());
             SQLiteDatabase db = helper.getWritableDatabase()) {

            // 既存の問題が消去されるので、今回の問題に置き換わる
            db.delete("QuestionTable", null, null);


            // The list is written back in its current order with the histories set by check
            // presses, replacing all earlier rows.
            for (int i = 0; i < WordList.size(); i++) {
                // 上の問題登録で削除した分のデータ作成・格納する
                ContentValues values = new ContentValues();
                values.put("word", WordList.get(i)[0]);
                values.put("explanation", WordList.get(i)[1]);
                values.put("other1", "");
                values.put("other2", "");
                values.put("other3", "");
                values.put("other4", "");
                // Slot [2] holds either its loaded value or "0"/"1" from a check, all of which
                // parse as ints.
                values.put("wronghis", Integer.parseInt(WordList.get(i)[2]));
                values.put("wordid", Integer.parseInt(WordList.get(i)[3]));
                db.insertWithOnConflict("QuestionTable", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
        // 最後に、WordListの正誤内容を単語データベースに書き込む

        // WordDataBadeHelperのインスタンス生成
        try (WordDataBaseHelper helper = new WordDataBaseHelper(requireContext());
             SQLiteDatabase db = helper.getWritableDatabase()) {

            // Each entry's history is copied to the WordTable row whose id is in slot [3]; an id
            // with no row updates nothing.
            for (int i = 0; i < WordList.size(); i++) {

                // DBの指定(iで指定の行のidに、間違いを入れる)
                ContentValues values = new ContentValues();
                values.put("wronghis", Integer.parseInt(WordList.get(i)[2]));
                // The id string is bound to "id = ?" directly, as stored in slot [3].
                db.update("WordTable", values, "id = ?", new String[]{WordList.get(i)[3]});

            }

        }

        // QuestionFragmentへの画面遷移
        Navigation.findNavController(view).navigate(ResourceIds.id.ScreenQuestionFragment, null, null);
    }

    /**
     * Moving forward increments question_current and then redraws buttons, question and counters
     * from the new value.
     */
    private void goToNextQuestion(SharedFlags sharedFlags, Button btnReturn, Button btnNext, ImageView commonImg, TextView commonTxt, TextView txtCurrent, TextView txtAll, EditText editInput, View view) {
        // The new index is stored in the shared flags object, which check, resize and the end
        // button all read later.
        sharedFlags.setQuestion_current(sharedFlags.getQuestion_current() + 1);

        // 前の設問に戻するボタンの表示・非表示
        if (sharedFlags.getQuestion_current() <= 1) {
            btnReturn.setVisibility(View.INVISIBLE);
        } else {
            btnReturn.setVisibility(View.VISIBLE);
        }

        // 次に進むボタンの表示・非表示
        if (sharedFlags.getQuestion_current() >= WordList.size()) {
            // Example: 5 entries, current 4 becomes 5, so back is shown and next is hidden because
            // 5 >= 5.
            btnNext.setVisibility(View.INVISIBLE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
        }

        // 問題文となる「explanation」の表示・設定
        String questionText = QuestionUtil.pickItemAtOffset(
                sharedFlags,
                1,
                WordList
        )[1];
        // A content URI is shown as an image after a resolve check; anything else is shown as
        // text.
        if (questionText != null && questionText.contains("content://")) {
            // 保存された画像Urlが設定されている場合
            // →ちゃんと保存されているか確認しながら表示する
            try {
                // The image URI is read from index question_current - 1 after the increment, so
                // moving from 1 to 2 reads WordList.get(1).
                Uri ImageUri = Uri.parse(WordList.get(sharedFlags.getQuestion_current() - 1)[1]);
                InputStream inputStream = requireActivity().getContentResolver().openInputStream(ImageUri);
                if (inputStream == null) {
                    throw new Exception();
                } else {
                    commonImg.setImageURI(ImageUri);
                    commonImg.setVisibility(View.VISIBLE);
                    commonTxt.setVisibility(View.INVISIBLE);
                    inputStream.close();
                }
            } catch (Exception e) {
                // When the image cannot be opened the string is shown as text instead.
                QuestionUtil.bindTextAndImage(
                        commonTxt,
                        QuestionUtil.pickItemAtOffset(
                                sharedFlags,
                                1,
                                WordList
                        )[1],
                        commonImg,
                        null,
                        View.INVISIBLE
                );
                commonTxt.setVisibility(View.VISIBLE);
            }
        } else {
            QuestionUtil.bindTextAndImage(
                    commonTxt,
                    QuestionUtil.pickItemAtOffset(
                            sharedFlags,
                            1,
                            WordList
                    )[1],
                    commonImg,
                    null,
                    View.INVISIBLE
            );
            commonTxt.setVisibility(View.VISIBLE);
        }

        // 現在設問番号の表示・設定
        txtCurrent.setText(String.valueOf(sharedFlags.getQuestion_current()));
        // 全設問数の表示・設定
        txtAll.setText(String.valueOf(WordList.size()));

        // 回答用のEditTextのクリア
        editInput.setText("");
    }

    /**
     * Moving back decrements question_current and redraws the same parts as moving forward.
     */
    private void goToPreviousQuestion(SharedFlags sharedFlags, Button btnReturn, Button btnNext, ImageView commonImg, TextView commonTxt, TextView txtCurrent, TextView txtAll, EditText editInput, View view) {
        // The new value is written to the shared flags before any visibility rule reads it.
        sharedFlags.setQuestion_current(sharedFlags.getQuestion_current() - 1);
        // 前の設問に戻するボタンの表示・非表示
        if (sharedFlags.getQuestion_current() <= 1) {
            // Example: current 2 becomes 1, so the back button hides and cannot move below the
            // first question.
            btnReturn.setVisibility(View.INVISIBLE);
        } else {
            btnReturn.setVisibility(View.VISIBLE);
        }

        // 次に進むボタンの表示・非表示
        if (sharedFlags.getQuestion_current() >= WordList.size()) {
            btnNext.setVisibility(View.INVISIBLE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
        }

        // 問題文となる「explanation」の表示・設定
        String questionText = QuestionUtil.pickItemAtOffset(
                sharedFlags,
                1,
                WordList
        )[1];
        // Same display choice as moving forward: image for a content URI that opens, text
        // otherwise.
        if (questionText != null && questionText.contains("content://")) {
            // 保存された画像Urlが設定されている場合
            // →ちゃんと保存されているか確認しながら表示する
            try {
                Uri ImageUri = Uri.parse(WordList.get(sharedFlags.getQuestion_current() - 1)[1]);
                InputStream inputStream = requireActivity().getContentResolver().openInputStream(ImageUri);
                if (inputStream == null) {
                    throw new Exception();
                } else {
                    commonImg.setImageURI(ImageUri);
                    commonImg.setVisibility(View.VISIBLE);
                    commonTxt.setVisibility(View.INVISIBLE);
                    inputStream.close();
                }
            } catch (Exception e) {
                QuestionUtil.bindTextAndImage(
                        commonTxt,
                        QuestionUtil.pickItemAtOffset(
                                sharedFlags,
                                1,
                                WordList
                        )[1],
                        commonImg,
                        null,
                        View.INVISIBLE
                );
                commonTxt.setVisibility(View.VISIBLE);
            }
        } else {
            QuestionUtil.bindTextAndImage(
                    commonTxt,
                    QuestionUtil.pickItemAtOffset(
                            sharedFlags,
                            1,
                            WordList
                    )[1],
                    commonImg,
                    null,
                    View.INVISIBLE
            );
            commonTxt.setVisibility(View.VISIBLE);
        }

        // 現在設問番号の表示・設定
        txtCurrent.setText(String.valueOf(sharedFlags.getQuestion_current()));
        // 全設問数の表示・設定
        txtAll.setText(String.valueOf(WordList.size()));

        // 回答用のEditTextのクリア
        editInput.setText("");
    }

    /**
     * Tapping the image opens ResizePictureDialog for the current entry.
     */
    private void openResizeDialog(SharedFlags sharedFlags, ToastHelper toast, View view) {
        try {
            Bundle bundle = new Bundle();
            // The dialog receives the current entry's explanation string under the "uri" key, read
            // at index question_current - 1.
            bundle.putString("uri", WordList.get(sharedFlags.getQuestion_current() - 1)[1]);
            ResizePictureDialog resizeDialog = new ResizePictureDialog();
            resizeDialog.setArguments(bundle);
            resizeDialog.show(requireActivity().getSupportFragmentManager(), null);
        } catch (Exception sourceException) {
            // Any exception, including an index outside the list, shows toast 9 instead of the
            // dialog.
            toast.toastOutput(getContext(), 9);
        }
    }
}
