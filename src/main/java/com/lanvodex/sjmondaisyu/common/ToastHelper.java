/*
 * Maps numeric codes to fixed Japanese status messages and shows the matching one as a toast. The
 * table is a static map filled once when the class loads and never changed afterwards. toastOutput
 * only reads it, so every instance gives the same result.
 */
package com.lanvodex.sjmondaisyu.common;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class ToastHelper {

    private static final Map<Integer, String> MESSAGES = new HashMap<>();

    static {
        // Keys run from 1 to 37 with no gaps, and each message ends with a hyphen and its own
        // code, so a message seen on screen can be traced back to the code that raised it.
        MESSAGES.put(1, "単語データベースの作成が失敗しました。-1");

        MESSAGES.put(2, "単語データベースの初期化が失敗しました。-2");

        MESSAGES.put(3, "単語データベースの作成が成功しました。-3");

        MESSAGES.put(4, "単語データベースの再生成が成功しました。-4");

        MESSAGES.put(5, "単語データベースの再生成が失敗しました。-5");

        MESSAGES.put(6, "単語登録-正常終了-6");

        MESSAGES.put(7, "単語登録-異常終了-7");

        MESSAGES.put(8, "入力情報をクリアしました。-8");

        MESSAGES.put(9, "画像表示-終了-9");

        MESSAGES.put(10, "キーワードに一致する単語がありませんでした。-10");

        MESSAGES.put(11, "テキストファイル読込-開始-11");

        MESSAGES.put(12, "ファイルを選択してください。-12");

        MESSAGES.put(13, "ファイルが取得できませんでした。-13");

        MESSAGES.put(14, "ファイル内容が不正です。-14");

        MESSAGES.put(15, "テキストファイル読込-正常終了-15");

        MESSAGES.put(16, "タグ登録-正常終了-16");

        MESSAGES.put(17, "タグ登録-異常終了-17");

        MESSAGES.put(18, "単語データベースの取得に失敗しました。-18");

        MESSAGES.put(19, "タグデータベースの取得に失敗しました。-19");

        MESSAGES.put(20, "単語-タグ保存‐正常終了-20");

        MESSAGES.put(21, "単語削除‐正常終了-21");

        MESSAGES.put(22, "タグが未登録です。-22");

        MESSAGES.put(23, "共有ファイル保存-異常終了-23");

        MESSAGES.put(24, "共有ファイル保存-正常終了-24");

        MESSAGES.put(25, "問題集-リセット-正常終了-25");

        MESSAGES.put(26, "選択肢登録-正常終了-26");

        MESSAGES.put(27, "操作マニュアルのダウンロードを開始しました。-27");

        MESSAGES.put(28, "選択肢を選択してから、回答してください。-28");

        MESSAGES.put(29, "前回の出題データがありません。-29");

        MESSAGES.put(30, "回答を入力してください。-30");

        MESSAGES.put(31, "単語が登録されていません。-31");

        MESSAGES.put(32, "操作マニュアルのダウンロードに失敗しました。-32");

        MESSAGES.put(33, "操作マニュアルのダウンロードに成功しました。-33");

        MESSAGES.put(34, "操作マニュアルの取得ができませんでした。-34");

        MESSAGES.put(35, "操作マニュアルの保存ができませんでした。-35");

        MESSAGES.put(36, "共有ファイルの作成ができませんでした。-36");

        MESSAGES.put(37, "間違えた問題はありません。-37");

    }

    /**
     * The int code is boxed to an Integer key. Any code without an entry, such as 0 or 38, falls
     * back to a generic unknown-error text, shown with the short duration instead of the long one
     * used for known codes.
     */
    public void toastOutput(Context context, int code) {
        String message = MESSAGES.get(code);
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "未知のエラー", Toast.LENGTH_SHORT).show();
        }
    }
}
