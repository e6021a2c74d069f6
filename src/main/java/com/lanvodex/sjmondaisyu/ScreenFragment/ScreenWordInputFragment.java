/*
 * Builds the screen for adding a new word or editing an existing one, chosen by the "id" string in
 * the fragment arguments: null or the literal "NULL" means a new entry, and any other value is
 * looked up in WordTable and loaded into the fields. The tag spinner is filled from TagTable, and
 * its position maps to a tag id as position + 1, both when loading and when saving. The others
 * array holds the alternative answers; it is filled from the loaded row, replaced by
 * AnswerOtherSettingDialog through onDialogResult, and passed to wordSave. A document picker
 * writes the chosen image URI into the explanation field, and PictureDialog displays whatever URI
 * text that field holds.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.lanvodex.sjmondaisyu.DataBase.Tag.TagDataBaseHelper;
import com.lanvodex.sjmondaisyu.DataBase.Word.WordDataBaseHelper;
import com.lanvodex.sjmondaisyu.Dialog.AnswerOtherSettingDialog;
import com.lanvodex.sjmondaisyu.Dialog.OnDialogResultListener;
import com.lanvodex.sjmondaisyu.Dialog.PictureDialog;
import com.lanvodex.sjmondaisyu.R;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

import java.util.ArrayList;
import java.util.Objects;

public class ScreenWordInputFragment extends Fragment implements OnDialogResultListener {
    // 保存ボタンのリスナーから呼ばれる
    public static void saveWord(ScreenWordInputFragment fragment, SwitchCompat wrong_switch, Bundle bundle, EditText edit_wordname, Spinner spn_tag, EditText edit_explanation, ToastHelper mtk, View v) {
        // Delegates to the private instance method, so callers outside the fragment reach the same
        // save logic as the save button.
        fragment.saveWordToDatabase(wrong_switch, bundle, edit_wordname, spn_tag, edit_explanation, mtk, v);
    }

    // クリアボタンのリスナーから呼ばれる
    public static void clearWordInput(ScreenWordInputFragment fragment, EditText edit_wordname, Spinner spn_tag, EditText edit_explanation, SwitchCompat wrong_switch, ToastHelper mtk, View v) {
        fragment.clearInputAndToast(edit_wordname, spn_tag, edit_explanation, wrong_switch, mtk, v);
    }

    // 画像選択結果のコールバックから呼ばれる
    public static void handlePickedImage(ScreenWordInputFragment fragment, EditText txt_explanation, ToastHelper mtk, ActivityResult result) {
        fragment.handlePickedImageUri(txt_explanation, mtk, result);
    }

    //条件付き正解ダイアログの選択肢記憶用
    private String[] others = new String[4];

    //読み込んだ単語の分野ID記憶用
    private int tagID = 1;

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

       // 戻るボタン処理
       OnBackPressedCallback callback = new OnBackPressedCallback(true) {
           @Override
           public void handleOnBackPressed() {
               //IDが無ければホーム画面へ、有れば単語リスト画面へ戻る
               Bundle bundle = getArguments();
               Objects.requireNonNull(bundle);
               // A new entry pops everything up to and including navview, so back lands on a fresh
               // home screen; an edit keeps home below the word list.
               if ("NULL".equals(bundle.getString("id")) || bundle.getString("id") == null) {
                   Navigation.findNavController(requireView())
                           .navigate(R.id.ScreenHomeFragment, null, new NavOptions.Builder()
                                   .setPopUpTo(R.id.navview, true)
                                   .build());
               }else {
                   Navigation.findNavController(requireView())
                           .navigate(R.id.ScreenWordListFragment, null, new NavOptions.Builder()
                                   .setPopUpTo(R.id.ScreenHomeFragment, false)
                                   .build());
               }
           }
        };

       // Passing this as the lifecycle owner detaches the callback automatically when the fragment
       // is destroyed.
       requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screen_word_input, container, false);
        ToastHelper mtk = new ToastHelper();
        Bundle bundle = getArguments();

        Button btn_return = view.findViewById(R.id.ScreenWordInput_btn_return_ScreenHome);
        Button btn_word_save = view.findViewById(R.id.ScreenWordInput_btn_word_save);
        Button btn_word_clear = view.findViewById(R.id.ScreenWordInput_btn_word_clear);
        Button btn_word_answer_other = view.findViewById(R.id.ScreenWordInput_btn_word_answer_other);
        Button btn_imgget = view.findViewById(R.id.ScreenWordInput_btn_imgexplanation_get);
        Button btn_img = view.findViewById(R.id.ScreenWordInput_btn_imgexplanation_check);

        TextView txt_wordnumber = view.findViewById(R.id.ScreenWordInput_txt_wordnumber);
        EditText edit_wordname = view.findViewById(R.id.ScreenWordInput_edit_wordname);
        Spinner spn_tag = view.findViewById(R.id.ScreenWordInput_spn_tag);
        EditText edit_explanation = view.findViewById(R.id.ScreenWordInput_edit_explanation);
        SwitchCompat wrong_switch = view.findViewById(R.id.switch_compat);

        btn_return.setOnClickListener(v -> navigateToHomeOrList(bundle, v));

        btn_word_save.setOnClickListener(v -> saveWordToDatabase(wrong_switch, bundle, edit_wordname, spn_tag, edit_explanation, mtk, v));
        btn_word_clear.setOnClickListener(v -> clearInputAndToast(edit_wordname, spn_tag, edit_explanation, wrong_switch, mtk, v));
        btn_word_answer_other.setOnClickListener(v -> showAnswerOtherDialog(v));

        //分野情報をデータベースから読み込んで、スピナーで表示
        ArrayList<String> List = new ArrayList<>();
        // Try-with-resources closes the cursor, database and helper in reverse order, even if
        // reading a row throws.
        try (
                TagDataBaseHelper thh = new TagDataBaseHelper(getContext());
                SQLiteDatabase db = thh.getReadableDatabase();
                Cursor cur = db.query("TagTable", null, null, null, null, null, null, null)
        ) {
            if (cur.moveToFirst()) {
                do {
                    // Column 1 is taken as the tag's display text; the list keeps the query's row
                    // order, which save relies on to turn a position into the tag id position + 1.
                    List.add(cur.getString(1));
                } while (cur.moveToNext());
            }
            // An empty TagTable still yields an adapter, just with no items to select.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, List);
            spn_tag.setAdapter(adapter);
        }

        //引数に値が無い場合は新規登録、有る場合は引数の値から単語のデータを呼び出す
        Objects.requireNonNull(bundle);
        // Same new-entry test as the back handler: either a missing id or the string "NULL".
        if ("NULL".equals(bundle.getString("id")) || bundle.getString("id") == null) {
            spn_tag.setSelection(0);
        } else {
            // The order of this array fixes the cursor indexes read below, from 0 for id through 8
            // for wronghis.
            String[] Column = {"id", "word", "tag", "explanation", "other1", "other2", "other3", "other4", "wronghis"};
            String[] columnarg = {bundle.getString("id")};

            try (
                    WordDataBaseHelper thh = new WordDataBaseHelper(getContext());
                    SQLiteDatabase db = thh.getReadableDatabase();
                    Cursor cur = db.query("WordTable", Column, "id = ?", columnarg, null, null, null, null)
            ) {
                // If no row matches the id, the name and explanation are blanked and the number
                // label and others are left as they were.
                if (cur.moveToFirst()) {
                    txt_wordnumber.setText(bundle.getString("id"));
                    edit_wordname.setText(cur.getString(1));
                    tagID = cur.getInt(2);
                    edit_explanation.setText(cur.getString(3));
                    others[0] = cur.getString(4);
                    others[1] = cur.getString(5);
                    others[2] = cur.getString(6);
                    others[3] = cur.getString(7);
                    // wronghis is stored as 1 for checked and 0 otherwise, matching how
                    // saveWordToDatabase writes it.
                    if (cur.getInt(8) == 1) {
                        wrong_switch.setChecked(true);
                    } else {
                        wrong_switch.setChecked(false);
                    }
                    // Tag ids start at 1 and spinner positions at 0, so a stored tag 3 selects
                    // position 2.
                    spn_tag.setSelection(tagID - 1);
                } else {
                    edit_wordname.setText("");
                    edit_explanation.setText("");
                    spn_tag.setSelection(0);
                }
            }
        }

        // The launcher is registered here, while the view is being created and before the fragment
        // is started, which the Activity Result API requires.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handlePickedImageUri(edit_explanation, mtk, result));
        btn_imgget.setOnClickListener(v -> launchDocumentPicker(launcher, v));
        btn_img.setOnClickListener(v -> openPictureFromTextInner(edit_explanation, mtk, v));

        return view;
    }

    /**
     * Unlike the back handler, this navigates without popUpTo options, so the current destination
     * stays on the back stack.
     */
    private static void navigateToHomeOrList(Bundle bundle, View v) {
        Objects.requireNonNull(bundle);
        if ("NULL".equals(bundle.getString("id"))) {
            Navigation.findNavController(v)
                    .navigate(R.id.ScreenHomeFragment, null, null);
        } else if (bundle.getString("id") == null) {
            Navigation.findNavController(v)
                    .navigate(R.id.ScreenHomeFragment, null, null);
        } else {
            Navigation.findNavController(v)
                    .navigate(R.id.ScreenWordListFragment, null, null);
        }
    }

    //Viewの中身をクリア
    private void clearInputView(EditText edit_wordname, Spinner spn_tag, EditText edit_explanation, SwitchCompat wrong_switch) {
        edit_wordname.setText("");
        edit_explanation.setText("");
        // Position 0 corresponds to tag id 1 when saved.
        spn_tag.setSelection(0);
        // The others array is not reset here, so alternative answers carry over to the next entry.
        wrong_switch.setChecked(false);
    }

    private void clearInputAndToast(EditText edit_wordname, Spinner spn_tag, EditText edit_explanation, SwitchCompat wrong_switch, ToastHelper mtk, View v) {
        clearInputView(edit_wordname, spn_tag, edit_explanation, wrong_switch);
        mtk.toastOutput(getContext(), 8);
    }

    private void showAnswerOtherDialog(View v) {
        // The dialog is seeded with the current alternatives, so an edit shows the loaded values
        // and a new entry shows whatever the array holds.
        AnswerOtherSettingDialog settingDialog = AnswerOtherSettingDialog.newInstance(others);
        // Results come back through onDialogResult on this fragment, which overwrites others.
        settingDialog.setOnDialogResultListener(ScreenWordInputFragment.this);
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        settingDialog.show(manager, "dialog_basic");
    }

    private void handlePickedImageUri(EditText txt_explanation, ToastHelper mtk, ActivityResult result) {
        // URIが正常に取得できたら処理
        Intent sourceData = result.getData();
        // The result code is not checked; a missing Intent or a missing URI both show message 9.
        if (sourceData != null){
            Uri uri = sourceData.getData();
            if (uri != null) {
                // Uriから画像を読み込む（必要に応じて表示や保存処理）
                txt_explanation.setText(uri.toString());
                Bundle bundleuri = new Bundle();
                bundleuri.putString("uri", uri.toString());
                PictureDialog pictureDialog = new PictureDialog();
                pictureDialog.setArguments(bundleuri);
                pictureDialog.show(requireActivity().getSupportFragmentManager(), null);

                //アプリ再起動後も有効にする
                requireContext().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }else {
                mtk.toastOutput(getContext(), 9);
            }
        }else {
            mtk.toastOutput(getContext(), 9);
        }
    }

    private static void launchDocumentPicker(ActivityResultLauncher<Intent> launcher, View v) {
        // 画像ファイルを選択する
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // The MIME filter limits the picker to image documents.
        intent.setType("image/*");
        launcher.launch(intent);
    }

    private void openPictureFromTextInner(EditText txt_explanation, ToastHelper mtk, View v) {
        // Whatever text is in the explanation field is passed as the URI, and any exception while
        // building or showing the dialog becomes message 9.
        try {
            Bundle bundleuri = new Bundle();
            bundleuri.putString("uri", txt_explanation.getText().toString());
            PictureDialog pictureDialog = new PictureDialog();
            pictureDialog.setArguments(bundleuri);
            pictureDialog.show(requireActivity().getSupportFragmentManager(), null);
        }catch (Exception e) {
            mtk.toastOutput(getContext(), 9);
        }
    }

    //単語保存（引数のIDが有効な値の時に上書き保存）
    private void saveWordToDatabase(SwitchCompat wrong_switch, Bundle bundle, EditText edit_wordname, Spinner spn_tag, EditText edit_explanation, ToastHelper mtk, View v) {
        // Encoded as 1 or 0 so the loader's getInt(8) == 1 check reads it back.
        int wrongHis;
        if (wrong_switch.isChecked()) {
            wrongHis = 1;
        } else {
            wrongHis = 0;
        }

        Objects.requireNonNull(bundle);
        // The new-entry test matches the loader's; a null id passed to wordSave marks an insert.
        if (bundle.getString("id") == null || Objects.equals(bundle.getString("id"), "NULL")) {
            //データベース新規登録処理
            try (WordDataBaseHelper wph = new WordDataBaseHelper(getContext())) {
                // On success the inputs are cleared and message 6 shown; on failure the fields
                // keep their text and message 7 is shown.
                if (wph.wordSave(null, edit_wordname.getText().toString(), spn_tag.getSelectedItemPosition() + 1, edit_explanation.getText().toString(), others, wrongHis)) {
                    clearInputView(edit_wordname, spn_tag, edit_explanation, wrong_switch);
                    mtk.toastOutput(getContext(), 6);
                } else {
                    mtk.toastOutput(getContext(), 7);
                }
            }
        } else {
            //データベース上書き保存処理
            try (WordDataBaseHelper wph = new WordDataBaseHelper(getContext())) {
                // The id must be a decimal integer string here, or parseInt throws a
                // NumberFormatException that nothing catches.
                if (wph.wordSave(Integer.parseInt(Objects.requireNonNull(bundle.getString("id"))), edit_wordname.getText().toString(), spn_tag.getSelectedItemPosition() + 1, edit_explanation.getText().toString(), others, wrongHis)) {
                    // After an overwrite the fields are cleared too, while the arguments still
                    // hold the id, so a second save targets the same row.
                    clearInputView(edit_wordname, spn_tag, edit_explanation, wrong_switch);
                    mtk.toastOutput(getContext(), 6);
                } else {
                    mtk.toastOutput(getContext(), 7);
                }
            }
        }
    }

    @Override
    public void onDialogResult(String other1, String other2, String other3, String other4) {
        // Replaces all four alternatives at once; nothing reaches the database until the save
        // button is pressed.
        others[0] = other1;
        others[1] = other2;
        others[2] = other3;
        others[3] = other4;
    }
}
