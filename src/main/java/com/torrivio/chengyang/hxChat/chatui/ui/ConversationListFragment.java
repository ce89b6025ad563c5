/*
 * Lists chat conversations that have at least one message, with the newest last message first, in
 * a ListView built in code. refresh rebuilds the shared conversations list from the chat client.
 * It runs on resume and, through the message listener, whenever a message arrives or is delivered
 * while the fragment is resumed. Each row, and the chat opened on a click, takes its label from
 * doctorName, which maps an account to a saved doctor name.
 */
package com.torrivio.chengyang.hxChat.chatui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.torrivio.chengyang.Utils.ListDataSave;
import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.DoctorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 会话列表：每行显示对方（医生姓名，未存时为账号）和最后一条消息，最新的在前；点击进入聊天
 */
public class ConversationListFragment extends Fragment {

    /* "1"：只列单聊（医生）会话；其他值列出全部 */
    private String conversation_type;
    private final List<EMConversation> conversations = new ArrayList<>();
    private ConversationAdapter adapter;

    /**
     * Takes effect on the next refresh. "1" keeps only single-chat conversations; any other value,
     * null included, keeps all of them.
     */
    public void setConversation_type(String conversation_type) {
        this.conversation_type = conversation_type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the sorted list, which matches the adapter's rows.
                String username = conversations.get(position).conversationId();
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("userId", username);
                intent.putExtra("departmentName", doctorName(username));
                startActivity(intent);
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    public void onPause() {
        // Listening stops on pause, and onResume does a full refresh, so messages that arrive in
        // between are still picked up.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onPause();
    }

    /**
     * 重新读取会话
     */
    public void refresh() {
        // Skipped until onCreateView has created the adapter, so an early call does nothing.
        if (adapter == null) {
            return;
        }
        conversations.clear();
        // Iterates over a copy of the client's map values, so the loop never walks the client's
        // own collection.
        for (EMConversation conversation : new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values())) {
            // Conversations without a last message are left out, since the comparator and the
            // adapter both read getLastMessage without null checks.
            if (conversation.getLastMessage() == null) {
                continue;
            }
            if ("1".equals(conversation_type) && conversation.getType() != EMConversation.EMConversationType.Chat) {
                continue;
            }
            conversations.add(conversation);
        }
        // Sorts newest first. With times 200 and 100, compare returns -1 and the conversation at
        // 200 comes first. The explicit comparison avoids the overflow that casting a difference
        // of millisecond values to int could produce.
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                long ta = a.getLastMessage().getMsgTime();
                long tb = b.getLastMessage().getMsgTime();
                return ta == tb ? 0 : (ta > tb ? -1 : 1);
            }
        });
        adapter.notifyDataSetChanged();
    }

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Callbacks are moved to the UI thread before the list is touched.
            refreshOnUiThread();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            // Delivery receipts also trigger a reload.
            refreshOnUiThread();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    /**
     * 聊过的医生（ListDataSave）中该账号的医生姓名，没有时为账号本身
     */
    private String doctorName(String username) {
        // Reads the saved doctor list on every call, once per visible row and once per click. The
        // first doctor whose logo_name equals the account wins.
        for (DoctorBean doctor : new ListDataSave(getActivity()).getDataList()) {
            if (username.equals(doctor.getLogo_name())) {
                return doctor.getDoctor_name();
            }
        }
        return username;
    }

    private void refreshOnUiThread() {
        // Returns when the fragment is detached, since there is then no activity to post to.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    private class ConversationAdapter extends MyBaseAdapter<EMConversation> {

        ConversationAdapter() {
            super(conversations);
        }

        @Override
        public View createView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            EMConversation conversation = getItem(position);
            EMMessage last = conversation.getLastMessage();
            // A non-text last message shows as an empty second line.
            String text = last.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) last.getBody()).getMessage() : "";
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(doctorName(conversation.conversationId()));
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(text);
            return convertView;
        }
    }
}
