/*
 * Connects SmartGuideActivity to its layout by looking up thirty-nine views by id and storing each
 * in a field of the activity. Only the title's left text gets a click listener, which forwards to
 * the activity's onClick. Most views come in two parallel sets of sixteen, plain and prefixed
 * baby_, each with two MyImageView backgrounds, a run of ImageView parts, a change button, a
 * content layout and a back image. The constructor requires both sets to be present in one layout.
 * unbind nulls every field and detaches the one listener, and it may run only once.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.MyImageView;
import com.torrivio.jiyifuyuan.R;

public class SmartGuideActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null here means the bindings were already cleared.
   */
  private SmartGuideActivity target;

  /**
   * The only clickable view, kept so unbind can detach its listener.
   */
  private View viewTitleLeft;

  @UiThread
  public SmartGuideActivity_ViewBinding(SmartGuideActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartGuideActivity_ViewBinding(final SmartGuideActivity target, View source) {
    this.target = target;

    View view;
    // A missing tv_title_left stops construction with an IllegalStateException that quotes this
    // description. castView then requires a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // The debouncing listener drops a click that arrives before the previous one's re-enable step
    // has run on the main thread. It then forwards the tapped view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // Every following lookup is required and typed. An id missing from the layout, or bound to
    // another class, throws before the remaining fields are set, so the activity is left partly
    // bound.
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
    // Field names and ids differ in places (imgBtAdult reads img_adult, imgTip reads img_tip). The
    // id in each line is what must exist in the layout.
    target.imgBtSex = Utils.findRequiredViewAsType(source, R.id.img_bt_sex, "field 'imgBtSex'", ImageButton.class);
    target.imgBtAdult = Utils.findRequiredViewAsType(source, R.id.img_adult, "field 'imgBtAdult'", ImageButton.class);
    target.imgTip = Utils.findRequiredViewAsType(source, R.id.img_tip, "field 'imgTip'", ImageButton.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // imgBgA and imgBgB are typed as the custom MyImageView, so a layout view of any other class
    // fails the cast.
    target.imgBgA = Utils.findRequiredViewAsType(source, R.id.img_bg_a, "field 'imgBgA'", MyImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.neck = Utils.findRequiredViewAsType(source, R.id.neck, "field 'neck'", ImageView.class);
    target.chest = Utils.findRequiredViewAsType(source, R.id.chest, "field 'chest'", ImageView.class);
    target.rightShangzhi = Utils.findRequiredViewAsType(source, R.id.right_shangzhi, "field 'rightShangzhi'", ImageView.class);
    target.waist = Utils.findRequiredViewAsType(source, R.id.waist, "field 'waist'", ImageView.class);
    target.leftShangzhi = Utils.findRequiredViewAsType(source, R.id.left_shangzhi, "field 'leftShangzhi'", ImageView.class);
    target.haunch = Utils.findRequiredViewAsType(source, R.id.haunch, "field 'haunch'", ImageView.class);
    target.rightLeg = Utils.findRequiredViewAsType(source, R.id.right_leg, "field 'rightLeg'", ImageView.class);
    target.leftLeg = Utils.findRequiredViewAsType(source, R.id.left_leg, "field 'leftLeg'", ImageView.class);
    target.imgBgB = Utils.findRequiredViewAsType(source, R.id.img_bg_b, "field 'imgBgB'", MyImageView.class);
    target.imgBtChange = Utils.findRequiredViewAsType(source, R.id.img_bt_change, "field 'imgBtChange'", ImageButton.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", RelativeLayout.class);
    // Field back is bound to id nv_back, and baby_back below is bound to baby_nv_back.
    target.back = Utils.findRequiredViewAsType(source, R.id.nv_back, "field 'back'", ImageView.class);
    target.yaobu = Utils.findRequiredViewAsType(source, R.id.yaobu, "field 'yaobu'", ImageView.class);
    target.tunbu = Utils.findRequiredViewAsType(source, R.id.tunbu, "field 'tunbu'", ImageView.class);
    // The baby_ set repeats the plain set id for id with a baby_ prefix, so both sets must be in
    // the same layout.
    target.baby_imgBgA = Utils.findRequiredViewAsType(source, R.id.baby_img_bg_a, "field 'baby_imgBgA'", MyImageView.class);
    target.baby_head = Utils.findRequiredViewAsType(source, R.id.baby_head, "field 'baby_head'", ImageView.class);
    target.baby_neck = Utils.findRequiredViewAsType(source, R.id.baby_neck, "field 'baby_neck'", ImageView.class);
    target.baby_chest = Utils.findRequiredViewAsType(source, R.id.baby_chest, "field 'baby_chest'", ImageView.class);
    target.baby_rightShangzhi = Utils.findRequiredViewAsType(source, R.id.baby_right_shangzhi, "field 'baby_rightShangzhi'", ImageView.class);
    target.baby_waist = Utils.findRequiredViewAsType(source, R.id.baby_waist, "field 'baby_waist'", ImageView.class);
    target.baby_leftShangzhi = Utils.findRequiredViewAsType(source, R.id.baby_left_shangzhi, "field 'baby_leftShangzhi'", ImageView.class);
    target.baby_haunch = Utils.findRequiredViewAsType(source, R.id.baby_haunch, "field 'baby_haunch'", ImageView.class);
    target.baby_rightLeg = Utils.findRequiredViewAsType(source, R.id.baby_right_leg, "field 'baby_rightLeg'", ImageView.class);
    target.baby_leftLeg = Utils.findRequiredViewAsType(source, R.id.baby_left_leg, "field 'baby_leftLeg'", ImageView.class);
    target.baby_imgBgB = Utils.findRequiredViewAsType(source, R.id.baby_img_bg_b, "field 'baby_imgBgB'", MyImageView.class);
    target.baby_imgBtChange = Utils.findRequiredViewAsType(source, R.id.baby_img_bt_change, "field 'baby_imgBtChange'", ImageButton.class);
    target.baby_mainContent = Utils.findRequiredViewAsType(source, R.id.baby_main_content, "field 'baby_mainContent'", RelativeLayout.class);
    target.baby_back = Utils.findRequiredViewAsType(source, R.id.baby_nv_back, "field 'baby_back'", ImageView.class);
    target.baby_yaobu = Utils.findRequiredViewAsType(source, R.id.baby_yaobu, "field 'baby_yaobu'", ImageView.class);
    target.baby_tunbu = Utils.findRequiredViewAsType(source, R.id.baby_tunbu, "field 'baby_tunbu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartGuideActivity target = this.target;
    // The local copy lets this.target be cleared first, so calling unbind twice throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's references in the order they were bound; the views remain in the
    // window.
    target.mTitleLeft = null;
    target.mTitle = null;
    target.test = null;
    target.imgBtSex = null;
    target.imgBtAdult = null;
    target.imgTip = null;
    target.top = null;
    target.imgBgA = null;
    target.head = null;
    target.neck = null;
    target.chest = null;
    target.rightShangzhi = null;
    target.waist = null;
    target.leftShangzhi = null;
    target.haunch = null;
    target.rightLeg = null;
    target.leftLeg = null;
    target.imgBgB = null;
    target.imgBtChange = null;
    target.mainContent = null;
    target.back = null;
    target.yaobu = null;
    target.tunbu = null;
    target.baby_imgBgA = null;
    target.baby_head = null;
    target.baby_neck = null;
    target.baby_chest = null;
    target.baby_rightShangzhi = null;
    target.baby_waist = null;
    target.baby_leftShangzhi = null;
    target.baby_haunch = null;
    target.baby_rightLeg = null;
    target.baby_leftLeg = null;
    target.baby_imgBgB = null;
    target.baby_imgBtChange = null;
    target.baby_mainContent = null;
    target.baby_back = null;
    target.baby_yaobu = null;
    target.baby_tunbu = null;

    // The activity's mTitleLeft is already null here, so the saved viewTitleLeft is the only
    // handle left for removing the listener.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
