/*
 * Shows the image named by the "uri" argument inside a ZoomLayout, first zoomed so the whole image
 * fits the screen, with a button that turns it a further 90 degrees on each press. Image loading
 * and the fit zoom run in a Runnable posted to the main thread, and the zoom itself is posted
 * again to the image view. Button clicks reach rotate through ViewClickRouter selector 0 and the
 * static rotateImage, while the confirm button goes through DialogClickRouter selector 1. If
 * building the dialog throws, a message-only dialog with selector 2 is returned instead.
 */
package com.lanvodex.sjmondaisyu.Dialog;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.otaliastudios.zoom.ZoomEngine;
import com.otaliastudios.zoom.ZoomLayout;
import com.lanvodex.sjmondaisyu.R;

public class ResizePictureDialog extends DialogFragment {

    // エラー時の確認終了ボタンのリスナーから呼ばれる
    public static void onErrorPositiveClick(DialogInterface dialog, int which) {
        // Reached through DialogClickRouter's default branch, used by the fallback error dialog.
        onErrorConfirm(dialog, which);
    }

    // 確認終了ボタンのリスナーから呼ばれる
    public static void onPositiveClick(DialogInterface dialog, int which) {
        // Reached from DialogClickRouter case 1.
        onConfirm(dialog, which);
    }

    // 回転ボタンのリスナーから呼ばれる
    public static void rotateImage(ResizePictureDialog dialog, ImageView view, View v) {
        // Needs the same dialog instance that created the button, since the rotation angle is kept
        // per instance.
        dialog.rotate(view, v);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // ダイアログのレイアウトをinflateする
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_resize_picture, null);

        //変数
        ImageView resize_img_picture = view.findViewById(R.id.resize_img);

        //渡された情報(写真uri)を受け取る
        final String uri = requireArguments().getString("uri");
        // メインスレッドのHandler
        Handler handler = new Handler(Looper.getMainLooper());
        //uri変換・取得
        handler.post(new Runnable() {
            @Override
            public void run() {

                //レイアウトにuriをセット
                if (uri != null) {
                    Uri setPicUri = Uri.parse(uri);
                    resize_img_picture.setImageURI(setPicUri);
                }
                // No uri, or an image that cannot be loaded, leaves no drawable: the launcher
                // image is shown instead, as in PictureDialog.
                if (resize_img_picture.getDrawable() == null) {
                    resize_img_picture.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_foreground));
                }
                ZoomLayout zoomLayout = view.findViewById(R.id.zoomLayout);

                // 画面サイズを取得
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;

                // The zoom runs in a later message on the view's queue, after the fallback above
                // has made sure a drawable is set, so getDrawable is not null there.
                resize_img_picture.post(() -> {

                    // Fit scale uses the smaller ratio, e.g. a 1080x1920 screen with a 2160x1920
                    // image gives widthScale 0.5 and heightScale 1.0, so 0.5 is used and the
                    // whole image fits.
                    float widthScale=(float) screenWidth/resize_img_picture.getDrawable().getIntrinsicWidth();
                    float heightScale=(float) screenHeight/resize_img_picture.getDrawable().getIntrinsicHeight();
                    //上で計算したものを、小さい方にあわせて画像縮小
                    float fScale = Math.min(widthScale,heightScale);

                    //縮小した画像を適応
                    ZoomEngine engine = zoomLayout.getEngine();
                    // Passing false applies the fit zoom at once, without animation.
                    engine.zoomTo(fScale,false);

                });
            }
        });

        // 回転ボタンを押すと画像を90度回転する
        Button btn = view.findViewById(R.id.rotateButton);
        // The router calls rotateImage with this fragment and with the image view as payload.
        btn.setOnClickListener(new ViewClickRouter(this, resize_img_picture, 0));
        // Only the building of the dialog is inside the try; the fallback dialog shows just a
        // message, with no image or rotate button.
        try {
        // xmlのレイアウトを使用してAlertDialogを作成する
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(view);
        DialogClickRouter confirmListener = new DialogClickRouter(1);
        builder.setPositiveButton("確認終了", confirmListener);
            return builder.create();
        }catch (Exception e){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage("エラーが発生しました。");
        DialogClickRouter errorListener = new DialogClickRouter(2);
        builder.setPositiveButton("確認終了", errorListener);
                return builder.create();
            }

    }

    //確認終了ボタンを押したときの処理
    @SuppressWarnings("UnusedParameters")
    private static void onConfirm(DialogInterface dialog, int which) {
        //処理なし
    }
    @SuppressWarnings("UnusedParameters")
    private static void onErrorConfirm(DialogInterface dialog, int which) {

        //処理なし
    }


    // 画像の現在の回転角度
    private float currentRotation = 0f;

    /**
     * ofFloat with one value animates from the view's current rotation to the new total, which
     * grows by 90 on each press (90, 180, 270, 360, 450, ...) and is never reset.
     */
    private void rotate(ImageView view, View v) {
        // Rotation アニメーション
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation", currentRotation += 90.0f);
        // Each quarter turn lasts 100 ms.
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }


}
