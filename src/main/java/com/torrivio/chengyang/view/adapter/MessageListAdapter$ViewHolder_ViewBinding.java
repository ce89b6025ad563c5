/*
 * Binds five views of a message-list row to the MessageListAdapter.ViewHolder fields: the type,
 * message and time texts, the icon, and the unread marker. It clears them again on unbind. Every
 * lookup is required, so a row layout lacking any of these ids fails at bind time.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder target;

  @UiThread
  public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'mMessageType'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessage'", TextView.class);
    target.mMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'mMessageTime'", TextView.class);
    target.mMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mMessageIcon'", ImageView.class);
    // The unread marker is a TextView bound from tv_no_read_total, and the adapter only toggles
    // its visibility.
    target.mMessageNoRead = Utils.findRequiredViewAsType(source, R.id.tv_no_read_total, "field 'mMessageNoRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind after target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageType = null;
    target.mMessage = null;
    target.mMessageTime = null;
    target.mMessageIcon = null;
    target.mMessageNoRead = null;
  }
}
