/*
 * Binds QueueCheckFragment's two ListViews and sends item clicks from both to the fragment's
 * single onItemClick, which tells them apart by parent id; unbind reverses each step.
 */
package com.torrivio.chengyang.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class QueueCheckFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings have already been released.
     */
    private QueueCheckFragment target;

    /**
     * Both lists are kept here so that unbind can detach their item listeners.
     */
    private View firstDepartmentView;
    private View secondDepartmentView;

    @UiThread
    public QueueCheckFragment_ViewBinding(final QueueCheckFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the message names the field and
        // method that need it.
        view = Utils.findRequiredView(source, R.id.lv_hospital_department_first, "field 'mHospitalDepartmentFirst' and method 'onItemClick'");
        target.mHospitalDepartmentFirst = Utils.castView(view, R.id.lv_hospital_department_first, "field 'mHospitalDepartmentFirst'", ListView.class);
        firstDepartmentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Passes the parent through unchanged, because onItemClick needs its id to choose
                // the branch.
                target.onItemClick(parent, itemView, position, id);
            }
        });
        // The view variable is reused for the second list once the first list has been stored.
        view = Utils.findRequiredView(source, R.id.lv_hospital_department_second, "field 'mHospitalDepartmentSecond' and method 'onItemClick'");
        target.mHospitalDepartmentSecond = Utils.castView(view, R.id.lv_hospital_department_second, "field 'mHospitalDepartmentSecond'", ListView.class);
        secondDepartmentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(parent, itemView, position, id);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QueueCheckFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment drop its references to the old views.
        target.mHospitalDepartmentFirst = null;
        target.mHospitalDepartmentSecond = null;

        ((AdapterView<?>) firstDepartmentView).setOnItemClickListener(null);
        // Detaching each listener removes that list's reference back to the fragment.
        firstDepartmentView = null;
        ((AdapterView<?>) secondDepartmentView).setOnItemClickListener(null);
        secondDepartmentView = null;
    }
}
