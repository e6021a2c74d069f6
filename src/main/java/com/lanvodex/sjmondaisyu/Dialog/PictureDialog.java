/*
 * Shows the image named by the "uri" argument in a dialog with a single confirm button. The image
 * is set in a Runnable posted to the main thread after the dialog is built, falling back to the
 * launcher foreground drawable when setting it throws. The confirm button is wired through
 * DialogClickRouter with selector 0, which ends in the empty onConfirm.
 */
package com.lanvodex.sjmondaisyu.Dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanvodex.sjmondaisyu.R;

/**
 * 渡されたUriの画像を表示するダイアログ
 */
public class PictureDialog extends DialogFragment {

    // 確認終了ボタンのリスナーから呼ばれる
    public static void onPositiveClick(DialogInterface dialog, int which) {
        // Reached from DialogClickRouter case 0.
        onConfirm(dialog, which);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // ダイアログのレイアウトをinflateする
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_common_picture, null);
        //渡された情報(写真uri)を受け取る
        String uri = requireArguments().getString("uri");
        // メインスレッドのHandler
        Handler handler = new Handler(Looper.getMainLooper());
        // requireArguments throws if no arguments bundle was set; a missing "uri" key gives null,
        // and Uri.parse(null) then throws, so the catch shows the launcher image.
        handler.post(new Runnable() {
            @Override
            public void run() {
                //widgetの取得
                ImageView pictureImg = view.findViewById(R.id.CommonPictureDialog_img_picture);
                //Uriを指定して画像を表示する
                try{
                    //レイアウトにuriをセット
                    Uri setPicUri = Uri.parse(uri);
                    pictureImg.setImageURI(setPicUri);
                }catch (Exception e){
                    //resの画像を表示
                    pictureImg.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher_foreground));
                }
            }
        });
        // xmlのレイアウトを使用してAlertDialogを作成する
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(view);
        DialogClickRouter confirmListener = new DialogClickRouter(0);
        // AlertDialog dismisses itself after a positive-button click, so the empty handler is
        // enough to close it.
        builder.setPositiveButton("確認終了", confirmListener);
        return builder.create();
    }
    //確認終了ボタンを押したときの処理
    @SuppressWarnings("UnusedParameters")
    private static void onConfirm(DialogInterface dialog, int which) {
        //処理なし
    }
}
