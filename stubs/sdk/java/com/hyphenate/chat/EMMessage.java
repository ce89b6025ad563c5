// Stand-in for the Hyphenate chat SDK's EMMessage: one chat message (sender, receiver, body, time).
package com.hyphenate.chat;

public class EMMessage {

    private String from;
    private String to;
    private EMMessageBody body;
    private long msgTime;

    /** A text message from the signed-in user to the given user. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage();
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        message.body = new EMTextMessageBody(content);
        message.msgTime = System.currentTimeMillis();
        return message;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
