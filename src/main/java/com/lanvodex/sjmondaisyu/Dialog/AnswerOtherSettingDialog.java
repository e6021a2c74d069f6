/*
 * Shows a dialog with four text fields for the extra answer texts, prefilled from the strings
 * passed to newInstance. The widgets are looked up and wired inside a Runnable posted to the main
 * thread, so that setup runs after onCreateDialog has returned the AlertDialog. Save hands the
 * four current texts to the listener set through setOnDialogResultListener, Clear empties the
 * fields, and Close dismisses without reporting anything. The listener lives only in a field, not
 * in the arguments, so each new instance needs it set again.
 */
package com.lanvodex.sjmondaisyu.Dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanvodex.sjmondaisyu.R;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

/**
 * 「その他」1〜4をユーザーがダイアログ上で設定するクラス。
 * 保存ボタンを押すと、入力された文字列をOnDialogResultListenerに渡す。
 */
public class AnswerOtherSettingDialog extends DialogFragment {
    public static AnswerOtherSettingDialog newInstance(String[] otherText) {

        Bundle args = new Bundle();

        // An array that is null or not exactly four long stores no keys, so all four fields start
        // empty.
        if (otherText != null && otherText.length == 4){
            args.putString("other1",otherText[0]);
            args.putString("other2",otherText[1]);
            args.putString("other3",otherText[2]);
            args.putString("other4",otherText[3]);
        }

        AnswerOtherSettingDialog fragment = new AnswerOtherSettingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // ToastHelperクラスの利用ため
        ToastHelper toastHelper = new ToastHelper();
        // ダイアログのレイアウトをinflateする
        View view = requireActivity()
                .getLayoutInflater()
                .inflate(R.layout.dialog_answer_other_setting,null);

        // メインスレッドのHandler
        Handler handler = new Handler(Looper.getMainLooper());
        // The posted Runnable captures the inflated view; the fields are filled and the buttons
        // work only once it has run.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // その他1〜その他4文字の設定場所
                EditText other_1Edit = view.findViewById(R.id.DialogAnswerOtherSetting_edit_other_1);
                EditText other_2Edit = view.findViewById(R.id.DialogAnswerOtherSetting_edit_other_2);
                EditText other_3Edit = view.findViewById(R.id.DialogAnswerOtherSetting_edit_other_3);
                EditText other_4Edit = view.findViewById(R.id.DialogAnswerOtherSetting_edit_other_4);

                // YES ボタン
                Button btnSave = view.findViewById(R.id.DialogAnswerOtherSetting_btn_save);
                // CLOSE ボタン
                Button btnClose = view.findViewById(R.id.DialogAnswerOtherSetting_btn_close);
                // 消すボタン
                Button btnClear = view.findViewById(R.id.DialogAnswerOtherSetting_btn_clear);

                // 既にある値をセット
                other_1Edit.setText(requireArguments().getString("other1",null));
                // getString returns the null default for a missing key, and setText(null) shows an
                // empty field.
                other_2Edit.setText(requireArguments().getString("other2",null));
                other_3Edit.setText(requireArguments().getString("other3",null));
                other_4Edit.setText(requireArguments().getString("other4",null));

                // YES ボタンを押した場合
                btnSave.setOnClickListener(view->{
                    // 入力値をリスナーに渡す
                    if (listener != null){
                        // Texts are read at click time, so empty fields are sent as empty strings,
                        // never null; the dialog stays open after saving, and the toast below
                        // shows even when no listener is set.
                        listener.onDialogResult(other_1Edit.getText().toString()
                                ,other_2Edit.getText().toString()
                                ,other_3Edit.getText().toString()
                                ,other_4Edit.getText().toString());
                    }
                    // 登録完了！
                    toastHelper.toastOutput(getContext(),26);
                });
                // CLOSE ボタン
                btnClose.setOnClickListener(view->{
                    // 設定を破棄して閉じる
                    dismiss();
                });

                // 入力欄をすべて空にする
                btnClear.setOnClickListener(view->{
                    // Clearing only changes the fields; nothing reaches the listener until Save is
                    // pressed.
                    other_1Edit.setText(null);
                    other_2Edit.setText(null);
                    other_3Edit.setText(null);
                    other_4Edit.setText(null);
                });

            }
        });

        // ダイアログの作成
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(view);
        return builder.create();
    }


    // そのほかの入力ダイアログの入力値の戻り値設定
    private OnDialogResultListener listener;

    // setter
    public void setOnDialogResultListener(OnDialogResultListener listener){
        this.listener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing it here means a later attach starts with no listener until the setter is called
        // again.
        listener = null;
    }
}
