package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class MedicalHealthActivity_ViewBinding implements Unbinder {
  private MedicalHealthActivity target;

  private View titleLeftView;

  private View ehcardView;

  private View searchHospitalView;

  private View searchDoctorView;

  private View firstAidView;

  private View clinicView;

  private View environmentalHealthView;

  @UiThread
  public MedicalHealthActivity_ViewBinding(MedicalHealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalHealthActivity_ViewBinding(final MedicalHealthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_ehcard, "method 'onClick'");
    ehcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_search_hospital, "method 'onClick'");
    searchHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_search_doctor, "method 'onClick'");
    searchDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_c_firstaid, "method 'onClick'");
    firstAidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_clinic, "method 'onClick'");
    clinicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.environmentalhealth, "method 'onClick'");
    environmentalHealthView = view;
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
    MedicalHealthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    ehcardView.setOnClickListener(null);
    ehcardView = null;
    searchHospitalView.setOnClickListener(null);
    searchHospitalView = null;
    searchDoctorView.setOnClickListener(null);
    searchDoctorView = null;
    firstAidView.setOnClickListener(null);
    firstAidView = null;
    clinicView.setOnClickListener(null);
    clinicView = null;
    environmentalHealthView.setOnClickListener(null);
    environmentalHealthView = null;
  }
}
