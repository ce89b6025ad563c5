/*
 * Runs config and contact reads and writes against the shared torrivio.db from DBHelper. Each
 * Observable-returning method does its work inside a subscribe callback, so the database is not
 * touched until someone subscribes. applySchedulers then runs that work on the io scheduler and
 * delivers the result or error on the Android main thread. Each path opens the database through
 * openDatabase and calls closeDatabase in finally, which keeps the open count balanced. Writes go
 * through insertDataArray, which builds one positional insert per row and runs them in one
 * transaction. getDoctor is synchronous and runs on the caller's thread.
 */
package com.torrivio.chengyang.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import appframe.utils.LogUtils;

import com.torrivio.chengyang.bean.DoctorBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 方便数据库操作类
 */
public class DbOperator implements DbOperations {
    private static DbOperator instance;
    /**
     * Every instance method opens and closes the database through this shared helper, never
     * through its own SQLiteDatabase.
     */
    DBHelper dbHelper = DBHelper.getInstance();


    private DbOperator() {

    }


    public static synchronized DbOperator getInstance() {
        if (null == instance) {
            instance = new DbOperator();
        }
        return instance;
    }

    @Override
    public Observable<String> getConfigValue(final String final_name) {

        // Cold Observable: each subscription runs the query again with its own open and close.
        return applySchedulers(Observable.<String>create(new ObservableOnSubscribe<String>() {


            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Cursor cursor = null;
                SQLiteDatabase database = dbHelper.openDatabase();
                try {
                    // The name is passed as a bound argument, so it is never spliced into the SQL
                    // text.
                    String query = "select * from " + DBHelper.TABLE_NAME_CONFIG + " where " + DBHelper.ENUM_CONFIG.COLUMN_NAME.toString() + "=?;";
                    cursor = database.rawQuery(query, new String[]{final_name});

                    // Default used when no row matches; only the first matching row is read, and
                    // index 1 is COLUMN_VALUE.
                    String result = "0";
                    while (cursor.moveToNext()) {
                        result = cursor.getString(1);
                        break;
                    }
                    // A stored null or empty value is also turned into "0", so callers cannot tell
                    // it apart from a missing name.
                    result = TextUtils.isEmpty(result) ? "0" : result;
                    emitter.onNext(result);
                    emitter.onComplete();
                } catch (Exception ex) {
                    emitter.onError(ex);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // Runs after the cursor is closed and on the error path too, so every
                    // openDatabase above has its matching close.
                    dbHelper.closeDatabase();
                }
            }
        }));
    }

    @Override
    public Observable<Boolean> saveConfigValue(final String final_name, final String final_value) {
        return applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                SQLiteDatabase database = dbHelper.openDatabase();
                try {
                    String[] inputs = {final_name, final_value};
                    // Any existing row for this name is removed first, so the new value replaces it.
                    database.delete(DBHelper.TABLE_NAME_CONFIG, DBHelper.ENUM_CONFIG.COLUMN_NAME.toString() + "=?", new String[]{final_name});
                    // Because inserts use "insert or ignore" and COLUMN_NAME is unique, the insert
                    // alone would keep the old row; the delete above is what lets the new value
                    // take its place.
                    inputData(database, DBHelper.TABLE_NAME_CONFIG, inputs);

                    emitter.onNext(true);
                    emitter.onComplete();
                } catch (Exception ex) {
                    emitter.onError(ex);
                } finally {

                    dbHelper.closeDatabase();
                }
            }
        }));

    }

    @Override
    public Observable<List<DoctorBean>> getContactList() {

        // Reads every contact row into a fresh list; an empty table emits an empty list, not an
        // error.
        return applySchedulers(Observable.create(new ObservableOnSubscribe<List<DoctorBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DoctorBean>> emitter) throws Exception {
                Cursor cursor = null;
                SQLiteDatabase database = dbHelper.openDatabase();
                List<DoctorBean> list = new ArrayList<DoctorBean>();
                try {
                    String query = "select * from " + DBHelper.TABLE_NAME_CONTACTS + ";";
                    cursor = database.rawQuery(query, null);

                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            DoctorBean doctorBean = new DoctorBean();

                            // Indexes follow the ENUM_CONTACT_LIST order; only the first four
                            // columns are copied here.
                            doctorBean.setDoctor_id(cursor.getString(0));
                            doctorBean.setDoctor_name(cursor.getString(1));
                            doctorBean.setPhoto(cursor.getString(2));
                            doctorBean.setPhone(cursor.getString(3));
                            list.add(doctorBean);
                        }
                    }
                    emitter.onNext(list);
                    emitter.onComplete();
                } catch (Exception ex) {
                    emitter.onError(ex);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    dbHelper.closeDatabase();
                }
            }
        }));
    }

    /**
     * 根据login_name获得doctorBean
     */
    public DoctorBean getDoctor(String logonName) {
        // Unlike the other reads, this runs on the calling thread and returns null both when
        // nothing matches and when an exception is caught and logged.
        Cursor cursor = null;
        SQLiteDatabase database = dbHelper.openDatabase();
        DoctorBean doctorBean = null;
        try {
            cursor = database.rawQuery("select * from " + DBHelper.TABLE_NAME_CONTACTS + "  WHERE " +
                            DBHelper.ENUM_CONTACT_LIST.LOGON_NAME + " = ?",
                    new String[]{logonName});
            if (cursor != null) {
                // With several rows for the same logon name, each pass replaces doctorBean, so the
                // last row wins.
                while (cursor.moveToNext()) {
                    doctorBean = new DoctorBean();
                    doctorBean.setDoctor_id(cursor.getString(0));
                    doctorBean.setDoctor_name(cursor.getString(1));
                    doctorBean.setPhoto(cursor.getString(2));
                    doctorBean.setPhone(cursor.getString(3));
                    // Index 5 is LOGON_NAME in the column order.
                    doctorBean.setLogo_name(cursor.getString(5));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            dbHelper.closeDatabase();
        }
        return doctorBean;
    }


    @Override
    public Observable<Boolean> saveContactList(final List<DoctorBean> list) {
        return applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                SQLiteDatabase database = dbHelper.openDatabase();
                try {

                    // Six values per row match the six columns. Index 4 stays null, so it is
                    // stored as NULL.
                    String[][] inputs = new String[list.size()][6];
                    // An empty list gives a zero-length array, and insertDataArray returns before
                    // any SQL, so the Observable still emits true.
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        DoctorBean doctorBean = list.get(i);
                        inputs[i][0] = doctorBean.getDoctor_id();
                        inputs[i][1] = doctorBean.getDoctor_name();
                        inputs[i][2] = doctorBean.getPhoto();
                        inputs[i][3] = doctorBean.getPhone();
                        inputs[i][5] = doctorBean.getLogo_name();

                    }
                    // Contacts already stored are neither removed nor updated: a row whose
                    // DOCTOR_ID exists is skipped.
                    insertDataArray(database, DBHelper.TABLE_NAME_CONTACTS, inputs);

                    emitter.onNext(true);
                    emitter.onComplete();
                } catch (Exception ex) {
                    emitter.onError(ex);
                } finally {
                    dbHelper.closeDatabase();
                }
            }
        }));

    }


    /**
     * Wraps one row as a one-row table, e.g. {name, value} becomes "insert or ignore into
     * TABLE_CONFIG values(?,?);" with two bound values.
     */
    public void inputData(SQLiteDatabase db, String table, String[] inputDatas) {
        String[][] datas = new String[1][1];
        datas[0] = new String[inputDatas.length];
        System.arraycopy(inputDatas, 0, datas[0], 0, datas[0].length);
        insertDataArray(db, table, datas);
    }


    /**
     * The caller must pass an open database; each row's length decides its number of placeholders,
     * and it has to match the table's column count.
     */
    public void insertDataArray(SQLiteDatabase db, String table, String[][] array) {
        int arrayLength = array.length;
        // An empty array does nothing and starts no transaction.
        if (arrayLength < 1) {
            return;
        }
        String[] command = new String[arrayLength];
        // 每条记录的值作为绑定参数传入，空值按NULL保存
        Object[][] bindArgs = new Object[arrayLength][];
        for (int i = 0; i < arrayLength; i++) {
            // Example for a six-value contact row: the loop appends "?," six times, the trailing
            // comma is cut, and ");" closes it, giving "values(?,?,?,?,?,?);".
            command[i] = "insert or ignore into " + table + " values(";
            bindArgs[i] = new Object[array[i].length];
            for (int j = 0; j < array[i].length; j++) {
                command[i] = command[i] + "?,";
                bindArgs[i][j] = array[i][j];
            }
            command[i] = command[i].substring(0, command[i].length() - 1);
            command[i] = command[i] + ");";

        }

        // All rows go in one transaction, so an exception from any insert skips
        // setTransactionSuccessful and endTransaction rolls back every row of the batch.
        db.beginTransaction();
        try {
            for (int i = 0; i < command.length; i++) {
                String sql = command[i];
                LogUtils.d("insert sql:" + sql);
                db.execSQL(sql, bindArgs[i]);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

    }

    /**
     * Subscribing does the database work on an io thread, and results and errors arrive on the
     * main thread.
     */
    protected <T> Observable<T> applySchedulers(final Observable<T> source) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
