/*
 * Binds a message-detail row's date text, message text and icon to the matching
 * MessageDetailAdapter.ViewHolder fields by id, and clears them on unbind. unbind can run only
 * once.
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

public class MessageDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageDetailAdapter.ViewHolder target;

  @UiThread
  public MessageDetailAdapter$ViewHolder_ViewBinding(MessageDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or has a different view type
    // than the field.
    target.mMessageData = Utils.findRequiredViewAsType(source, R.id.tv_message_data, "field 'mMessageData'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessage'", TextView.class);
    // The icon must be an ImageView, unlike the two text fields.
    target.mMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mMessageIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailAdapter.ViewHolder target = this.target;
    // target was nulled by the first unbind, so repeating the call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageData = null;
    target.mMessage = null;
    target.mMessageIcon = null;
  }
}
