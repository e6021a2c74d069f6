package com.lanvodex.sjmondaisyu.DataBase.Word;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.lanvodex.sjmondaisyu.common.ToastHelper;

/**
 * 単語帳(単語とその説明等々)表を単語帳アプリ内に1つ持っている。
 * <p>
 * ＊＊＊重要＊＊＊
 * DataBaseHelperの本機能（追加・読み込み・削除等々）を利用したい場合、クラスをイン
 * スタンスしてから、利用すること。
 */
public class WordDataBaseHelper extends SQLiteOpenHelper {
    private static final String DBNAME = "DB_Word.sqlite"; // DB正式名称
    private static final int VERSION = 300; // DB系のバージョン
    /**
     * Kept so the open and upgrade callbacks, which get no Context of their own, can show toasts.
     */
    private final Context context;
    public WordDataBaseHelper(@Nullable Context context) {
        super(context,DBNAME,null,VERSION);
        this.context = context;
    }


    /**
     * DBのテーブルの新規追加処理の記載書き場所
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // ToastHelperクラスのため
        ToastHelper toastHelper = new ToastHelper();
        if (db!=null) {
            // A failed CREATE or seed INSERT is reported by toast instead of thrown, so opening
            // continues even if the table or the seed row was not written.
            try{
                // テーブルの新規追加
                db.execSQL("CREATE TABLE WordTable(" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT," +// id
                        "word TEXT," + // 単語
                        "tag INTEGER," + // タグ
                        "explanation TEXT," + // 説明
                        "other1 TEXT," + // その他1
                        "other2 TEXT," + // その他2
                        "other3 TEXT," + // その他3
                        "other4 TEXT," + // その他4
                        "wronghis INTEGER)"); // 不正解回数

                // 初期データの登録
                db.execSQL("INSERT INTO WordTable(" +
                        "word,tag,explanation,other1,other2,other3,other4,wronghis)" +
                        "VALUES('初期単語'," +
                        "1,'初期説明','初期1','初期2','初期3','初期4',0)");

            }
            catch (SQLException sqlException){
                toastHelper.toastOutput(context,1);
            }
        } else {
            // データベースを取得できなかった時
            toastHelper.toastOutput(context,2);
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
     * DBを作り直し、登録済みの単語を戻す場所
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // ToastHelperクラスのため
        ToastHelper toastHelper = new ToastHelper();
        if (db!=null) {
            // The stored words are copied aside, the table is recreated, and they then replace
            // the seed row from onCreate, so an upgrade keeps every word and its id.
            db.execSQL("CREATE TEMP TABLE WordTable_old AS SELECT * FROM WordTable");
            db.execSQL("DROP TABLE IF EXISTS WordTable");
            onCreate(db);
            db.execSQL("DELETE FROM WordTable");
            db.execSQL("INSERT INTO WordTable SELECT * FROM WordTable_old");
            db.execSQL("DROP TABLE WordTable_old");
            }else{
            toastHelper.toastOutput(context,5);
        }
    }

    /**
     * 単語・タグ・説明・その他・不正解回数を単語テーブルに登録する。
     * 同じIDが既にあれば置き換える。
     * @param wordID 登録するID(nullなら自動採番)
     * @param word 単語
     * @param tag タグ
     * @param explaination 説明
     * @param other その他1〜4(nullは空文字として登録)
     * @param wrongCount 不正解回数
     * @return 登録できたらtrue
     */
    public boolean wordSave(Integer wordID, String word, int tag, String explaination, String[] other, int wrongCount) {
        // try-with-resources closes this database handle after each save, so callers must not keep
        // the instance across calls.
        try (SQLiteDatabase db = getWritableDatabase()) {
            // 保存値
            ContentValues values = new ContentValues();
            // id無い場合keyを省略(自動採番)
            if (wordID != null) {
                // With an existing id, CONFLICT_REPLACE replaces that whole row. With null, SQLite
                // assigns the next AUTOINCREMENT id.
                values.put("id", wordID);
            }
            values.put("word",word);
            values.put("tag",tag);
            values.put("explanation",explaination);
            // other must have at least four elements. A shorter array throws here, which is caught
            // and returns false. Null entries are stored as "".
            values.put("other1",other[0] != null ? other[0] : "");
            values.put("other2",other[1] != null ? other[1] : "");
            values.put("other3",other[2] != null ? other[2] : "");
            values.put("other4",other[3] != null ? other[3] : "");
            values.put("wronghis",wrongCount);
            // insertWithOnConflict reports a failed insert by returning -1, not by throwing. Its
            // result is not checked, so true only means no exception was raised.
            db.insertWithOnConflict("WordTable",null,values, SQLiteDatabase.CONFLICT_REPLACE);
            return true;
        } catch (Exception e) {
            // 保存できなかった場合
            return false;
        }

    }

}
