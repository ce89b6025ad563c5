/*
 * Opens a separate SQLite file, chengyangDB.db, holding only the search_history table. DBManager
 * builds one in its constructor and calls getWritableDatabase, which runs onCreate when the file
 * is first made.
 */
package com.torrivio.chengyang.database;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 搜索历史数据库
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * Pass-through constructors that let a caller choose the file, cursor factory, version and
     * error handler.
     */
    public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }


    /**
     * Uses a separate file, "chengyangDB.db" at version 1, unrelated to the tables in "torrivio.db".
     */
    public DataBaseHelper(Context context) {
        //CursorFactory设置为null,使用默认值
        super(context, "chengyangDB.db", null, 1);
    }

    //数据库第一次被创建时onCreate会被调用
    @Override
    public void onCreate(SQLiteDatabase db) {
        // When an insert leaves out id, an integer primary key gets its value from SQLite;
        // SearchHistoryDataManager.add relies on that.
        db.execSQL("create table if not exists search_history(id integer primary key,search_name varchar)");
    }

    //数据库版本变化时会调用onUpgrade
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
