/*
 * Persists a list of DoctorBean objects as one Gson JSON string in a private preferences file.
 * Each read re-parses the whole string, and isExisted searches that freshly read list by logo
 * name.
 */
package com.torrivio.chengyang.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrivio.chengyang.bean.DoctorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 以JSON保存聊天过的医生列表
 */
public class ListDataSave {
    private static final String FILE_NAME = "chat_doctor_list";
    private static final String KEY = "doctor_list";
    private final SharedPreferences preferences;

    public ListDataSave(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存医生列表
     */
    public void setDataList(List<DoctorBean> list) {
        if (list == null) {
            return;
        }
        // Replaces the stored list wholesale; commit writes synchronously on the calling thread.
        preferences.edit().putString(KEY, new Gson().toJson(list)).commit();
    }

    /**
     * 读取医生列表，没有时为空列表
     */
    public List<DoctorBean> getDataList() {
        String json = preferences.getString(KEY, null);
        if (json == null) {
            return new ArrayList<DoctorBean>();
        }
        List<DoctorBean> list = new Gson().fromJson(json, new TypeToken<List<DoctorBean>>() {
        }.getType());
        // Gson can return null here, for example for an empty stored string, so this falls back to
        // an empty list.
        return list == null ? new ArrayList<DoctorBean>() : list;
    }

    /**
     * 列表中是否已有该logo_name的医生
     */
    public boolean isExisted(String logoName) {
        for (DoctorBean bean : getDataList()) {
            // A null logoName never matches.
            if (logoName != null && logoName.equals(bean.getLogo_name())) {
                return true;
            }
        }
        return false;
    }
}
