package com.torrivio.chengyang;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.torrivio.chengyang.view.activity.SplashActivity;
import com.torrivio.chengyang.view.activity.UserLoginActivity;
import com.torrivio.jiyifuyuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appnetframe.utils.SharedPreferencesUtils;
import stubs.host.Host;

import static com.torrivio.chengyang.AppTestSupport.find;
import static com.torrivio.chengyang.AppTestSupport.tap;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        Host.reset();
    }

    @Test
    public void freshInstallShowsIntroThenLogin() {
        Activity a = Host.launch();
        assertTrue("intro expected, got " + a, a instanceof SplashActivity);
        ViewPager pager = (ViewPager) find(a, R.id.vp_guider);
        pager.setCurrentItem(2, false);
        a = tap(Host.settle(), R.id.tv_experience_immediately);
        assertTrue("login expected, got " + a, a instanceof UserLoginActivity);
        assertTrue(SharedPreferencesUtils.getInstance(a).getBoolean("user_guider", false));
    }
}
