/*
 * Hosts a chat conversation list and refreshes it when chat messages arrive. initView inflates the
 * page and, through the host activity's fragment manager, replaces the single_content container
 * with a ConversationListFragment set to conversation type "1", kept in conversationFragment.
 * Between onResume and onStop, messageListener is registered with the EMClient chat manager; each
 * received message goes to the DemoHelper notifier, and the list is then refreshed on the UI
 * thread.
 */
package com.torrivio.chengyang.view.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.torrivio.chengyang.base.BaseFragment;
import com.torrivio.chengyang.hxChat.chatui.DemoHelper;
import com.torrivio.chengyang.hxChat.chatui.ui.ConversationListFragment;
import com.torrivio.chengyang.presenter.Impl.MessageCenterPresenter;
import com.torrivio.chengyang.view.IMessageCenterView;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

/**
 * 医生聊天Fragment
 */
public class DoctorChatFragment extends BaseFragment<IMessageCenterView, MessageCenterPresenter> {

    /**
     * Set in initView; refreshConversationList checks it for null before refreshing.
     */
    ConversationListFragment conversationFragment;

    @Override
    public MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_doctor,container,false);
        ConversationListFragment fragment = new ConversationListFragment();
        fragment.setConversation_type("1");
        conversationFragment = fragment;
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.single_content, fragment);
        // commit is asynchronous, so the conversation list is attached after initView has returned
        // its view.
        fragmentTransaction.commit();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onStop, which removes the listener and pops the activity pushed here.
        DemoHelper.getInstance().pushActivity(getActivity());
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        DemoHelper.getInstance().popActivity(getActivity());
    }

    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // notify new message
            for (EMMessage message : messages) {
                // Every message in the batch reaches the notifier before one list refresh covers
                // the whole batch.
                DemoHelper.getInstance().getNotifier().onNewMsg(message);
            }
            refreshConversationList();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    private void refreshConversationList() {
        // Listener callbacks may run off the UI thread, so the refresh is posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(conversationFragment != null){
                    conversationFragment.refresh();
                }
            }
        });
    }
}
