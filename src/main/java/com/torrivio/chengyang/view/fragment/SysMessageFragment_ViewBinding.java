/*
 * Binds SysMessageFragment's list and two header TextViews, and sends clicks on rl_system to the
 * fragment's onClick; unbind reverses this.
 */
package com.torrivio.chengyang.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SysMessageFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings have already been released.
     */
    private SysMessageFragment target;

    /**
     * rl_system has no field in the fragment, so this is the only reference unbind has for
     * detaching its listener.
     */
    private View systemView;

    @UiThread
    public SysMessageFragment_ViewBinding(final SysMessageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has another type, and the error
        // message names the field.
        target.mMessageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mMessageList'", SwipeMenuRecyclerView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.tv_message_time = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tv_message_time'", TextView.class);
        // Only a method is bound to this id, so the error message mentions just onClick.
        view = Utils.findRequiredView(source, R.id.rl_system, "method 'onClick'");
        systemView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on one another, so a
        // quick double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SysMessageFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessageList = null;
        target.tv_message = null;
        target.tv_message_time = null;

        // Removing the listener means the view no longer refers to the fragment after unbinding.
        systemView.setOnClickListener(null);
        systemView = null;
    }
}
