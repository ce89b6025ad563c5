package com.torrivio.chengyang.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * 数据库抽象类，操作数据。
 *
 * @param <T> 记录类型
 */
public abstract class DBManager<T> {

    private DataBaseHelper helper;
    public SQLiteDatabase mSQLiteDatabase;

    /**
     * Each manager builds its own helper and holds a writable handle from construction until
     * closeDB.
     */
    public DBManager(Context context) {
        helper = new DataBaseHelper(context);
        mSQLiteDatabase = helper.getWritableDatabase();
    }

    /**
     * add datas to db
     */
    public abstract void add(List<T> t);

    /**
     * update one record
     */
    public void update(T t) {

    }

    /**
     * delete one record
     */
    public void deleteOneRecord(T t) {

    }

    /**
     * delete all
     */
    public void deleteAll() {

    }


    /**
     * The base version returns null. Subclasses that support queries override it.
     */
    public List<T> query() {
        return null;
    }

    /**
     * query all records, return cursor
     */
    public abstract Cursor queryTheCursor();


    /**
     * After this the handle is closed and this manager cannot run further statements.
     */
    public void closeDB() {
        // 释放数据库资源
        mSQLiteDatabase.close();
    }
}
