/*
 * Keeps one SQLite table of questions, each row holding a word, an answer explanation, four extra
 * text fields, a wrong-answer count and the id of the linked word. SQLiteOpenHelper calls onCreate
 * on first open and onUpgrade when the stored version is below VERSION. resetDB lets a caller wipe
 * the table on demand through the same drop-and-create path.
 */
package com.lanvodex.sjmondaisyu.DataBase.Question;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

/**
 * 問題句(問題句番号・単語・説明 の 表)表を持つDB。
 * <p>
 * ＊＊＊重要＊＊＊
 * DataBaseHelperの本機能（追加・読み込み・削除等々）を利用したい場合、クラスをイン
 * スタンスしてから、利用すること。
 */
public class QuestionDataBaseHelper extends SQLiteOpenHelper {

    private static final String DBNAME = "DB_Question.sqlite"; // DB正式名称
    /**
     * Raising this number makes the next open run onUpgrade, which drops every stored question.
     */
    private static final int VERSION = 400; // DB系のバージョン

    public QuestionDataBaseHelper(@Nullable Context context) {
        super(context, DBNAME,null, VERSION);
    }



    /**
     * DBのテーブルの新規追加処理の記載書き場所
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // A null db skips table creation without any report.
        if (db !=null) {
            // テーブルの新規追加
            db.execSQL("CREATE TABLE QuestionTable(" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," + // 問題句のid
                    "word TEXT," + // 単語
                    "explanation TEXT," + //　回答説明
                    "other1 TEXT," + // その他1
                    "other2 TEXT," + // その他2
                    "other3 TEXT," + // その他3
                    "other4 TEXT," + // その他4
                    "wronghis INTEGER," + // 不正解回数
                    "wordid INTEGER" + // 紐付いている単語のID
                    ")");
        }
    }

    /**
     * DBを開いた時の処理場所
     * @param db {@link SQLiteDatabase}
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * テーブルを削除して再作成する処理場所
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (db!=null) {
            // No rows are copied aside first, so an upgrade loses all questions and their
            // wrong-answer counts.
            db.execSQL("DROP TABLE IF EXISTS QuestionTable");
            onCreate(db);
        }
    }

    /**
     * 問題句DBをリセットして再作成する処理場所
     * @param db {@link SQLiteDatabase}
     */
    public void resetDB(SQLiteDatabase db) {
        // The caller must pass an open writable db; with null nothing happens.
        if (db!=null){
            // テーブル削除
            db.execSQL("DROP TABLE IF EXISTS QuestionTable");
            // テーブル再作成
            onCreate(db);
        }
    }

}
