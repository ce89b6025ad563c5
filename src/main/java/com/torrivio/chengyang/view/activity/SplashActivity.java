/*
 * Shows a full-screen guide without a title bar, with one ViewPager page per drawable in
 * guiderImages and three indicator images. On each page change the indicators are updated, and the
 * action text is shown only on the last page. Tapping that text records in shared preferences that
 * the guide has been seen, opens UserLoginActivity and closes this activity.
 */
package com.torrivio.chengyang.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import appnetframe.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePagerAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

public class SplashActivity extends Activity{
    /**
     * ButterKnife.bind sets these fields in onCreate from the ids shown; they are null until then.
     */
    @BindView(R.id.vp_guider)
    ViewPager mGuider;
    @BindView(R.id.iv_carousel_1)
    ImageView mCarousel1;
    @BindView(R.id.iv_carousel_2)
    ImageView mCarousel2;
    @BindView(R.id.iv_carousel_3)
    ImageView mCarousel3;
    private ImageView guideImage;
    /**
     * After setupGuider this points at the last page's action text, because each loop pass
     * overwrites it. The page listener relies on that being the final page's view.
     */
    private TextView experienceButton;
    /**
     * The array order sets the page order. The indicator logic below assumes exactly three
     * entries.
     */
    private int[] guiderImages = {R.drawable.splash_guider_1, R.drawable.splash_guider_2, R.drawable.splash_guider_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Binding needs the inflated layout, and setupGuider needs the bound mGuider, hence this
        // order.
        ButterKnife.bind(this);

        setupGuider();
    }

    private void setupGuider() {
        final ArrayList<View> views = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < guiderImages.length; i++) {
            // Inflating with a null parent means the item root's layout params are not applied.
            // Each page gets its own view instance.
            View view = inflater.inflate(R.layout.activity_splash_item,null);

            guideImage = (ImageView) view.findViewById(R.id.iv_splash_guider);
            guideImage.setBackgroundResource(guiderImages[i]);

            experienceButton = (TextView) view.findViewById(R.id.tv_experience_immediately);

            views.add(view);
        }

        // The adapter hands back the prebuilt views by position, since all three exist up front.
        mGuider.setAdapter(new BasePagerAdapter<View>(views) {
            @Override
            public View createView(int position) {
                return views.get(position);
            }
        });
        mGuider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images the last index is 2, so only page 2 shows the action text;
                // every other page hides it.
                if (position == guiderImages.length - 1) {
                    experienceButton.setVisibility(View.VISIBLE);
                    // A fresh listener replaces the previous one each time page 2 is selected,
                    // with the same effect.
                    experienceButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores user_guider = true through the app's preferences helper
                            // before moving on to login.
                            SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                                    .putBoolean("user_guider",true)
                                    .commit();
                            startActivity(new Intent(SplashActivity.this, UserLoginActivity.class));
                            finish();

                        }
                    });
                } else {
                    experienceButton.setVisibility(View.GONE);
                }
                // For three images the target indices are 0, 1 and 2. Selecting page 1 gives
                // mCarousel2 the current drawable and the other two the normal one.
                mCarousel1.setBackgroundResource(position == guiderImages.length -3 ? R.drawable.splash_carousel_current : R.drawable.splash_carousel_normal);
                mCarousel2.setBackgroundResource(position == guiderImages.length -2 ? R.drawable.splash_carousel_current : R.drawable.splash_carousel_normal);
                mCarousel3.setBackgroundResource(position == guiderImages.length -1 ? R.drawable.splash_carousel_current : R.drawable.splash_carousel_normal);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


}
