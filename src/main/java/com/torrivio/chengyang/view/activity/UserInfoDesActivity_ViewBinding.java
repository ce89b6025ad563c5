/*
 * Connects UserInfoDesActivity's bound fields and its click handler to the views of a layout, and
 * undoes this in unbind. The constructor looks up each required view by id and stores it in the
 * activity's field. It also gives seven clickable views a listener that forwards to the activity's
 * onClick. Those clickable views are kept here so unbind can clear their listeners, and unbind
 * nulls the target first, so a second call throws.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.jiyifuyuan.R;

public class UserInfoDesActivity_ViewBinding implements Unbinder {


    /**
     * Becomes null in unbind, which uses it to detect a second call.
     */
    private UserInfoDesActivity target;
    /**
     * tv_title_left is both a field and a click target. It is kept here only so unbind can remove
     * its listener.
     */
    private View viewTitleLeft;

    private View viewChangePhoto;
    private View viewUserName;
    private View viewUserSex;
    private View viewUserBirthDay;
    private View viewUserFamilyAddress;
    private View viewUserPhone;

    /**
     * Binds against the activity's decor view, so setContentView must already have run.
     */
    @UiThread
    public UserInfoDesActivity_ViewBinding(UserInfoDesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoDesActivity_ViewBinding(final UserInfoDesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, naming the field and
        // method in its message. castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
        target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
        viewTitleLeft = view;
        // DebouncingOnClickListener drops clicks fired in quick succession, so a rapid double tap
        // calls onClick only once, for example when opening a popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        //mTitle：title--个人信息
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        //mUserPhoto
        target.mUserPhoto = Utils.findRequiredViewAsType(source, R.id.ci_user_photo, "field 'mUserPhoto'", CircleImage.class);
        //mUserName
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
        //mUserSex
        target.mUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'mUserSex'", TextView.class);
        //mUserBirthDay
        target.mUserBirthDay = Utils.findRequiredViewAsType(source, R.id.tv_user_birth_day, "field 'mUserBirthDay'", TextView.class);
        //mUserPhone
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mUserPhone'", TextView.class);
        //mUserFamilyAddress
        target.mUserFamilyAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_family_address, "field 'mUserFamilyAddress'", TextView.class);
        //mLoginPhone
        target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mLoginPhone'", TextView.class);

        // The remaining rows get only a click listener, because none of them is a field of the
        // activity.
        view = Utils.findRequiredView(source, R.id.rl_change_photo, "method 'onClick'");
        viewChangePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_user_name, "method 'onClick'");
        viewUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_user_sex, "method 'onClick'");
        viewUserSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_user_birth_day, "method 'onClick'");
        viewUserBirthDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_user_family_address, "method 'onClick'");
        viewUserFamilyAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_user_phone, "method 'onClick'");
        viewUserPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoDesActivity target = this.target;
        // Fails fast on a second unbind instead of running through the cleared fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        //mTitleLeft
        target.mTitleLeft = null;
        //mTitle：title--个人信息
        target.mTitle = null;
        //mUserPhoto
        target.mUserPhoto = null;
        //mUserName
        target.mUserName = null;
        //mUserSex
        target.mUserSex = null;
        //mUserBirthDay
        target.mUserBirthDay = null;
        //mUserPhone
        target.mUserPhone = null;
        //mUserFamilyAddress
        target.mUserFamilyAddress = null;
        //mLoginPhone
        target.mLoginPhone = null;

        // Removing the listeners stops the views from holding, through their listeners, the
        // activity they forward to.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;

        viewChangePhoto.setOnClickListener(null);
        viewChangePhoto = null;

        viewUserName.setOnClickListener(null);
        viewUserName = null;

        viewUserSex.setOnClickListener(null);
        viewUserSex = null;

        viewUserBirthDay.setOnClickListener(null);
        viewUserBirthDay = null;

        viewUserFamilyAddress.setOnClickListener(null);
        viewUserFamilyAddress = null;

        viewUserPhone.setOnClickListener(null);
        viewUserPhone = null;

    }
}
