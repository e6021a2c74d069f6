/*
 * Receives the four extra answer texts when the settings dialog saves.
 */
package com.lanvodex.sjmondaisyu.Dialog;

/**
 * 「その他」1〜4の入力値を受け取るinterface
 */

public interface OnDialogResultListener{
    void onDialogResult(String other1, String other2, String other3, String other4);
}
