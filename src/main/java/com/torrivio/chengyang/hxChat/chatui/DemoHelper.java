/*
 * Lazily created singleton that ties the chat session together. init must run first, because it
 * creates the Notifier and UserProfileManager that getNotifier, getUserProfileManager and logout
 * use. Chat screens register themselves through pushActivity and popActivity, and the Notifier
 * checks the most recent one to decide whether a new message needs a status-bar alert. logout
 * signs out of the chat client and, only on success, clears the current user name, the cached
 * nickname and the local store before passing the result on.
 */
package com.torrivio.chengyang.hxChat.chatui;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.hxChat.chatui.db.DemoDBManager;
import com.torrivio.chengyang.hxChat.chatui.ui.ChatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 环信聊天帮助类：当前用户、退出登录、前台界面记录、新消息通知、用户资料
 */
public class DemoHelper {

    private static DemoHelper instance;

    private Context appContext;
    private String currentUserName;
    private Notifier notifier;
    private UserProfileManager userProfileManager;
    /* 前台的聊天相关界面，最近的在最前 */
    private final List<Activity> activityList = new ArrayList<>();

    private DemoHelper() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, so the notifier does not hold on to whichever component
        // called init.
        appContext = context.getApplicationContext();
        notifier = new Notifier();
        userProfileManager = new UserProfileManager();
    }

    public synchronized void setCurrentUserName(String username) {
        currentUserName = username;
    }

    public synchronized String getCurrentUserName() {
        return currentUserName;
    }

    /**
     * 退出聊天登录；成功后清除当前用户并关闭本地库
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Cleared only after the client reports sign-out success; on error the user name
                // and nickname stay as they were.
                setCurrentUserName(null);
                userProfileManager.reset();
                DemoDBManager.getInstance().closeDB();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }

    public Notifier getNotifier() {
        return notifier;
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    /**
     * The newest activity goes to index 0. The contains check ignores an activity already listed,
     * so repeated calls without a matching pop keep a single entry.
     */
    public synchronized void pushActivity(Activity activity) {
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(0, activity);
        }
    }

    public synchronized void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    private synchronized Activity topActivity() {
        return activityList.isEmpty() ? null : activityList.get(0);
    }

    /**
     * 新消息通知：正在与发送者聊天时不提示，否则发一条状态栏通知
     */
    public class Notifier {
        private static final String CHANNEL_ID = "chat_message";
        private static final int NOTIFY_ID = 0x3a1;

        public void onNewMsg(EMMessage message) {
            // Suppresses the alert only when the front chat screen is talking to the sender; any
            // other screen, or no screen at all, still gets a notification.
            Activity top = topActivity();
            if (top instanceof ChatActivity
                    && TextUtils.equals(((ChatActivity) top).getToChatUsername(), message.getFrom())) {
                return;
            }
            NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android 8.0 on. Creating the channel again with the same id
            // leaves the existing channel in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            Intent intent = new Intent(appContext, ChatActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("userId", message.getFrom());
            // The sender's account doubles as the chat title, because no display name is looked up
            // here.
            intent.putExtra("departmentName", message.getFrom());
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so its extras are
            // replaced by those of the latest sender.
            PendingIntent pendingIntent = PendingIntent.getActivity(appContext, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String text = message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : "[新消息]";
            NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(message.getFrom())
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            // A fixed id means each new alert replaces the previous one instead of stacking.
            manager.notify(NOTIFY_ID, builder.build());
        }
    }

    /**
     * 当前用户资料（昵称）
     */
    public class UserProfileManager {
        private String currentUserNick;

        /**
         * 取当前用户昵称：聊天服务不保存资料，取登录时的昵称，没有则用用户名
         */
        public void asyncGetCurrentUserInfo() {
            // Reads the login nickname outside the lock. An empty nickname falls back to the
            // account name; for example, a nick of "" with user "u1" gives "u1".
            String nick = MyApplication.currentUserNick;
            synchronized (this) {
                currentUserNick = TextUtils.isEmpty(nick) ? getCurrentUserName() : nick;
            }
        }

        public synchronized String getCurrentUserNick() {
            return currentUserNick;
        }

        synchronized void reset() {
            currentUserNick = null;
        }
    }
}
