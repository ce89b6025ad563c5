/*
 * Stores and reads search texts in the search_history table of chengyangDB.db through the database
 * that DBManager opens. add inserts a batch in one transaction, query turns the cursor from
 * queryTheCursor into a list, and deleteAll empties the table.
 */
package com.torrivio.chengyang.database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史记录保存在 SqlLite
 */

public class SearchHistoryDataManager extends DBManager<String> {

    public SearchHistoryDataManager(Context context) {
        super(context);
    }

    @Override
    public void add(List<String> records) {
        // If any insert throws, endTransaction runs without setTransactionSuccessful and the whole
        // batch is rolled back.
        mSQLiteDatabase.beginTransaction();   //开始事务
        try {
            for (String record : records) {
                mSQLiteDatabase.execSQL("INSERT INTO search_history"
                               + "(search_name)" + " VALUES(?)",

                        new Object[]{record});
            }
            mSQLiteDatabase.setTransactionSuccessful();   //设置事务成功完成
        } finally {
            mSQLiteDatabase.endTransaction();   //结束事务
        }
    }


    /**
     * query search history, return cursor
     */
    @Override
    public Cursor queryTheCursor() {
        // At most five rows are returned. There is no ORDER BY, so SQLite decides which five, and
        // an empty table gives an empty cursor.
        Cursor c = mSQLiteDatabase.rawQuery("SELECT  search_name FROM search_history  limit 5", null);
        return c;
    }

    @Override
    public List<String> query() {
        ArrayList<String> records = new ArrayList<String>();
        Cursor c = queryTheCursor();
        while (c.moveToNext()) {
            records.add(c.getString(0));
        }
        // query closes the cursor itself; callers of queryTheCursor directly must close theirs.
        c.close();
        return records;
    }

    @Override
    public void deleteAll() {
        // The base method has no body, so only the delete below changes data.
        super.deleteAll();
        mSQLiteDatabase.execSQL("DELETE FROM search_history");
    }
}
