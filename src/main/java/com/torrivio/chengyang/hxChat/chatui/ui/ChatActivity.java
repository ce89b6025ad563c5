/*
 * One-to-one chat screen. onCreate reads the peer account and the title from the intent, then
 * opens or creates the conversation with that account. onResume registers the screen with
 * DemoHelper, starts listening for messages and reloads the list, and onStop undoes both. Each
 * change, whether a send or a received message from the peer, reloads the whole conversation into
 * messages (the list given to the adapter) and scrolls to the end.
 */
package com.torrivio.chengyang.hxChat.chatui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.hxChat.chatui.DemoHelper;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊界面：extras userId（对方聊天账号）、departmentName（标题）
 */
public class ChatActivity extends Activity {

    private String toChatUsername;
    private String toChatName;
    private EMConversation conversation;
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private ListView mMessageList;
    private EditText mInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        toChatUsername = getIntent().getStringExtra("userId");
        toChatName = getIntent().getStringExtra("departmentName");

        ((TextView) findViewById(R.id.tv_title)).setText(toChatName);
        findViewById(R.id.tv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMessageList = (ListView) findViewById(R.id.lv_chat_message);
        mInput = (EditText) findViewById(R.id.et_chat_message);
        Button send = (Button) findViewById(R.id.btn_chat_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextMessage(mInput.getText().toString().trim());
            }
        });

        // The third argument creates the conversation when none exists yet, so refreshMessages
        // uses it without a null check.
        conversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, EMConversation.EMConversationType.Chat, true);
        adapter = new MessageAdapter();
        mMessageList.setAdapter(adapter);
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    private void sendTextMessage(String content) {
        // Only non-empty trimmed text is sent; input made only of whitespace trims to empty and is
        // dropped.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
        mInput.setText("");
        // Reloads right after sendMessage, so the outgoing message shows without waiting for a
        // listener callback.
        refreshMessages();
    }

    private void refreshMessages() {
        // Marks everything read on every reload, including reloads triggered by incoming messages
        // while the screen is visible.
        conversation.markAllMessagesAsRead();
        // Cleared and refilled in place, because this same list object was passed to the adapter's
        // constructor.
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message, which is last in the list.
        mMessageList.setSelection(messages.size() - 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pushActivity skips duplicates, so resuming after a pause without a stop still leaves one
        // entry.
        DemoHelper.getInstance().pushActivity(this);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshMessages();
    }

    @Override
    protected void onStop() {
        // Removal happens in onStop, not onPause, so a partly hidden screen keeps refreshing and
        // keeps suppressing notifications for its peer.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        DemoHelper.getInstance().popActivity(this);
        super.onStop();
    }

    /**
     * 本会话有新消息时刷新列表
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            // Refreshes once per batch. The first message from the peer posts a full reload to the
            // UI thread and ends the loop; messages from other accounts are ignored.
            for (EMMessage message : list) {
                if (TextUtils.equals(message.getFrom(), toChatUsername)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshMessages();
                        }
                    });
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    private class MessageAdapter extends MyBaseAdapter<EMMessage> {

        MessageAdapter() {
            super(messages);
        }

        @Override
        public View createView(int position, View convertView, ViewGroup parent) {
            // Rows use the platform two-line layout, with the sender in text1 and the text in
            // text2; a recycled view is reused as it is.
            if (convertView == null) {
                convertView = LayoutInflater.from(ChatActivity.this)
                        .inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            EMMessage message = getItem(position);
            // A message counts as the user's own whenever its sender is not the peer.
            boolean mine = !TextUtils.equals(message.getFrom(), toChatUsername);
            String sender;
            if (mine) {
                String nick = DemoHelper.getInstance().getUserProfileManager().getCurrentUserNick();
                // Falls back to 我 when no nickname is cached, for example before
                // asyncGetCurrentUserInfo has run.
                sender = TextUtils.isEmpty(nick) ? "我" : nick;
            } else {
                sender = toChatName;
            }
            // Non-text bodies show as an empty line.
            String text = message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(sender);
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(text);
            return convertView;
        }
    }
}
