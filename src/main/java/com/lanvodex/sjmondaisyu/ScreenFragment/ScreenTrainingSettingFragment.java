/*
 * Builds the training settings screen, saves the chosen range, tag, mode, order and wrong-only
 * switch into shared flags, and opens the question screen that matches the mode. onCreateView
 * loads one SharedFlags object, fills the tag spinner from the tag table and wires the buttons. It
 * then sets each radio group, the switch and the spinner from the saved flags. The start button
 * writes new values into that same object, saves it, and checks the word table for usable
 * questions before navigating. The restart button goes through resumeTraining, which reopens a
 * question screen only when the saved flags mark a question as existing.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.lanvodex.sjmondaisyu.DataBase.Tag.TagDataBaseHelper;
import com.lanvodex.sjmondaisyu.DataBase.Word.WordDataBaseHelper;
import com.lanvodex.sjmondaisyu.R;
import com.lanvodex.sjmondaisyu.common.SharedFlags;
import com.lanvodex.sjmondaisyu.common.SharedPreferencesHelper;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import java.util.ArrayList;

/**
 * The screen's state lives in local variables captured by the listeners created in onCreateView,
 * not in fields.
 */
public class ScreenTrainingSettingFragment extends Fragment {

    // ホーム画面に戻る
    public static void navigateHome(@NonNull View v) {
        // Navigates with no NavOptions, so this screen stays on the back stack under home. The
        // back handler below pops the back stack first.
        Navigation.findNavController(v)
                .navigate(R.id.ScreenHomeFragment, null, null);
    }

    /**
     * Static entry point for the restart button's lambda. It forwards to resumeTraining.
     */
    public static void restartTraining(ScreenTrainingSettingFragment f, SharedFlags sharedFlags, ToastHelper tst, View v) {
        f.resumeTraining(sharedFlags, tst, v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 戻るボタンの処理
        requireActivity().getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // ホーム画面へ遷移
                        NavController navController = Navigation.findNavController(requireView());
                        // popUpTo with inclusive true removes entries up to and including
                        // R.id.navview before home is pushed.
                        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.navview, true).build();
                        navController.navigate(R.id.ScreenHomeFragment, null, navOptions);
                    }
                }
        );
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // レイアウトをセット
        View view = inflater.inflate(R.layout.fragment_screen_training_setting, container, false);

        // UIパーツの取得
        Button ScreenTrainingSetting_btn_return_ScreenHome = view.findViewById(R.id.ScreenTrainingSetting_btn_return_ScreenHome);
        RadioGroup ScreenTrainingSetting_rbg_questionrange_group = view.findViewById(R.id.ScreenTrainingSetting_rbg_questionrange_group);
        Spinner ScreenTrainingSetting_spn_questionrange_tag_list = view.findViewById(R.id.ScreenTrainingSetting_spn_questionrange_tag_list);
        RadioGroup ScreenTrainingSetting_rbg_questionmode_group = view.findViewById(R.id.ScreenTrainingSetting_rbg_questionmode_group);
        RadioGroup ScreenTrainingSetting_rbg_questionorder_group = view.findViewById(R.id.ScreenTrainingSetting_rbg_questionorder_group);
        Button ScreenTrainingSetting_btn_training_start = view.findViewById(R.id.ScreenTrainingSetting_btn_training_start);
        Button ScreenTrainingSetting_btn_training_restart = view.findViewById(R.id.ScreenTrainingSetting_btn_training_restart);
        SwitchCompat switch_compat_wrongQuestions = view.findViewById(R.id.switch_compat_wrongQuestions);

        ToastHelper tst = new ToastHelper();

        Context context = requireContext();

        // 共用フラグの取得
        SharedPreferencesHelper sharedPreferencesService = new SharedPreferencesHelper(context);

        // This single instance is captured by the start and restart listeners, so restart reads
        // whatever the start button last wrote into it, whether or not that save succeeded.
        SharedFlags sharedFlags = sharedPreferencesService.SharedFlagsGet();

        // ボタンイベントセット：ホーム画面に戻る
        ScreenTrainingSetting_btn_return_ScreenHome.setOnClickListener(v -> navigateHome(v));

        // 「問題範囲」ラジオボタングループでの選択処理
        ScreenTrainingSetting_rbg_questionrange_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 選択されているRadioButtonを取得
                RadioButton rb_selected = view.findViewById(checkedId);

                // テキスト比較での選択処理
                if (rb_selected.getText().toString().equals("全単語")) {
                    // 問題範囲がすべての単語の場合
                    // → 「タグ一覧」スピナーの選択無効化、透明度変更
                    ScreenTrainingSetting_spn_questionrange_tag_list.setEnabled(false);
                    ScreenTrainingSetting_spn_questionrange_tag_list.setAlpha(0.5f);
                } else {
                    if (rb_selected.getText().toString().equals("指定タグ")) {
                        // 問題範囲が指定タグの場合
                        // → 「タグ一覧」スピナーの選択有効化、透明度変更
                        ScreenTrainingSetting_spn_questionrange_tag_list.setEnabled(true);
                        ScreenTrainingSetting_spn_questionrange_tag_list.setAlpha(1.0f);
                    } else {
                        // それ以外の場合
                        // → 「タグ一覧」スピナーの選択無効化、透明度変更
                        ScreenTrainingSetting_spn_questionrange_tag_list.setEnabled(false);
                        ScreenTrainingSetting_spn_questionrange_tag_list.setAlpha(0.5f);
                    }
                }
            }
        });

        // 「タグ一覧」スピナーの作成：タグ名の List とタグ ID の List を用意する

        // タグ名 List の作成
        ArrayList<String> TagList_for_questionrange_tag_list_adapter = new ArrayList<String>();

        // スピナーに表示されるタグ名のタグ ID を保存するための List
        ArrayList<Integer> TagListID_for_questionrange_tag_list = new ArrayList<Integer>();

        // タグの設定
        // タグデータベースヘルパーの生成
        try (TagDataBaseHelper tagDbHelper = new TagDataBaseHelper(getContext())) {

            // タグデータベースのオープン
            SQLiteDatabase tagDb = tagDbHelper.getReadableDatabase();

            try {
                // データベースからタグを取得
                Cursor cursor = tagDb.query("TagTable", null, null, null, null, null, null);

                try {
                    // 検索結果がある場合
                    if (cursor.moveToFirst()) {
                        do {
                            // タグ ID とタグ名を ArrayList に追加
                            TagListID_for_questionrange_tag_list.add(cursor.getInt(0));

                            TagList_for_questionrange_tag_list_adapter.add(cursor.getString(1));
                        } while (cursor.moveToNext());

                        // The adapter is attached only when at least one tag exists. With an empty
                        // table the spinner gets no adapter and toast code 22 is shown instead.
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, TagList_for_questionrange_tag_list_adapter);

                        ScreenTrainingSetting_spn_questionrange_tag_list.setAdapter(adapter);
                    } else {
                        // タグが一つも作成されていない場合のエラーメッセージ表示
                        tst.toastOutput(getContext(), 22);
                    }
                } catch (Throwable t) {
                    // The nested try blocks mirror try-with-resources: the cursor and then the
                    // database are closed on failure, close errors are added as suppressed, and
                    // the first error is rethrown to the outer catch.
                    if (cursor != null) {
                        try { cursor.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                    }
                    throw t;
                }

                cursor.close();
            } catch (Throwable t) {
                if (tagDb != null) {
                    try { tagDb.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                }
                throw t;
            }

            tagDb.close();
        } catch (Exception e) {
            // Unlike the tag list screen, a database failure here only shows toast code 19, and
            // the screen still opens without spinner entries.
            tst.toastOutput(getContext(), 19);
        }

        // ################
        // ボタンへのクリックイベントの設定
        // ################

        // 「学習開始」ボタンでの選択処理
        ScreenTrainingSetting_btn_training_start.setOnClickListener(v -> {

            // 「問題範囲」ラジオボタングループで選択されているボタンを取得
            RadioButton rb_selected = view.findViewById(ScreenTrainingSetting_rbg_questionrange_group.getCheckedRadioButtonId());

            // The initial display below always checks one button in the range, mode and order
            // groups, so these lookups by the checked ID find a button.
            if (rb_selected.getText().toString().equals("指定タグ")) {
                // 指定タグが選択されている場合

                // 「問題範囲」を2（タグ指定問題）にセットする
                sharedFlags.setQuestion_range(2);

                // 「問題タグ」をセットする
                sharedFlags.setQuestion_tag(ScreenTrainingSetting_spn_questionrange_tag_list.getSelectedItemPosition() + 1);

            } else {

                // 全単語問題、未選択の場合
                // → 問題タグを 0 にリセットし、問題範囲を 1（全単語問題）にセット

                sharedFlags.setQuestion_range(1);

                sharedFlags.setQuestion_tag(0);

            }

            // 「問題形式」を取得 → SharedFlag に問題形式をセット
            RadioButton rb_questionmode_on_variable = view.findViewById(ScreenTrainingSetting_rbg_questionmode_group.getCheckedRadioButtonId());
            // Maps the mode label to 1–4. Any other label stores 0, which matches no navigation
            // case below, so start would save the flags but not leave this screen.
            switch (rb_questionmode_on_variable.getText().toString()) {
                case "入力形式":
                    sharedFlags.setQuestion_mode(1);
                    break;
                case "３択形式":
                    sharedFlags.setQuestion_mode(2);
                    break;
                case "４択形式":
                    sharedFlags.setQuestion_mode(3);
                    break;
                case "５択形式":
                    sharedFlags.setQuestion_mode(4);
                    break;
                default:
                    sharedFlags.setQuestion_mode(0);
                    break;
            }

            // 「出題順」を取得 → SharedFlag に出題順をセット
            RadioButton rb_questionnorder_on_variable = view.findViewById(ScreenTrainingSetting_rbg_questionorder_group.getCheckedRadioButtonId());

            // Only the exact label "ランダム" gives order 2. Every other label is stored as 1.
            if (rb_questionnorder_on_variable.getText().toString().equals("ランダム")) {
                // ランダム順が選択されている場合
                // → 「出題順」をランダムに変える
                sharedFlags.setQuestion_order(2);
            } else {
                // 登録順が選択されている場合 → 登録順のまま
                sharedFlags.setQuestion_order(1);
            }

            // 問題の有無をリセット

            sharedFlags.setQuestion_existence(0);

            // 共用フラグをリセット
            // 「現在の問題番号」を 1 にリセット
            sharedFlags.setQuestion_current(1);

            // 「質問回答正解数」をリセット
            sharedFlags.setQuestion_correct(0);

            // 「質問回答誤答数」をリセット
            sharedFlags.setQuestion_wrong(0);

            // 「間違った問題のみ」スイッチを取得
            if (switch_compat_wrongQuestions.isChecked()) {
                // ONの場合：1 にセット
                sharedFlags.setQuestion_switch(1);
            } else {
                // OFFの場合：0 にセット
                sharedFlags.setQuestion_switch(0);
            }

            // 共用フラグの保存/更新
            if (sharedPreferencesService.SharedFlagsSet(sharedFlags) == false) {

                // 共有プリファレンスへの登録失敗
                tst.toastOutput(getContext(), 23);

                return;

            }

            // データベースを開く
            // 単語ヘルパーの生成
            try (WordDataBaseHelper wordDataBaseHelper = new WordDataBaseHelper(requireContext())) {

                // 単語データベースのオープン
                SQLiteDatabase wordDataBase = wordDataBaseHelper.getReadableDatabase();

                try {
                    // 単語データベースから登録データを取得
                    Cursor wordCursor = wordDataBase.query("WordTable", null, null, null, null, null, null);

                    try {
                        // 登録データがない場合
                        if (!wordCursor.moveToNext()) {
                            // 「登録単語がありません」を表示して終了
                            tst.toastOutput(getContext(), 31);

                            // Closes the cursor and database before the early return. The helper
                            // is still closed by the try-with-resources.
                            wordCursor.close();
                            wordDataBase.close();
                            return;
                        }

                        // 登録データがある場合
                        // 「間違えた問題のみ」スイッチがONの場合はさらにカウントをとる
                        if (switch_compat_wrongQuestions.isChecked()) {

                            // Example: 5 wrong words overall and 2 of them with tag 3. With tag 3
                            // chosen and at least one word carrying tag 3, the count becomes 2. If
                            // no word carries tag 3, the count stays 5.
                            int wrongcount = 0;

                            // The question screens use only the chosen tag's words, or every word
                            // when that tag has none, so the wrong words are counted in that set.
                            int tagwrongcount = 0;
                            boolean tagHasWords = false;

                            do {
                                // 登録データの 8 番目を取得（間違えた問題の登録フラグ）
                                int wrongword = wordCursor.getInt(8);
                                boolean inTag = wordCursor.getInt(2) == sharedFlags.getQuestion_tag();
                                tagHasWords = tagHasWords || inTag;

                                // 8 番目が 1、すなわち間違えた単語の場合は、カウントアップ
                                if (wrongword == 1) {
                                    wrongcount = wrongcount + 1;
                                    if (inTag) tagwrongcount = tagwrongcount + 1;
                                }

                            } while (wordCursor.moveToNext());

                            // With tag 0 (all words) the overall count is always used, even when
                            // some rows have 0 in column 2.
                            if (sharedFlags.getQuestion_tag() != 0 && tagHasWords) {
                                wrongcount = tagwrongcount;
                            }

                            // 間違えた問題が 1 件も登録されていない場合
                            // → 間違えた問題が 1 件も登録されていないエラーを表示して終了
                            if (wrongcount == 0) {
                                // Toast code 37 is shown and the start stops when the set that
                                // would be asked holds no wrong words.
                                tst.toastOutput(getContext(), 37);

                                wordCursor.close();
                                wordDataBase.close();
                                return;
                            }

                        }
                    } catch (Throwable t) {
                        if (wordCursor != null) {
                            try { wordCursor.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                        }
                        throw t;
                    }

                    // カーソルを閉じる
                    wordCursor.close();
                } catch (Throwable t) {
                    if (wordDataBase != null) {
                        try { wordDataBase.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                    }
                    throw t;
                }

                // 単語データベースを閉じる
                wordDataBase.close();
            }

            // 学習開始時の処理
            // 問題形式に応じて遷移先を変更
            switch (sharedFlags.getQuestion_mode()) {

                case 1:
                    // 問題形式が入力形式の場合
                    // → ScreenQuestionInputFragment へ遷移
                    Navigation.findNavController(v).navigate(R.id.ScreenQuestionInputFragment, null, null);
                    break;
                case 2:
                    // 問題形式が ３択形式の場合
                    // → ScreenQuestionSelectFragment へ遷移
                    Navigation.findNavController(v).navigate(R.id.ScreenQuestionSelectFragment, null, null);
                    break;
                case 3:
                    // 問題形式が ４択形式の場合
                    // → ScreenQuestionSelect2Fragment へ遷移
                    Navigation.findNavController(v).navigate(R.id.ScreenQuestionSelect2Fragment, null, null);
                    break;
                case 4:
                    // 問題形式が ５択形式の場合
                    // → ScreenQuestionSelect3Fragment へ遷移
                    Navigation.findNavController(v).navigate(R.id.ScreenQuestionSelect3Fragment, null, null);
                    break;
            }
        });

        // 「学習再開ボタン」を押したとき
        ScreenTrainingSetting_btn_training_restart.setOnClickListener(v -> restartTraining(this, sharedFlags, tst, v));

        // 問題範囲での初期表示：SharedFlag の値から、保存されている値を取得し、値を見て表示する
        switch (sharedFlags.getQuestion_range()) {

            case 2:
                // 問題範囲がタグ指定の場合
                ScreenTrainingSetting_rbg_questionrange_group.check(R.id.ScreenTrainingSetting_rb_questionrange_tag);
                break;
            case 1:
            default:
                // 問題範囲が全単語の場合と、範囲が設定されていないまたは不正な値の場合
                ScreenTrainingSetting_rbg_questionrange_group.check(R.id.ScreenTrainingSetting_rb_questionrange_all);
                break;
        }

        // 「間違った問題のみ」スイッチの初期表示を行う
        if (sharedFlags.getQuestion_switch() == 1) {
            // 間違った問題のみがON の場合
            // → 「間違った問題のみ」スイッチをONにする
            switch_compat_wrongQuestions.setChecked(true);
        } else {
            // 間違った問題のみがOFF、または未保存の場合
            // → 「間違った問題のみ」スイッチをOFFにする
            switch_compat_wrongQuestions.setChecked(false);
        }

        // 「タグ一覧」スピナーの初期表示
        // 保存されているタグ ID と一致するタグをリストから検索し、見つかったときのみ選択して処理を抜ける
        for (int i = 0; i < TagList_for_questionrange_tag_list_adapter.size(); i++) {
            if (TagListID_for_questionrange_tag_list.get(i) == sharedFlags.getQuestion_tag()) {
                ScreenTrainingSetting_spn_questionrange_tag_list.setSelection(i);
                break;
            }

            if (i == TagList_for_questionrange_tag_list_adapter.size()) {
                ScreenTrainingSetting_spn_questionrange_tag_list.setSelection(0);
            }
        }

        // 問題形式に応じて選択されたボタンを表示する
        switch (sharedFlags.getQuestion_mode()) {

            case 2:
                // 問題形式が ３択形式の場合
                ScreenTrainingSetting_rbg_questionmode_group.check(R.id.ScreenTrainingSetting_rb_questionmode_select_3);
                break;
            case 3:
                // 問題形式が ４択形式の場合
                ScreenTrainingSetting_rbg_questionmode_group.check(R.id.ScreenTrainingSetting_rb_questionmode_select_4);
                break;
            case 4:
                // 問題形式が ５択形式の場合
                ScreenTrainingSetting_rbg_questionmode_group.check(R.id.ScreenTrainingSetting_rb_questionmode_select_5);
                break;
            case 1:
            default:
                // 問題形式が入力形式、または未設定の場合
                ScreenTrainingSetting_rbg_questionmode_group.check(R.id.ScreenTrainingSetting_rb_questionmode_input);
                break;
        }

        // 問題順に応じて選択されたボタンを表示する
        switch (sharedFlags.getQuestion_order()) {

            case 2:
                // 問題順がランダムの場合
                ScreenTrainingSetting_rbg_questionorder_group.check(R.id.ScreenTrainingSetting_rb_questionorder_random);
                break;
            case 1:
            default:
                // 問題順が登録順、または未設定の場合
                ScreenTrainingSetting_rbg_questionorder_group.check(R.id.ScreenTrainingSetting_rb_questionorder_registered);
                break;
        }
        return view;
    }

    /**
     * Navigates only when the question-existence flag equals 1, and then follows the same
     * mode-to-screen mapping as the start button. A mode outside 1–4 does nothing, and any other
     * existence value shows toast code 29.
     */
    private void resumeTraining(SharedFlags sharedFlags, ToastHelper tst, View view) {
        // 問題の有無をチェック
        if (sharedFlags.getQuestion_existence() != 1) {
            // 再開できる問題がない場合
            // 通常の開始手順を案内する
            tst.toastOutput(getContext(), 29);
        } else {
            // 問題形式をチェック
            switch (sharedFlags.getQuestion_mode()) {
                case 1:
                    // 入力形式のとき
                    // ScreenQuestionInputFragment へ遷移
                    Navigation.findNavController(view).navigate(R.id.ScreenQuestionInputFragment, null, null);
                    break;
                case 2:
                    // ３択形式のとき
                    // ScreenQuestionSelectFragment へ遷移
                    Navigation.findNavController(view).navigate(R.id.ScreenQuestionSelectFragment, null, null);
                    break;
                case 3:
                    // ４択形式のとき
                    // ScreenQuestionSelect2Fragment へ遷移
                    Navigation.findNavController(view).navigate(R.id.ScreenQuestionSelect2Fragment, null, null);
                    break;
                case 4:
                    // ５択形式のとき
                    // ScreenQuestionSelect3Fragment へ遷移
                    Navigation.findNavController(view).navigate(R.id.ScreenQuestionSelect3Fragment, null, null);
                    break;
            }
        }
    }
}
