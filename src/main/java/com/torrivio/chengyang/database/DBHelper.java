/*
 * Keeps one process-wide SQLiteOpenHelper for torrivio.db and shares a single SQLiteDatabase among
 * callers by counting opens. The first openDatabase call opens the writable database, which on a
 * fresh install runs onCreate to build the contacts and config tables. Later calls return the same
 * object and raise the count. closeDatabase lowers the count and closes the database once it
 * reaches zero, so each open must be paired with exactly one close. The enums give both the column
 * names and their positional order, which readers and writers rely on.
 */
package com.torrivio.chengyang.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torrivio.chengyang.app.MyApplication;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Database instance manager.
 * 使用单例，并通过openDatabase 和closeDatabase 计数来打开和关闭同一个SQLiteDatabase对象
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Created lazily by getInstance and then reused, since nothing resets it.
     */
    private static DBHelper instance;
    /**
     * Shared handle handed out by openDatabase; it is assigned only when the count goes from 0 to
     * 1.
     */
    private SQLiteDatabase database;
    /**
     * 打开数据库的个数
     */
    private AtomicInteger openCount = new AtomicInteger();


    private DBHelper(Context context) {
        // The file is "torrivio.db" at version 1. onUpgrade is empty, so raising the version changes
        // no tables.
        super(context, "torrivio.db", null, 1);
    }

    /**
     * Synchronized so that two first callers cannot build two helpers for the same file.
     */
    public static synchronized DBHelper getInstance() {
        if (null == instance) {
            instance = new DBHelper(MyApplication.getInstance());
        }
        return instance;
    }

    public static final String TABLE_NAME_CONFIG = "TABLE_CONFIG";
    public static final String TABLE_NAME_CONTACTS = "TABLE_CONTACTS";

    /**
     * 常用表的列定义
     */
    public enum ENUM_CONTACT_LIST {
        /**
         * Declaration order is the column order: DbOperator reads cursors by index 0 to 5 and
         * inserts values positionally, so reordering or adding constants shifts every column.
         */
        DOCTOR_ID,
        DOCTOR_NAME,
        PHOTO,
        PHONE,
        DEPARTMENT_NAME,
        LOGON_NAME
    }

    public enum ENUM_CONFIG {
        /**
         * 参数名
         */
        COLUMN_NAME,
        /**
         * 参数值
         */
        COLUMN_VALUE
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs inside getWritableDatabase called from openDatabase, after the increment, so a
        // first creation prints 1.
        System.out.println("Create database for :" + openCount.get());
        String[] sqls = new String[2];
        // DOCTOR_ID is NOT NULL UNIQUE, so a later "insert or ignore" skips a contact whose id is
        // already stored.
        sqls[0] = "create table if not exists "
                + "["
                + TABLE_NAME_CONTACTS
                + "] ("
                + "["
                + ENUM_CONTACT_LIST.DOCTOR_ID.toString()
                + "] TEXT NOT NULL UNIQUE, "
                + "["
                + ENUM_CONTACT_LIST.DOCTOR_NAME.toString()
                + "] TEXT, "
                + "["
                + ENUM_CONTACT_LIST.PHOTO.toString()
                + "] TEXT, "
                + "["
                + ENUM_CONTACT_LIST.PHONE.toString()
                + "] TEXT,"
                + "["
                + ENUM_CONTACT_LIST.DEPARTMENT_NAME.toString()
                + "] TEXT, "
                + "["
                + ENUM_CONTACT_LIST.LOGON_NAME.toString()
                + "] TEXT "
                + ")";
        // COLUMN_NAME is unique, so the table holds at most one value per name.
        sqls[1] = "create table if not exists "
                + "["
                + TABLE_NAME_CONFIG
                + "] ("
                + "["
                + ENUM_CONFIG.COLUMN_NAME.toString()
                + "] TEXT NOT NULL UNIQUE, "
                + "["
                + ENUM_CONFIG.COLUMN_VALUE.toString()
                + "] TEXT "
                + ")";
        try {
            // The loop sits inside the try, so a failing statement is only logged and the
            // statements after it are skipped.
            for (String sql : sqls) {
                db.execSQL(sql);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Open Database
     */
    public synchronized SQLiteDatabase openDatabase() {
        if (openCount.incrementAndGet() == 1) {
            database = this.getWritableDatabase();//只有当前open数量为1时，才能先getWritableDatabase获取db
        }
        System.out.println("open database for :" + openCount.get());
        return database;
    }

    /**
     * Close Database
     */
    public synchronized void closeDatabase() {
        System.out.println("closeDatabase for :" + openCount.get());
        // Example: two overlapping operations raise the count to 2; the first close leaves 1 and
        // keeps the database open, the second reaches 0 and closes it, and the next open then
        // reopens it.
        if (openCount.decrementAndGet() == 0) {//只有当前open数量为0时，才能先closeDatabase关闭db
            System.out.println("closeDatabase ok~~");
            database.close();
        }
    }
}
