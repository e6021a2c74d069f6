/*
 * Keeps a fixed set of tags in one SQLite table, seeding ids 1 to 20 with their own number as text
 * when the table is first created. onUpgrade recreates the table through onCreate and then writes
 * the previous rows back. The seeded defaults therefore survive only for ids the old table lacked.
 */
package com.lanvodex.sjmondaisyu.DataBase.Tag;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.Nullable;

/**
 * タグ(作成タグ数の増減と何タグあるかを管理する用のタグ)表を単語帳アプリ内に1つ持っている。
 * <p>
 * ＊＊＊重要＊＊＊
 * DataBaseHelperの本機能（追加・読み込み・削除等々）を利用したい場合、クラスをイン
 * スタンスしてから、利用すること。
 */
public class TagDataBaseHelper extends SQLiteOpenHelper {

    private static final String TagDBNAME = "DB_Tag.sqlite"; // DB正式名称
    private static final int VERSION = 200; // DB系のバージョン
    /**
     * Sets both array lengths and the insert loop count in onCreate.
     */
    private static final int MAX_TAG = 20; // 最大タグ数

    public TagDataBaseHelper(@Nullable Context context) {
        super(context,TagDBNAME,null, VERSION);
    }


    /**
     * DBのテーブル作成の場所
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        if (db!=null) {
            // タグ管理テーブル
            db.execSQL("CREATE TABLE TagTable (" +
                    "id INTEGER PRIMARY KEY," + // タグ自身のID
                    "tag TEXT)");
            // タグ1~20まで作成(テーブル新規追加で)
            int[] idList = new int[MAX_TAG];
            String[] tagList = new String[MAX_TAG];

            // Each index i gets id i+1 and the text of the same number, e.g. index 0 gives id 1
            // and tag "1".
            for (int i = 0; i < idList.length; i++) {
                idList[i] = i + 1;
                tagList[i] = String.valueOf(i + 1);
            }
            // All 20 inserts share one transaction; if any insert throws, setTransactionSuccessful
            // is skipped and endTransaction rolls every seed row back.
            db.beginTransaction();
            // One compiled statement is rebound for each row and closed by try-with-resources.
            try (SQLiteStatement statement = db.compileStatement("INSERT INTO TagTable(id,tag) VALUES(?,?)")) {
                for (int i = 0; i < MAX_TAG; i++) {
                    statement.bindLong(1,idList[i]);
                    statement.bindString(2,tagList[i]);
                    statement.executeInsert();
                }
                db.setTransactionSuccessful();
            }finally {
                db.endTransaction();
            }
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
     * テーブルを削除して再作成する場所
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (db!=null) {
            // The stored tags are copied aside and written back over the default tags, so an
            // upgrade keeps renamed tag text.
            db.execSQL("CREATE TEMP TABLE TagTable_old AS SELECT * FROM TagTable");
            db.execSQL("DROP TABLE IF EXISTS TagTable");
            onCreate(db);
            // INSERT OR REPLACE overwrites the seeded row that has the same id, so the old tag
            // text wins, e.g. an old row (3, "Verb") replaces the default (3, "3").
            db.execSQL("INSERT OR REPLACE INTO TagTable SELECT * FROM TagTable_old");
            db.execSQL("DROP TABLE TagTable_old");
        }

    }
}
