/*
 * Binds MyQueueRemindFragment's list, empty title and add button from its layout and routes
 * add-button clicks to the fragment's onClick; unbind undoes both steps.
 */
package com.torrivio.chengyang.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class MyQueueRemindFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings have already been released.
     */
    private MyQueueRemindFragment target;

    /**
     * Kept so that unbind can remove the click listener set here.
     */
    private View addRemindView;

    @UiThread
    public MyQueueRemindFragment_ViewBinding(final MyQueueRemindFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has another type, and the error
        // message names the field.
        target.mQueueRemind = Utils.findRequiredViewAsType(source, R.id.lv_queue_remind, "field 'mQueueRemind'", ListView.class);
        target.mEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mEmptyTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_remind, "field 'mAddRemind' and method 'onClick'");
        target.mAddRemind = Utils.castView(view, R.id.btn_add_remind, "field 'mAddRemind'", Button.class);
        addRemindView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on one another, so a
        // quick double tap reaches onClick once.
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
        MyQueueRemindFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQueueRemind = null;
        target.mEmptyTitle = null;
        target.mAddRemind = null;

        // Removing the listener means the button no longer refers to the fragment after unbinding.
        addRemindView.setOnClickListener(null);
        addRemindView = null;
    }
}
