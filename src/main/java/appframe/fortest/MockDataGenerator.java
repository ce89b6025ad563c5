/*
 * Reads a named file from the app's assets into a string, logging and returning an empty string if
 * opening or reading throws.
 */
package appframe.fortest;

import appframe.utils.IOUtils;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.app.MyApplication;

/**
 * @函数功能: 用于生成测试数据
 */
public class MockDataGenerator {
    /**
     * 从assets文件夹中读取对应的json文件中的数据
     */
    public static String getMockDataFromJsonFile(String file){
        LogUtils.d("getMockDataFromJsonFile");
        // Stays empty when an exception is thrown below, so callers cannot tell a failed read from
        // an empty file.
        String strData = "";
        try {
            strData = IOUtils.toString((MyApplication.getInstance().getAssets().open(file)));
        } catch (Exception e) {
            LogUtils.d("getMockDataFromJsonFile IOException");
            e.printStackTrace();
        }
        return strData;
    }
}
