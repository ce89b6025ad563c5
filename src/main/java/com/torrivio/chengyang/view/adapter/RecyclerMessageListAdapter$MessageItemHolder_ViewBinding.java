/*
 * Connects the five views of a RecyclerMessageListAdapter message holder, the type title, content,
 * time, icon and unread badge, to views found by id in the message_list_item row. Every lookup is
 * required and type-checked, so a missing id fails when the holder is created. unbind sets the
 * stored target to null before clearing the fields, so a second call throws instead of running
 * again.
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

public class RecyclerMessageListAdapter$MessageItemHolder_ViewBinding implements Unbinder {
  private RecyclerMessageListAdapter.MessageItemHolder target;

  @UiThread
  public RecyclerMessageListAdapter$MessageItemHolder_ViewBinding(RecyclerMessageListAdapter.MessageItemHolder target,
      View source) {
    this.target = target;

    target.mMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'mMessageType'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessage'", TextView.class);
    target.mMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'mMessageTime'", TextView.class);
    target.mMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mMessageIcon'", ImageView.class);
    target.mMessageNoRead = Utils.findRequiredViewAsType(source, R.id.tv_no_read_total, "field 'mMessageNoRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerMessageListAdapter.MessageItemHolder target = this.target;
    // A null target means the bindings were already cleared. The call throws here rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageType = null;
    target.mMessage = null;
    target.mMessageTime = null;
    target.mMessageIcon = null;
    target.mMessageNoRead = null;
  }
}
