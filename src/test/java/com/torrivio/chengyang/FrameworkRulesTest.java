/*
 * Checks the shared network layer and form validators under Robolectric. Each network test
 * subscribes an ApiWrapper Observable with a recording MyCallBack, pumps the main looper until
 * onFinish fires, and then asserts on what was recorded and on the token MyApplication holds.
 * setUp resets the Host server and empties the token before every test, so token checks start from
 * the empty string. The retry test commits a phone and password to shared preferences before
 * forcing an expired token. The validator test is plain and needs no looper.
 */
package com.torrivio.chengyang;

import android.os.Looper;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;
import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.StringUtils;
import io.reactivex.Observable;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules every job rests on: the answer envelope, the session token, the form validators. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkRulesTest {

    /** What a MyCallBack was told. */
    private static final class Outcome<T> extends MyCallBack<T> {
        /**
         * These stay at their defaults when the matching callback never fires. code is an Integer
         * so that null tells "onFailure not called" apart from a zero code.
         */
        T data;
        Integer code;
        String msg;
        /**
         * Set by onFinish. run polls it as the end-of-call signal, whichever of success or failure
         * came first.
         */
        boolean finished;

        @Override
        public void onSuccess(T data) {
            this.data = data;
        }

        @Override
        public void onFailure(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        @Override
        public void onFinish() {
            finished = true;
        }
    }

    /**
     * Subscribes the recorder, then drains the Robolectric main looper and sleeps 5 ms in turn, so
     * callbacks posted to the main thread can run. It does this for at most 10000 ms, about 2000
     * rounds, and fails with "no answer" if onFinish never came. T is inferred from the caller's
     * assignment, and the cast assumes the Observable emits MResponse<T>.
     */
    private static <T> Outcome<T> run(Observable<?> call) throws InterruptedException {
        Outcome<T> outcome = new Outcome<>();
        ((Observable<appframe.network.response.MResponse<T>>) call).subscribe(outcome);
        long deadline = System.currentTimeMillis() + 10000;
        while (!outcome.finished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no answer", outcome.finished);
        return outcome;
    }

    @Before
    public void setUp() {
        // Both resets run before every test, so no server state or token carries over; the
        // refused-login test relies on the token still being the empty string set here.
        Host.server().reset();
        MyApplication.getInstance().setToken("");
    }

    @Test
    public void loginKeepsTheTokenThatLaterCallsSend() throws Exception {
        Outcome<Object> login = run(ApiWrapper.getInstance().login("13800138000", "123456"));
        assertNotNull(login.data);
        // The token is read back from MyApplication after login, not from login's result.
        String token = MyApplication.getInstance().getToken();
        assertFalse(token.isEmpty());

        Outcome<UserInfoBean> info = run(ApiWrapper.getInstance().queryUserInfo());
        assertNotNull("a call with the kept token is answered", info.data);
    }

    @Test
    public void refusedAnswerReachesOnFailureWithTheServersMessage() throws Exception {
        Outcome<Object> login = run(ApiWrapper.getInstance().login("13800138000", "wrong-password"));
        assertEquals(null, login.data);
        assertNotNull(login.code);
        assertFalse(login.msg.isEmpty());
        assertEquals("", MyApplication.getInstance().getToken());
    }

    @Test
    public void timedOutTokenLogsInAgainWithSavedAccountAndRetries() throws Exception {
        // The account is committed under user_phone and user_pass before the call, so it is
        // already saved when the expired token makes the app log in again.
        SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                .putString("user_phone", "13800138000").putString("user_pass", "123456").commit();
        MyApplication.getInstance().setToken("expired");

        Outcome<UserInfoBean> info = run(ApiWrapper.getInstance().queryUserInfo());

        assertNotNull("the retried call succeeds", info.data);
        // A changed token shows that a fresh login happened, not only that the call passed.
        assertNotEquals("expired", MyApplication.getInstance().getToken());
    }

    @Test
    public void formValidatorsAcceptAndRefuse() {
        // 11 digits starting with 1 pass; 10 digits, or a leading 2, are refused.
        assertTrue(StringUtils.isMobileNum("13800138000"));
        assertFalse(StringUtils.isMobileNum("1380013800"));
        assertFalse(StringUtils.isMobileNum("23800138000"));
        assertTrue(StringUtils.isVerifyCode("123456"));
        assertFalse(StringUtils.isVerifyCode("12a456"));
        assertTrue(StringUtils.isPwd("abc123"));
        assertFalse(StringUtils.isPwd("abc"));
        // 18 characters ending in a digit or X pass; 16 characters are refused.
        assertTrue(StringUtils.isIdCard("110101198506123010"));
        assertTrue(StringUtils.isIdCard("32050219900307452X"));
        assertFalse(StringUtils.isIdCard("1101011985061230"));
    }
}
