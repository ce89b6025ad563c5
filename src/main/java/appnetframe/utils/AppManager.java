/*
 * Keeps a process-wide stack of Activities, filled by addActivity, for finding the latest one and
 * for finishing one Activity, every Activity of a class, or all others. Entries leave the stack
 * only through finishActivity, which the class-based methods also use.
 */
package appnetframe.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理：打开时入栈，可关闭指定界面或只保留某一类界面。
 */
public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        // Duplicates are not checked; adding the same Activity twice keeps two entries.
        activityStack.add(activity);
    }

    /**
     * 当前（最后入栈的）Activity，栈空时为 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定的Activity并出栈
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Removal happens first; finish is skipped when the Activity is already finishing, so
            // it is not finished twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的所有Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes from activityStack, which would
        // break iteration over the live stack. Matching is by exact class, so subclasses are not
        // included.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束除指定类名以外的所有Activity
     */
    public void finishOtherActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }
}
