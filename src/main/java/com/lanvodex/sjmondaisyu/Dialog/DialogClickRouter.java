/*
 * Routes an AlertDialog button press to a static handler chosen by the selector given at
 * construction.
 */
package com.lanvodex.sjmondaisyu.Dialog;

import android.content.DialogInterface;

public final class DialogClickRouter implements DialogInterface.OnClickListener {
    public final int selector;

    public DialogClickRouter(int selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 0 goes to PictureDialog, 1 to ResizePictureDialog's normal handler, and every other
        // value to ResizePictureDialog's error handler.
        switch (selector) {
            case 0:
                //確認終了ボタンを押したときの処理
                PictureDialog.onPositiveClick(dialog, which);
                break;
            case 1:
                //確認終了ボタンを押したときの処理
                ResizePictureDialog.onPositiveClick(dialog, which);
                break;
            default:
                //エラーです!
                ResizePictureDialog.onErrorPositiveClick(dialog, which);
                break;
        }
    }
}
