/*
 * Shows an adult or infant body figure on which the user touches a region to open a popup of
 * entries, then walks through a presenter from that entry to a symptom list and a department
 * query, and finally starts DiagnosisSelfActivity. Three state fields (gender, ageGroup, bodySide)
 * and the string sexCode decide which background images, which overlay set and which category code
 * are in use; toggleGender, toggleAgeGroup and the two-stage flip animation update them together
 * so they stay consistent. Each body region is an ImageView overlay kept at alpha 0: onTouch
 * lights the touched overlay on ACTION_DOWN and opens the part popup on ACTION_UP. Popup callbacks
 * call the presenter, and its answers come back through onSuccess and onFail keyed by an integer
 * tag, which either rebuild the popup or move on to the next screen. onPopDismiss clears every
 * highlight, and onResume does the same when the screen comes back.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;
import appnetframe.utils.UIUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.Utils.Rotate3dAnimation;
import com.torrivio.chengyang.Utils.SmartUtils;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.PartDetailBean;
import com.torrivio.chengyang.presenter.Impl.SmartGuidePresenter;
import com.torrivio.chengyang.view.ISmartGuideView;
import com.torrivio.chengyang.view.widget.CustomerPopWindow;
import com.torrivio.chengyang.view.widget.MyImageView;
import com.torrivio.chengyang.view.widget.NormalAlertDialog;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single touch listener for all 24 body overlays, as the view the presenter reports
 * to, and as all three popup callbacks, so each popup built here receives this activity in its
 * listener slots.
 */
public class SmartGuideActivity extends BaseFragmentActivity<ISmartGuideView,SmartGuidePresenter> implements View.OnTouchListener,ISmartGuideView, CustomerPopWindow.OnPopDismissListener, CustomerPopWindow.OnPopItemClickListener,CustomerPopWindow.OnPopSelectItemClickListener {

    /**
     * All views below are filled by ButterKnife.bind in onCreate and are null before it, so
     * initViews and every listener set up there must run after the bind.
     */
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.img_bt_sex)
    ImageButton imgBtSex;
    @BindView(R.id.img_adult)
    ImageButton imgBtAdult;
    /**
     * Adult back-side overlays; back, yaobu and tunbu are VISIBLE only when bodySide is back,
     * while waist and haunch are VISIBLE only on the front, and the remaining adult overlays are
     * left visible on both sides.
     */
    @BindView(R.id.nv_back)
    ImageView back;
    @BindView(R.id.waist)
    ImageView waist;
    @BindView(R.id.yaobu)
    ImageView yaobu;
    @BindView(R.id.tunbu)
    ImageView tunbu;
    @BindView(R.id.img_bt_change)
    ImageButton imgBtChange;
    @BindView(R.id.main_content)
    RelativeLayout mainContent;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.neck)
    ImageView neck;
    @BindView(R.id.chest)
    ImageView chest;
    @BindView(R.id.haunch)
    ImageView haunch;
    @BindView(R.id.right_shangzhi)
    ImageView rightShangzhi;
    @BindView(R.id.left_shangzhi)
    ImageView leftShangzhi;
    @BindView(R.id.right_leg)
    ImageView rightLeg;
    @BindView(R.id.left_leg)
    ImageView leftLeg;
    /**
     * Adult front (A) and back (B) figure images; only the one matching bodySide is VISIBLE, and
     * the flip animation runs on whichever of them is showing.
     */
    @BindView(R.id.img_bg_a)
    MyImageView imgBgA;
    @BindView(R.id.img_bg_b)
    MyImageView imgBgB;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.img_tip)
    ImageButton imgTip;
    /**
     * Receives a line of screen density and pixel size in onCreate.
     */
    @BindView(R.id.test)
    TextView test;
    /**
     * Infant overlays mirror the adult set one for one inside baby_mainContent, and receive the
     * same front/back visibility switching as the adult ones.
     */
    @BindView(R.id.baby_nv_back)
    ImageView baby_back;
    @BindView(R.id.baby_tunbu)
    ImageView baby_tunbu;
    @BindView(R.id.baby_yaobu)
    ImageView baby_yaobu;
    @BindView(R.id.baby_haunch)
    ImageView baby_haunch;
    @BindView(R.id.baby_waist)
    ImageView baby_waist;
    @BindView(R.id.baby_left_shangzhi)
    ImageView baby_leftShangzhi;
    @BindView(R.id.baby_right_shangzhi)
    ImageView baby_rightShangzhi;
    @BindView(R.id.baby_left_leg)
    ImageView baby_leftLeg;
    @BindView(R.id.baby_chest)
    ImageView baby_chest;
    @BindView(R.id.baby_right_leg)
    ImageView baby_rightLeg;
    @BindView(R.id.baby_neck)
    ImageView baby_neck;
    @BindView(R.id.baby_head)
    ImageView baby_head;
    /**
     * Infant front (A) and back (B) figure images, switched and animated the same way as imgBgA
     * and imgBgB when ageGroup is child.
     */
    @BindView(R.id.baby_img_bg_a)
    MyImageView baby_imgBgA;
    @BindView(R.id.baby_img_bg_b)
    MyImageView baby_imgBgB;
    /**
     * Exactly one of mainContent and baby_mainContent is VISIBLE at a time: mainContent for adult,
     * baby_mainContent for child.
     */
    @BindView(R.id.baby_main_content)
    RelativeLayout baby_mainContent;
    /**
     * Infant flip button; its background shows the current side the same way imgBtChange does for
     * adults.
     */
    @BindView(R.id.baby_img_bt_change)
    ImageButton baby_imgBtChange;

    /**
     * Intrinsic width of the drawable being flipped, rewritten before each half of the flip so the
     * pivot follows whichever image is currently animated.
     */
    int imageWidth;
    /**
     * Half the display width in pixels, set in initViews; the int width is halved before becoming
     * a float, so an odd width of 1081 gives 540, not 540.5.
     */
    private float centerX;
    private float centerY;
    /**
     * The current popup; null until the first popup is built, then replaced by each new popup so
     * later dismiss and isShowing checks act on the latest one.
     */
    private CustomerPopWindow popWindow;
    /**
     * Kept as a field so the dialog's own button listener can reach it and dismiss it.
     */
    private NormalAlertDialog alertDialog;
    /**
     * Id of the entry chosen in the first-level part popup; sent as the first id to
     * queryDepartment and as the "part_id" extra.
     */
    private String selectedSymptomId;
    /**
     * Id of the entry tapped in the symptom popup; sent as the "symptom_id" extra when a
     * department list comes back non-empty.
     */
    private String clickedSymptomId;

    /**
     * 人体性别
     */
    private enum Gender {male, female}

    ;
    /**
     * 人体年龄组
     */
    private enum AgeGroup {adult, child}

    ;
    /**
     * 人体正反面
     */
    private enum BodySide {front, back}

    ;
    /**
     * 部位类型(0-男；1-女；2-婴幼儿)
     */
    private String sexCode = "1";
    /**
     * 人体年龄段
     */
    private AgeGroup ageGroup = AgeGroup.adult;
    /**
     * 性别
     */
    private Gender gender = Gender.female;
    /**
     * 身体方位
     */
    private BodySide bodySide = BodySide.front;
    /**
     * Name of the first-level entry, used as the title of the symptom popup and of the placeholder
     * popups.
     */
    private String selectedSymptomName;
    /**
     * Same object returned from createPresenter; popup callbacks call it directly for symptom and
     * department queries.
     */
    private SmartGuidePresenter presenter;

    @Override
    protected SmartGuidePresenter createPresenter() {
        presenter = new SmartGuidePresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_guide);
        ButterKnife.bind(this);
        initViews();
        // Delegates to the base class request.
        sendRequest4Data();
        test.setText("dpi:" + UIUtils.getScreenDPI() + ",width:" + UIUtils.getScreenWidthPixels() + ",height:" + UIUtils.getScreenHeightPixels());
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideAllParts();
    }

    /**
     * 隐藏所有身体部位
     */
    private void hideAllParts() {
        head.setAlpha(0);
        neck.setAlpha(0);
        chest.setAlpha(0);
        rightShangzhi.setAlpha(0);
        waist.setAlpha(0);
        leftShangzhi.setAlpha(0);
        haunch.setAlpha(0);
        rightLeg.setAlpha(0);
        leftLeg.setAlpha(0);
        yaobu.setAlpha(0);
        tunbu.setAlpha(0);
        back.setAlpha(0);

        // Infant overlays are cleared too, so no highlight stays behind in the group that is
        // hidden at the moment.
        baby_head.setAlpha(0);
        baby_neck.setAlpha(0);
        baby_chest.setAlpha(0);
        baby_rightShangzhi.setAlpha(0);
        baby_waist.setAlpha(0);
        baby_leftShangzhi.setAlpha(0);
        baby_haunch.setAlpha(0);
        baby_rightLeg.setAlpha(0);
        baby_leftLeg.setAlpha(0);
        baby_yaobu.setAlpha(0);
        baby_tunbu.setAlpha(0);
        baby_back.setAlpha(0);
    }


    /**
     * 初始化页面控件
     */
    private void initViews() {
        mTitle.setText(R.string.fp_smart_guide);
        //默认初始时，人体各个部位透明度为0
        head.setAlpha(0);
        neck.setAlpha(0);
        chest.setAlpha(0);
        rightShangzhi.setAlpha(0);
        waist.setAlpha(0);
        leftShangzhi.setAlpha(0);
        haunch.setAlpha(0);
        rightLeg.setAlpha(0);
        leftLeg.setAlpha(0);
        yaobu.setAlpha(0);
        tunbu.setAlpha(0);
        back.setAlpha(0);

        // One shared listener for every overlay; onTouch tells them apart by view id.
        head.setOnTouchListener(this);
        neck.setOnTouchListener(this);
        chest.setOnTouchListener(this);
        rightShangzhi.setOnTouchListener(this);
        waist.setOnTouchListener(this);
        leftShangzhi.setOnTouchListener(this);
        haunch.setOnTouchListener(this);
        rightLeg.setOnTouchListener(this);
        leftLeg.setOnTouchListener(this);
        yaobu.setOnTouchListener(this);
        tunbu.setOnTouchListener(this);
        back.setOnTouchListener(this);


        baby_head.setAlpha(0);
        baby_neck.setAlpha(0);
        baby_chest.setAlpha(0);
        baby_rightShangzhi.setAlpha(0);
        baby_waist.setAlpha(0);
        baby_leftShangzhi.setAlpha(0);
        baby_haunch.setAlpha(0);
        baby_rightLeg.setAlpha(0);
        baby_leftLeg.setAlpha(0);
        baby_yaobu.setAlpha(0);
        baby_tunbu.setAlpha(0);
        baby_back.setAlpha(0);

        baby_head.setOnTouchListener(this);
        baby_neck.setOnTouchListener(this);
        baby_chest.setOnTouchListener(this);
        baby_rightShangzhi.setOnTouchListener(this);
        baby_waist.setOnTouchListener(this);
        baby_leftShangzhi.setOnTouchListener(this);
        baby_haunch.setOnTouchListener(this);
        baby_rightLeg.setOnTouchListener(this);
        baby_leftLeg.setOnTouchListener(this);
        baby_yaobu.setOnTouchListener(this);
        baby_tunbu.setOnTouchListener(this);
        baby_back.setOnTouchListener(this);
        // Screen centre in pixels; used as the pivot of both flip halves, with the horizontal part
        // then shifted by half the image width.
        centerX = getWindowManager().getDefaultDisplay().getWidth() / 2;
        centerY = getWindowManager().getDefaultDisplay().getHeight() / 2;

        // Built from the field defaults, which start as female, adult and front, so on first
        // creation the female adult branch and the front branch below are the ones taken.
        if (gender == Gender.female) {
            imgBtSex.setBackgroundResource(R.drawable.button_woman);
            if (ageGroup == AgeGroup.adult) {
                imgBtAdult.setBackgroundResource(R.drawable.button_adult);
                imgBgA.setImageResource(R.drawable.femail_a);
                imgBgB.setImageResource(R.drawable.femail_b);
                mainContent.setVisibility(View.VISIBLE);
                baby_mainContent.setVisibility(View.GONE);
            } else if (ageGroup == AgeGroup.child) {
                mainContent.setVisibility(View.GONE);
                baby_mainContent.setVisibility(View.VISIBLE);
                imgBtAdult.setBackgroundResource(R.drawable.button_children);
                baby_imgBgA.setImageResource(R.drawable.babygirl_front);
                baby_imgBgB.setImageResource(R.drawable.babygirl_back);
            }
        } else if (gender == Gender.male) {
            imgBtSex.setBackgroundResource(R.drawable.button_man);
            if (ageGroup == AgeGroup.adult) {
                imgBtAdult.setBackgroundResource(R.drawable.button_adult);
                imgBgA.setImageResource(R.drawable.mail_a);
                imgBgB.setImageResource(R.drawable.mail_b);
                mainContent.setVisibility(View.VISIBLE);
                baby_mainContent.setVisibility(View.GONE);
            } else if (ageGroup == AgeGroup.child) {
                mainContent.setVisibility(View.GONE);
                baby_mainContent.setVisibility(View.VISIBLE);
                imgBtAdult.setBackgroundResource(R.drawable.button_children);
                baby_imgBgA.setImageResource(R.drawable.babyboy_front);
                baby_imgBgB.setImageResource(R.drawable.babyboy_back);
            }
        }
        // Front shows waist and haunch and hides yaobu, tunbu and back, for both adult and infant
        // sets; the back side is the reverse. A GONE overlay receives no touches, so only the
        // regions of the current side can be pressed.
        if (bodySide == BodySide.front) {
            waist.setVisibility(View.VISIBLE);
            haunch.setVisibility(View.VISIBLE);
            yaobu.setVisibility(View.GONE);
            tunbu.setVisibility(View.GONE);
            back.setVisibility(View.GONE);

            baby_waist.setVisibility(View.VISIBLE);
            baby_haunch.setVisibility(View.VISIBLE);
            baby_yaobu.setVisibility(View.GONE);
            baby_tunbu.setVisibility(View.GONE);
            baby_back.setVisibility(View.GONE);

        } else if (bodySide == BodySide.back) {
            waist.setVisibility(View.GONE);
            haunch.setVisibility(View.GONE);
            yaobu.setVisibility(View.VISIBLE);
            tunbu.setVisibility(View.VISIBLE);
            back.setVisibility(View.VISIBLE);

            baby_waist.setVisibility(View.GONE);
            baby_haunch.setVisibility(View.GONE);
            baby_yaobu.setVisibility(View.VISIBLE);
            baby_tunbu.setVisibility(View.VISIBLE);
            baby_back.setVisibility(View.VISIBLE);
        }

        // Gender button switches between the male and female figure while keeping the current age
        // group and side.
        imgBtSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGender();
            }
        });

        // Age button switches between the adult and infant containers.
        imgBtAdult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAgeGroup();
            }
        });

        // Both flip buttons start the same animation; which image turns is decided inside from
        // ageGroup and bodySide.
        imgBtChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flipBody();
            }
        });
        baby_imgBtChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flipBody();
            }
        });
        // Tip button opens the modal explanation dialog.
        imgTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDialog();
            }
        });


    }

    /**
     * 显示智慧导引提示对话框
     */
    private void showTipDialog() {
        alertDialog = new NormalAlertDialog.Builder(this)
                .setHeight(0.23f)
                .setWidth(0.65f)
                .setTitleVisible(true)
                .setTitleText("提示")
                .setTitleTextColor(R.color.black)
                .setContentText(getResources().getString(R.string.str_smart_guide_tip))
                .setContentTextColor(R.color.black)
                .setSingleMode(true)
                .setSingleButtonText("确定")
                .setSingleButtonTextColor(R.color.colorPrimaryDark)
                .setCanceledOnTouchOutside(false)
                .setSingleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                }).build();
        alertDialog.show();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            //头部
            case R.id.head:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            head.setImageResource(R.drawable.nvtoubu);
                        } else if (sexCode.equals("0")) {
                            head.setImageResource(R.drawable.mantoubu);
                        } else {
                            baby_head.setImageResource(R.drawable.babyboy_head);
                        }

                        // All overlays are cleared before the touched one is raised to 255; the
                        // other order would clear the new highlight straight away, and leaving
                        // both out would keep earlier highlights lit.
                        hideAllParts();
                        head.setAlpha(255);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The part name passed here picks the entry list in SmartUtils.getList and
                    // becomes the popup title.
                    if (bodySide == BodySide.front) showPartPopup("头部");
                }
                break;
            //颈部
            case R.id.neck:
                // Same front-only pattern as the head, with the neck drawables.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            neck.setImageResource(R.drawable.jingbbu_woman);
                        } else if (sexCode.equals("0")) {
                            neck.setImageResource(R.drawable.manjinbu);
                        } else {
                            baby_neck.setImageResource(R.drawable.babyboy_neck);
                        }
                        hideAllParts();
                        neck.setAlpha(255);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bodySide == BodySide.front) showPartPopup("颈部");

                }
                break;
            //胸部
            case R.id.chest:
                // Same front-only pattern, with the chest drawables.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            chest.setImageResource(R.drawable.nvxiongbu);
                        } else if (sexCode.equals("0")) {
                            chest.setImageResource(R.drawable.manxiongbu);
                        } else {
                            baby_chest.setImageResource(R.drawable.babyboy_chest);
                        }

                        hideAllParts();
                        chest.setAlpha(255);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bodySide == BodySide.front) {
                        showPartPopup("胸部");
                    }
                }
                break;
            //右上肢
            case R.id.right_shangzhi:
                // Same front-only pattern for the right arm region; its popup key differs from the
                // left arm only in its first character.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            rightShangzhi.setImageResource(R.drawable.nvshangzhi_right);
                        } else if (sexCode.equals("0")) {
                            rightShangzhi.setImageResource(R.drawable.manshangzhirigh);
                        } else {
                            baby_rightShangzhi.setImageResource(R.drawable.babyboy_arm_right);
                        }

                        hideAllParts();
                        rightShangzhi.setAlpha(255);

                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bodySide == BodySide.front) showPartPopup("右肢");

                }
                break;
            //左上肢
            case R.id.left_shangzhi:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            leftShangzhi.setImageResource(R.drawable.nvshangzhi_left);
                        } else if (sexCode.equals("0")) {
                            leftShangzhi.setImageResource(R.drawable.manshangzhi_left);
                        } else {
                            baby_leftShangzhi.setImageResource(R.drawable.babyboy_arm_left);
                        }
                        hideAllParts();
                        leftShangzhi.setAlpha(255);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bodySide == BodySide.front) {
                        showPartPopup("左肢");
                    }
                }
                break;
            //腹部
            case R.id.waist:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (sexCode.equals("1")) {
                        waist.setImageResource(R.drawable.fubu_woman);
                    } else if (sexCode.equals("0")) {
                        waist.setImageResource(R.drawable.manfubu);
                    } else {
                        baby_waist.setImageResource(R.drawable.babyboy_abdomen);
                    }
                    hideAllParts();
                    waist.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPartPopup("腹部");
                }
                break;
            //会阴部位
            case R.id.haunch:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (sexCode.equals("1")) {
                        haunch.setImageResource(R.drawable.nvxingshengzhi);
                    } else if (sexCode.equals("0")) {
                        haunch.setImageResource(R.drawable.nanxinghshengzhi);
                    } else {
                        baby_haunch.setImageResource(R.drawable.babyboy_malereproductive);
                    }
                    hideAllParts();
                    haunch.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPartPopup("会阴");
                }
                break;
            //右下肢
            case R.id.right_leg:
                // Legs respond only on the front side, although their overlays stay visible on
                // both sides; a touch on the back side is consumed and does nothing.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            rightLeg.setImageResource(R.drawable.nvxiazhi_right);
                        } else if (sexCode.equals("0")) {
                            rightLeg.setImageResource(R.drawable.manxiazhi_right);
                        } else {
                            baby_rightLeg.setImageResource(R.drawable.babyboy_leg_right);
                        }
                        hideAllParts();
                        rightLeg.setAlpha(255);
                        if (gender == Gender.male) {
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bodySide == BodySide.front) showPartPopup("右腿");
                }
                break;
            //左下肢
            case R.id.left_leg:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            leftLeg.setImageResource(R.drawable.nvxiazhi_left);
                        } else if (sexCode.equals("0")) {
                            leftLeg.setImageResource(R.drawable.manxiazhi_left);
                        } else {
                            baby_leftLeg.setImageResource(R.drawable.babyboy_leg_left);
                        }
                        hideAllParts();
                        leftLeg.setAlpha(255);
                        if (gender == Gender.male) {
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bodySide == BodySide.front) showPartPopup("左腿");

                }
                break;
            //背部
            case R.id.nv_back:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (sexCode.equals("1")) {
                        back.setImageResource(R.drawable.female_back);
                    } else if (sexCode.equals("0")) {
                        back.setImageResource(R.drawable.male_back);
                    } else {
                        baby_back.setImageResource(R.drawable.babyboy_backside);
                    }
                    hideAllParts();
                    back.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPartPopup("背部");
                }
                break;
            //腰部
            case R.id.yaobu:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (sexCode.equals("1")) {
                        yaobu.setImageResource(R.drawable.nvyaobu);
                    } else if (sexCode.equals("0")) {
                        yaobu.setImageResource(R.drawable.manyaobu);
                    } else {
                        baby_yaobu.setImageResource(R.drawable.babyboy_waist);
                    }

                    hideAllParts();
                    yaobu.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPartPopup("腰部");
                }
                break;
            //臀部
            case R.id.tunbu:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (sexCode.equals("1")) {
                        tunbu.setImageResource(R.drawable.nvtunbu);
                    } else if (sexCode.equals("0")) {
                        tunbu.setImageResource(R.drawable.mantunbu);
                    }else{
                        baby_tunbu.setImageResource(R.drawable.babyboy_hip);
                    }
                    hideAllParts();
                    tunbu.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPartPopup("臀部");
                }
                break;

            //婴幼儿----头部
            case R.id.baby_head:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            head.setImageResource(R.drawable.nvtoubu);
                        } else if (sexCode.equals("0")) {
                            head.setImageResource(R.drawable.mantoubu);
                        } else {
                            baby_head.setImageResource(R.drawable.babyboy_head);
                        }

                        hideAllParts();
                        baby_head.setAlpha(255);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bodySide == BodySide.front) showPartPopup("头部");

                }
                break;
            //婴幼儿----颈部
            case R.id.baby_neck:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            neck.setImageResource(R.drawable.jingbbu_woman);
                        } else if (sexCode.equals("0")) {
                            neck.setImageResource(R.drawable.manjinbu);
                        } else {
                            baby_neck.setImageResource(R.drawable.babyboy_neck);
                        }
                        hideAllParts();
                        baby_neck.setAlpha(255);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bodySide == BodySide.front) showPartPopup("颈部");

                }
                break;
            //婴幼儿----胸部
            case R.id.baby_chest:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            chest.setImageResource(R.drawable.nvxiongbu);
                        } else if (sexCode.equals("0")) {
                            chest.setImageResource(R.drawable.manxiongbu);
                        } else {
                            baby_chest.setImageResource(R.drawable.babyboy_chest);
                        }

                        hideAllParts();
                        baby_chest.setAlpha(255);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bodySide == BodySide.front) showPartPopup("胸部");

                }
                break;
            //婴幼儿----右上肢
            case R.id.baby_right_shangzhi:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            rightShangzhi.setImageResource(R.drawable.nvshangzhi_right);
                        } else if (sexCode.equals("0")) {
                            rightShangzhi.setImageResource(R.drawable.manshangzhirigh);
                        } else {
                            baby_rightShangzhi.setImageResource(R.drawable.babyboy_arm_right);
                        }

                        hideAllParts();
                        baby_rightShangzhi.setAlpha(255);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bodySide == BodySide.front) showPartPopup("右肢");
                }
                break;
            //婴幼儿----左上肢
            case R.id.baby_left_shangzhi:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            leftShangzhi.setImageResource(R.drawable.nvshangzhi_left);
                        } else if (sexCode.equals("0")) {
                            leftShangzhi.setImageResource(R.drawable.manshangzhi_left);
                        } else {
                            baby_leftShangzhi.setImageResource(R.drawable.babyboy_arm_left);
                        }

                        hideAllParts();
                        baby_leftShangzhi.setAlpha(255);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bodySide == BodySide.front) {
                        showPartPopup("左肢");
                    }
                }
                // Infant waist, like the adult one, is limited to the front side by visibility
                // instead of a bodySide check.
                break;
            //婴幼儿----腹部
            case R.id.baby_waist:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (sexCode.equals("1")) {
                        waist.setImageResource(R.drawable.fubu_woman);
                    } else if (sexCode.equals("0")) {
                        waist.setImageResource(R.drawable.manfubu);
                    } else {
                        baby_waist.setImageResource(R.drawable.babyboy_abdomen);
                    }
                    hideAllParts();
                    baby_waist.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPartPopup("腹部");
                }
                break;
            //婴幼儿----会阴部位
            case R.id.baby_haunch:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (sexCode.equals("1")) {
                        haunch.setImageResource(R.drawable.nvxingshengzhi);
                    } else if (sexCode.equals("0")) {
                        haunch.setImageResource(R.drawable.nanxinghshengzhi);
                    } else {
                        baby_haunch.setImageResource(R.drawable.babyboy_malereproductive);
                    }
                    hideAllParts();
                    baby_haunch.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPartPopup("会阴");
                }
                break;
            //婴幼儿----右下肢
            case R.id.baby_right_leg:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            rightLeg.setImageResource(R.drawable.nvxiazhi_right);
                        } else if (sexCode.equals("0")) {
                            rightLeg.setImageResource(R.drawable.manxiazhi_right);
                        } else {
                            baby_rightLeg.setImageResource(R.drawable.babyboy_leg_right);
                        }
                        hideAllParts();
                        baby_rightLeg.setAlpha(255);
                        if (gender == Gender.male) {
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bodySide == BodySide.front) showPartPopup("右腿");

                }
                break;
            //婴幼儿----左下肢
            case R.id.baby_left_leg:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bodySide == BodySide.front) {
                        if (sexCode.equals("1")) {
                            leftLeg.setImageResource(R.drawable.nvxiazhi_left);
                        } else if (sexCode.equals("0")) {
                            leftLeg.setImageResource(R.drawable.manxiazhi_left);
                        } else {
                            baby_leftLeg.setImageResource(R.drawable.babyboy_leg_left);
                        }
                        hideAllParts();
                        baby_leftLeg.setAlpha(255);
                        if (gender == Gender.male) {
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bodySide == BodySide.front) showPartPopup("左腿");

                }
                break;
            //婴幼儿----背部
            case R.id.baby_nv_back:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (sexCode.equals("1")) {
                        back.setImageResource(R.drawable.female_back);
                    } else if (sexCode.equals("0")) {
                        back.setImageResource(R.drawable.male_back);
                    } else {
                        baby_back.setImageResource(R.drawable.babyboy_backside);
                    }

                    hideAllParts();
                    baby_back.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPartPopup("背部");
                }
                break;
            //婴幼儿----腰部
            case R.id.baby_yaobu:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (sexCode.equals("1")) {
                        yaobu.setImageResource(R.drawable.nvyaobu);
                    } else if (sexCode.equals("0")) {
                        yaobu.setImageResource(R.drawable.manyaobu);
                    } else {
                        baby_yaobu.setImageResource(R.drawable.babyboy_waist);
                    }

                    hideAllParts();
                    baby_yaobu.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPartPopup("腰部");
                }
                break;
            //婴幼儿----臀部
            case R.id.baby_tunbu:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (sexCode.equals("1")) {
                        tunbu.setImageResource(R.drawable.nvtunbu);
                    } else if (sexCode.equals("0")) {
                        tunbu.setImageResource(R.drawable.mantunbu);
                    }else{
                        baby_tunbu.setImageResource(R.drawable.babyboy_hip);
                    }
                    hideAllParts();
                    baby_tunbu.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPartPopup("臀部");
                }
                break;
            // Views without a matching id are consumed without any effect.
            default:
                break;
        }

        // Always true, even for ids that are not handled, so no touch on an overlay reaches the
        // views beneath it.
        return true;

    }

    /**
     * Flips gender and the gender button. Adults get new figure images and sexCode "0" or "1";
     * children get new infant images and sexCode stays "2". bodySide and the A/B visibility are
     * left as they are, so the same side stays in view: a female adult on the back side switches
     * to the male back image.
     */
    private void toggleGender() {
        if (gender == Gender.female) {
            gender = Gender.male;
            imgBtSex.setBackgroundResource(R.drawable.button_man);
            if (ageGroup == AgeGroup.adult) {
                imgBgA.setImageResource(R.drawable.mail_a);
                imgBgB.setImageResource(R.drawable.mail_b);
                mainContent.setVisibility(View.VISIBLE);
                baby_mainContent.setVisibility(View.GONE);
                sexCode = "0";
                ageGroup = AgeGroup.adult;
            }else if (ageGroup == AgeGroup.child) {
                baby_imgBgA.setImageResource(R.drawable.babyboy_front);
                baby_imgBgB.setImageResource(R.drawable.babyboy_back);
                sexCode = "2";
                ageGroup = AgeGroup.child;
                mainContent.setVisibility(View.GONE);
                baby_mainContent.setVisibility(View.VISIBLE);
            }
        } else if (gender == Gender.male) {
            gender = Gender.female;
            imgBtSex.setBackgroundResource(R.drawable.button_woman);
            if (ageGroup == AgeGroup.adult) {
                imgBgA.setImageResource(R.drawable.femail_a);
                imgBgB.setImageResource(R.drawable.femail_b);
                mainContent.setVisibility(View.VISIBLE);
                baby_mainContent.setVisibility(View.GONE);
                sexCode = "1";
                ageGroup = AgeGroup.adult;
            } else if (ageGroup == AgeGroup.child) {
                baby_imgBgA.setImageResource(R.drawable.babygirl_front);
                baby_imgBgB.setImageResource(R.drawable.babygirl_back);
                sexCode = "2";
                ageGroup = AgeGroup.child;
                mainContent.setVisibility(View.GONE);
                baby_mainContent.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Switches between the adult and infant containers, loads the figure images for the current
     * gender and sets sexCode ("2" for child, "0" or "1" for adult by gender). The newly shown
     * group is then brought in line with the current side.
     */
    private void toggleAgeGroup() {
        if (ageGroup == AgeGroup.adult) {
            imgBtAdult.setBackgroundResource(R.drawable.button_children);
            if (gender == Gender.female) {
                baby_imgBgA.setImageResource(R.drawable.babygirl_front);
                baby_imgBgB.setImageResource(R.drawable.babygirl_back);
                mainContent.setVisibility(View.GONE);
                baby_mainContent.setVisibility(View.VISIBLE);
            } else {
                baby_imgBgA.setImageResource(R.drawable.babyboy_front);
                baby_imgBgB.setImageResource(R.drawable.babyboy_back);
                mainContent.setVisibility(View.GONE);
                baby_mainContent.setVisibility(View.VISIBLE);
            }
            // The flip uses fillAfter, so a finished rotation stays on the image until cleared.
            // The flip also changes A/B visibility only in the group shown at the time, so the
            // other group may be on a stale side. Example: flip adults to the back, then switch to
            // child; clearing and re-deriving from bodySide shows baby_imgBgB and hides
            // baby_imgBgA.
            baby_imgBgA.clearAnimation();
            baby_imgBgB.clearAnimation();
            baby_imgBgA.setVisibility(bodySide == BodySide.front ? View.VISIBLE : View.GONE);
            baby_imgBgB.setVisibility(bodySide == BodySide.back ? View.VISIBLE : View.GONE);
            // Keeps the infant flip button icon matching the side now shown.
            baby_imgBtChange.setBackgroundResource(bodySide == BodySide.front ? R.drawable.zheng : R.drawable.bei);
            ageGroup = AgeGroup.child;
            sexCode = "2";
        } else if (ageGroup == AgeGroup.child) {
            imgBtAdult.setBackgroundResource(R.drawable.button_adult);
            ageGroup = AgeGroup.adult;
            if (gender == Gender.female) {
                imgBgA.setImageResource(R.drawable.femail_a);
                imgBgB.setImageResource(R.drawable.femail_b);
                sexCode = "1";
                mainContent.setVisibility(View.VISIBLE);
                baby_mainContent.setVisibility(View.GONE);
            } else {
                imgBgA.setImageResource(R.drawable.mail_a);
                imgBgB.setImageResource(R.drawable.mail_b);
                mainContent.setVisibility(View.VISIBLE);
                baby_mainContent.setVisibility(View.GONE);
                sexCode = "0";
            }
            // Same reset for the adult images, which may still carry a rotation or a side from
            // before the switch to child.
            imgBgA.clearAnimation();
            imgBgB.clearAnimation();
            imgBgA.setVisibility(bodySide == BodySide.front ? View.VISIBLE : View.GONE);
            imgBgB.setVisibility(bodySide == BodySide.back ? View.VISIBLE : View.GONE);
            imgBtChange.setBackgroundResource(bodySide == BodySide.front ? R.drawable.zheng : R.drawable.bei);
        }
    }

    /**
     * Single entry point for both flip buttons.
     */
    private void flipBody() {
        startFlipAnimation();
    }

    /**
     * Turns the visible figure in two halves: the first half turns it from 0 to 90 so it is
     * edge-on, and its end listener swaps images and finishes with 270 to 360 on the other image.
     * Each half lasts 500 ms, about one second in all. fillAfter holds the edge-on pose until the
     * swap, so the old image does not snap back first.
     */
    private void startFlipAnimation() {
        Rotate3dAnimation rotation = new Rotate3dAnimation(0, 90, centerX, centerY, 0.0f, false);
        rotation.setDuration(500);
        rotation.setFillAfter(true);
        // The image to turn depends on both side and age group. The pivot's horizontal value is
        // centerX minus half the drawable's intrinsic width: on a 1080-pixel-wide screen with a
        // 600-pixel-wide drawable, 540 - 300 gives 240.
        if (bodySide == BodySide.front) {
            if(ageGroup==AgeGroup.adult){
                imageWidth = imgBgA.getDrawable().getIntrinsicWidth();
                rotation.setmCenterX(centerX - imageWidth / 2f);
                imgBgA.startAnimation(rotation);
            }else{
                imageWidth = baby_imgBgA.getDrawable().getIntrinsicWidth();
                rotation.setmCenterX(centerX - imageWidth / 2f);
                baby_imgBgA.startAnimation(rotation);
            }

        } else if (bodySide == BodySide.back) {
            if(ageGroup==AgeGroup.adult){
                imageWidth = imgBgB.getDrawable().getIntrinsicWidth();
                rotation.setmCenterX(centerX - imageWidth / 2f);
                imgBgB.startAnimation(rotation);
            }else{
                imageWidth = baby_imgBgB.getDrawable().getIntrinsicWidth();
                rotation.setmCenterX(centerX - imageWidth / 2f);
                baby_imgBgB.startAnimation(rotation);
            }
        }

        // Attached after startAnimation in the same call on the UI thread; all state changes for
        // the flip happen in onAnimationEnd, so bodySide keeps its old value while the first half
        // runs.
        rotation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Toggles bodySide and swaps A/B visibility only inside the current age group. The
                // other group's images keep their old visibility until toggleAgeGroup re-derives
                // it.
                if (bodySide == BodySide.front) {
                    bodySide = BodySide.back;
                    if (ageGroup == AgeGroup.adult) {
                        imgBgA.setVisibility(View.GONE);
                        imgBgB.setVisibility(View.VISIBLE);
                    } else {
                        baby_imgBgA.setVisibility(View.GONE);
                        baby_imgBgB.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (ageGroup == AgeGroup.adult) {
                        imgBgB.setVisibility(View.GONE);
                        imgBgA.setVisibility(View.VISIBLE);
                    } else {
                        baby_imgBgA.setVisibility(View.VISIBLE);
                        baby_imgBgB.setVisibility(View.GONE);
                    }
                    bodySide = BodySide.front;
                }
                // The second half has no listener, so the sequence ends when it finishes. It uses
                // the same centre and duration as the first half, with the pivot recomputed from
                // the width of the newly visible drawable.
                Rotate3dAnimation rotation2 = new Rotate3dAnimation(270, 360, centerX, centerY, 0.0f, false);
                rotation2.setDuration(500);
                rotation2.setFillAfter(true);
                // bodySide now holds the new side, so the image that turns in is the one just made
                // VISIBLE, and the flip button of the current group gets the matching icon.
                if (bodySide == BodySide.front) {
                    if (ageGroup == AgeGroup.adult) {
                        imageWidth = imgBgA.getDrawable().getIntrinsicWidth();
                        rotation2.setmCenterX(centerX - imageWidth / 2f);
                        imgBgA.startAnimation(rotation2);
                        imgBtChange.setBackgroundResource(R.drawable.zheng);
                    } else {
                        imageWidth = baby_imgBgA.getDrawable().getIntrinsicWidth();
                        rotation2.setmCenterX(centerX - imageWidth / 2f);
                        baby_imgBgA.startAnimation(rotation2);
                        baby_imgBtChange.setBackgroundResource(R.drawable.zheng);
                    }


                } else if (bodySide == BodySide.back) {
                    if (ageGroup == AgeGroup.adult) {
                        imageWidth = imgBgB.getDrawable().getIntrinsicWidth();
                        rotation2.setmCenterX(centerX - imageWidth / 2f);
                        imgBgB.startAnimation(rotation2);
                        imgBtChange.setBackgroundResource(R.drawable.bei);
                    } else {
                        imageWidth = baby_imgBgB.getDrawable().getIntrinsicWidth();
                        rotation2.setmCenterX(centerX - imageWidth / 2f);
                        baby_imgBgB.startAnimation(rotation2);
                        baby_imgBtChange.setBackgroundResource(R.drawable.bei);
                    }

                }
                // Overlays for both groups are switched on every flip, whatever the age group, so
                // the infant and adult hit areas always match bodySide.
                if (bodySide == BodySide.front) {
                    waist.setVisibility(View.VISIBLE);
                    haunch.setVisibility(View.VISIBLE);
                    yaobu.setVisibility(View.GONE);
                    tunbu.setVisibility(View.GONE);
                    back.setVisibility(View.GONE);

                    //婴幼儿
                    baby_waist.setVisibility(View.VISIBLE);
                    baby_haunch.setVisibility(View.VISIBLE);
                    baby_yaobu.setVisibility(View.GONE);
                    baby_tunbu.setVisibility(View.GONE);
                    baby_back.setVisibility(View.GONE);

                } else if(bodySide == BodySide.back) {
                    waist.setVisibility(View.GONE);
                    haunch.setVisibility(View.GONE);
                    yaobu.setVisibility(View.VISIBLE);
                    tunbu.setVisibility(View.VISIBLE);
                    back.setVisibility(View.VISIBLE);

                    //婴幼儿
                    baby_waist.setVisibility(View.GONE);
                    baby_haunch.setVisibility(View.GONE);
                    baby_yaobu.setVisibility(View.VISIBLE);
                    baby_tunbu.setVisibility(View.VISIBLE);
                    baby_back.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


    }

    /**
     * ButterKnife binds this to the title's left view, which closes the screen.
     */
    @OnClick(R.id.tv_title_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 根据身体部位，显示PopupWindow
     */
    private void showPartPopup(String str) {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        } else {
            // Entries come from SmartUtils.getList keyed by the part name string passed from
            // onTouch.
            List<PartDetailBean> list = SmartUtils.getList(str);
            // Unlike the symptom and placeholder popups, this one passes null in the first
            // listener slot and this activity in the next two, and uses the part name as its
            // title.
            popWindow = new CustomerPopWindow(SmartGuideActivity.this, 400, 800, mainContent, 0, 1, 0, 0, null, this, this, list, str);
        }
    }

    /**
     * 显示症状列表
     */
    private void showSymptomPopup(List<PartDetailBean> list) {
        if (list != null && list.size() > 0) {
            // Titled with the first-level entry's name; the listener slots are filled the other
            // way round from the part popup: this, this, then null.
            popWindow = new CustomerPopWindow(SmartGuideActivity.this, 400, 800, mainContent, 0, 1, 0, 0, this, this, null, list, selectedSymptomName);
        }
    }

    @Override
    public void onPopDismiss() {
        hideAllParts();
    }

    @Override
    public void onPopItemClick(Object object) {
        PartDetailBean bean = (PartDetailBean) object;
        clickedSymptomId = bean.symptom_id;
        if (bean != null && !bean.symptom_name.equals("暂无匹配症状") && !bean.symptom_name.equals("暂无推荐科室")) {
            if (popWindow != null && popWindow.isShowing()) {
                popWindow.dismiss();
            }
            presenter.queryDepartment(selectedSymptomId, bean.getSymptom_id(),sexCode);
        }
    }

    @Override
    public void onPopSelectItemClick(PartDetailBean bean) {
        presenter.getSymptomList(bean.symptom_id,sexCode);
        selectedSymptomName = bean.symptom_name;
        selectedSymptomId = bean.symptom_id;

    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
    }

    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void onSuccess(int tag, Object object) {
        closeLoading();
        // Closes the old popup before the symptom popup takes its place in popWindow.
        if (tag == 2) {
            if (popWindow != null && popWindow.isShowing()) {
                popWindow.dismiss();
            }
            List<PartDetailBean> symptomList = (List<PartDetailBean>)object;
            popWindow.setClippingEnabled(true);
            showSymptomPopup(symptomList);
        } else if(tag == 3) {
            List<PartDetailBean> departmentList = (List<PartDetailBean>)object;
            // An empty department list shows a one-entry popup with a placeholder name that
            // onPopItemClick filters out; a non-empty list leaves the popup alone and opens the
            // diagnosis screen.
            if(departmentList.size()<=0){
                if (popWindow != null && popWindow.isShowing()) {
                    popWindow.dismiss();
                }
                PartDetailBean instance = new PartDetailBean();
                instance.symptom_name = "暂无推荐科室";
                List<PartDetailBean> temp = new ArrayList<>();
                temp.add(instance);
                // Rebuilt with the first-level title so the user can see which selection had no
                // result; clipping is disabled on this placeholder popup.
                popWindow = new CustomerPopWindow(SmartGuideActivity.this, 400, 800, mainContent, 0, 1, 0, 0, this, this, null, temp, selectedSymptomName);
                popWindow.setClippingEnabled(false);

            }else{
                // Passes the tapped symptom id, sexCode as "part_cate" and the first-level id as
                // "part_id". Example: first-level id "12", tapped id "34", adult female give
                // part_id "12", symptom_id "34", part_cate "1".
                Intent intent = new Intent(SmartGuideActivity.this, DiagnosisSelfActivity.class);
                intent.putExtra("symptom_id",clickedSymptomId);
                intent.putExtra("part_cate",sexCode);
                intent.putExtra("part_id",selectedSymptomId);
                startActivity(intent);
            }

        }
    }

    @Override
    public void onFail(int tag, String error) {
        closeLoading();
        if (tag == 1) {
            if (popWindow != null && popWindow.isShowing()) {
                popWindow.dismiss();
            }
            PartDetailBean instance = new PartDetailBean();
            instance.symptom_name = "暂无匹配症状";
            List<PartDetailBean> temp = new ArrayList<>();
            temp.add(instance);
            popWindow = new CustomerPopWindow(SmartGuideActivity.this, 400, 800, mainContent, 0, 1, 0, 0, this, this, null, temp, selectedSymptomName);
            popWindow.setClippingEnabled(false);
        } else if (tag == 2) {
            if (popWindow != null && popWindow.isShowing()) {
                popWindow.dismiss();
            }
            PartDetailBean instance = new PartDetailBean();
            instance.symptom_name = "暂无推荐科室";
            List<PartDetailBean> temp = new ArrayList<>();
            temp.add(instance);
            popWindow = new CustomerPopWindow(SmartGuideActivity.this, 400, 800, mainContent, 0, 1, 0, 0, this, this, null, temp, selectedSymptomName);
            popWindow.setClippingEnabled(false);
        }
    }
}
