/*
 * Robolectric end-to-end tests that drive the app's account screens the way a user would: typing
 * into fields and tapping views, then reading toasts, dialogs and popups. Each test then asserts
 * which Activity is in front and what ended up in SharedPreferences, in MyApplication's token and
 * in the EMClient chat session. setUp resets Host and its server and logs the chat client out
 * before each test. The step helpers chain, each returning the activity that is current after its
 * action. Values the user would read off the screen or a phone, such as the picture code and SMS
 * codes, are fetched from the test server.
 */
package com.torrivio.chengyang;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.bean.ImgCodeBean;
import com.torrivio.chengyang.bean.UserInfoBean;
import com.torrivio.chengyang.view.activity.AboutTorrivioActivity;
import com.torrivio.chengyang.view.activity.ChangePhoneActivity;
import com.torrivio.chengyang.view.activity.ClipActivity;
import com.torrivio.chengyang.view.activity.HospitalServiceProtocolActivity;
import com.torrivio.chengyang.view.activity.MainPagerActivity;
import com.torrivio.chengyang.view.activity.SettingActivity;
import com.torrivio.chengyang.view.activity.SplashActivity;
import com.torrivio.chengyang.view.activity.SuggesActivity;
import com.torrivio.chengyang.view.activity.UpdatePasswordActivity;
import com.torrivio.chengyang.view.activity.UserInfoDesActivity;
import com.torrivio.chengyang.view.activity.UserLoginActivity;
import com.torrivio.chengyang.view.activity.UserRegisterActivity;
import com.torrivio.chengyang.view.activity.UserRegisterProtocolActivity;
import com.torrivio.chengyang.view.activity.UserRegisterPswActivity;
import com.torrivio.jiyifuyuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import appnetframe.utils.SharedPreferencesUtils;
import stubs.host.Host;

import static com.torrivio.chengyang.AppTestSupport.find;
import static com.torrivio.chengyang.AppTestSupport.tap;
import static com.torrivio.chengyang.AppTestSupport.text;
import static com.torrivio.chengyang.AppTestSupport.toast;
import static com.torrivio.chengyang.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: start, intro, log in (password / SMS), register, reset, profile, phone, password, feedback, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * These log in successfully in passwordLoginReachesMainPagerAndItsFourTabs, so the test server
     * holds them as a registered account.
     */
    private static final String PHONE = "13800138000";
    private static final String PASS = "123456";

    @Before
    public void setUp() {
        Host.reset();
        Host.server().reset();
        // Logging out here keeps a chat user from an earlier test from leaking into assertions on
        // getCurrentUser.
        EMClient.getInstance().logout(false, null);
    }

    // ---- steps ----

    private static SharedPreferencesUtils prefs() {
        return SharedPreferencesUtils.getInstance(MyApplication.mInstance);
    }

    private static <T extends Activity> T on(Activity a, Class<T> cls) {
        // On failure, the message shows the actual activity and its texts.
        assertTrue("expected " + cls.getSimpleName() + ", got " + a + " " + Host.texts(a), cls.isInstance(a));
        return cls.cast(a);
    }

    /** Launch with saved credentials. */
    private static Activity launchLoggedIn() {
        // The guider flag skips the intro, and the saved phone and password are written before
        // launch, so the start path logs in on its own and must land on the main pager.
        prefs().putBoolean("user_guider", true).putString("user_phone", PHONE).putString("user_pass", PASS).commit();
        return on(Host.launch(), MainPagerActivity.class);
    }

    private static Activity launchToLogin() {
        // Only the guider flag is saved, with no credentials, so launch must stop at the login
        // screen.
        prefs().putBoolean("user_guider", true).commit();
        return on(Host.launch(), UserLoginActivity.class);
    }

    private static Activity login(Activity a, String phone, String pass) {
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_password, pass);
        // Returns whatever activity follows the tap: the main pager on success, the login screen
        // on refusal.
        return tap(a, R.id.btn_login);
    }

    /** What the user reads off the picture code shown on the screen. */
    private static String captcha(Activity a) {
        // The screen's captcha field is read by reflection, and its imgId keys the server's lookup
        // of the code it drew.
        ImgCodeBean b = ReflectionHelpers.getField(a, "imgCodeBean");
        return Host.server().captchaCode(b.imgId);
    }

    /** Taps a view and checks the toast it brings. */
    private static Activity says(Activity a, int id, String msg) {
        Activity r = tap(a, id);
        // Compares the text that toast() returns after the tap.
        assertEquals(msg, toast());
        return r;
    }

    /** The texts of the main pager's page now shown. */
    private static List<String> pageTexts(Activity main) {
        ViewPager vp = (ViewPager) find(main, R.id.vp_main);
        // Walks the view of the fragment for the page now shown, so tab taps change which texts
        // are collected.
        android.support.v4.app.Fragment f = ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
        List<String> out = new ArrayList<>();
        collect(f.getView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Buttons and text fields are TextView subclasses, so their texts are collected too;
        // hidden views are skipped, but their children are still walked.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static View byText(View root, String text) {
        // Depth-first search that returns the first view whose text matches exactly.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static Activity click(View v) {
        // Fails with a message rather than a NullPointerException when a lookup found nothing.
        assertTrue("view not found", v != null);
        v.performClick();
        return Host.settle();
    }

    private static View popup() {
        // The most recent PopupWindow Robolectric recorded, which is the one the last tap opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static Activity settings(Activity main) {
        // Opens the user tab, then its settings row.
        return on(tap(tap(main, R.id.tv_tab_user), R.id.rl_setting), SettingActivity.class);
    }

    private static Activity profile(Activity main) {
        return on(tap(tap(main, R.id.tv_tab_user), R.id.rl_user_info), UserInfoDesActivity.class);
    }

    private static Activity dialogOk() {
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return Host.settle();
    }

    /** On the register / forgot screen: types the phone and the picture code and asks for the SMS code. */
    private static Activity sendCode(Activity a, String phone) {
        type(a, R.id.et_phone, phone);
        // The picture code comes from the server, so the SMS request passes its image check.
        type(a, R.id.et_img_verify_code, captcha(a));
        return tap(a, R.id.tv_verify_code);
    }

    // ---- 1, 2: start and intro ----

    @Test
    public void startWithSavedCredentialsLogsInAndStartsChat() {
        // The chat login is checked through the user name, the phone followed by "_p", and the app
        // login through a non-empty token.
        launchLoggedIn();
        assertEquals(PHONE + "_p", EMClient.getInstance().getCurrentUser());
        assertFalse(MyApplication.getInstance().getToken().isEmpty());
    }

    @Test
    public void introLastPageStoresGuiderAndOpensLoginThenLaterStartsOpenLogin() {
        Activity a = on(Host.launch(), SplashActivity.class);
        ViewPager pager = (ViewPager) find(a, R.id.vp_guider);
        // The intro has three pages; jumping straight to the last one exposes its start button.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        on(tap(Host.settle(), R.id.tv_experience_immediately), UserLoginActivity.class);
        assertTrue(prefs().getBoolean("user_guider", false));
        // After the reset the saved guider flag still applies, so a second launch skips the intro.
        Host.reset();
        on(Host.launch(), UserLoginActivity.class);
    }

    @Test
    public void startWithRejectedSavedPasswordOpensLogin() {
        // A saved password the server refuses must leave the user on the login screen with no chat
        // session.
        prefs().putBoolean("user_guider", true).putString("user_phone", PHONE).putString("user_pass", "bad").commit();
        on(Host.launch(), UserLoginActivity.class);
        assertNull(EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void refusedPhoneStatePermissionShowsDialogThenLogin() {
        // With permissions refused, launch shows an explanation dialog, and its OK button leads on
        // to login.
        Host.grantPermissions = false;
        prefs().putBoolean("user_guider", true).commit();
        Activity a = Host.launch();
        assertTrue(Host.texts(a).toString(), Host.texts(a).contains(a.getString(R.string.read_phone_state_error)));
        on(dialogOk(), UserLoginActivity.class);
    }

    @Test
    public void expiredSessionLogsInAgainWithSavedCredentials() {
        Activity a = settings(launchLoggedIn());
        String before = MyApplication.getInstance().getToken();
        Host.server().reset(); // the server forgets every session
        a = on(tap(a, R.id.rl_suggest), SuggesActivity.class);
        type(a, R.id.et_content, "好");
        // Feedback still goes through after the sessions are dropped, and the token changes,
        // showing that the app logged in again with the saved credentials.
        on(says(a, R.id.btn_add_sugges, "提交成功！"), SettingActivity.class);
        assertFalse(before.equals(MyApplication.getInstance().getToken()));
    }

    // ---- 3, 4: log in ----

    @Test
    public void passwordLoginReachesMainPagerAndItsFourTabs() {
        Activity a = on(login(launchToLogin(), PHONE, PASS), MainPagerActivity.class);
        // A successful password login saves both credentials for the next start.
        assertEquals(PHONE, prefs().getString("user_phone", ""));
        assertEquals(PASS, prefs().getString("user_pass", ""));
        assertEquals(PHONE + "_p", EMClient.getInstance().getCurrentUser());
        // Each tab is checked through a text only its page shows, ending back on the home tab.
        assertTrue(pageTexts(a).contains("预约挂号"));
        assertTrue(pageTexts(tap(a, R.id.tv_tab_guider)).contains("就医指南"));
        assertTrue(pageTexts(tap(a, R.id.tv_tab_payment)).contains("门诊缴费"));
        assertTrue(pageTexts(tap(a, R.id.tv_tab_user)).contains("张伟"));
        assertTrue(pageTexts(tap(a, R.id.tv_tab_home)).contains("预约挂号"));
    }

    @Test
    public void passwordLoginRefusals() {
        // Checks run in order: an empty phone is refused first, then an empty password, then a
        // wrong password, which stays on the login screen.
        Activity a = login(launchToLogin(), "", "");
        assertEquals("请输入您的账号", toast());
        login(a, PHONE, "");
        assertEquals("请输入您的密码", toast());
        on(login(a, PHONE, "999999"), UserLoginActivity.class);
        assertEquals("用户名或密码错误", toast());
    }

    @Test
    public void smsCodeLoginGivesTheAccountsSession() {
        Activity a = launchToLogin();
        type(a, R.id.et_phone, PHONE);
        type(a, R.id.et_img_verify_code, captcha(a));
        says(a, R.id.tv_verify_code, "发送成功");
        // The code the server issued for this phone, as the user would read it from the SMS.
        type(a, R.id.et_verify_code, Host.server().lastVerifyCode(PHONE));
        a = on(tap(a, R.id.btn_sms_login), MainPagerActivity.class);
        assertEquals(PHONE, prefs().getString("user_phone", ""));
        assertFalse(MyApplication.getInstance().getToken().isEmpty());
        assertTrue(pageTexts(tap(a, R.id.tv_tab_user)).contains("张伟"));
    }

    @Test
    public void smsCodeLoginRefusals() {
        Activity a = launchToLogin();
        // A 5-digit phone is refused before any code is sent; later steps check an empty SMS code,
        // a wrong picture code and a wrong SMS code in turn.
        type(a, R.id.et_phone, "12345");
        says(a, R.id.tv_verify_code, a.getString(R.string.is_no_phone));
        type(a, R.id.et_phone, PHONE);
        says(a, R.id.btn_sms_login, a.getString(R.string.verify_code_empty));
        type(a, R.id.et_img_verify_code, "zzzz");
        says(a, R.id.tv_verify_code, "图形验证码错误");
        type(a, R.id.et_verify_code, "000000");
        on(says(a, R.id.btn_sms_login, "验证码错误或已过期"), UserLoginActivity.class);
    }

    // ---- 5, 6, 7: register, reset, terms ----

    @Test
    public void registerWithIssuedCodeThenLogIn() {
        String phone = "13900139000";
        Activity a = on(tap(launchToLogin(), R.id.tv_register), UserRegisterActivity.class);
        sendCode(a, phone);
        // After sending, the code button turns into a countdown that contains the seconds unit.
        assertTrue(text(a, R.id.tv_verify_code).contains("秒"));
        type(a, R.id.et_verify_code, Host.server().lastVerifyCode(phone));
        type(a, R.id.et_password, "abc123");
        a = on(tap(a, R.id.btn_next_step), UserRegisterPswActivity.class);
        // Registration first refuses a missing real name; on success the login screen opens with
        // the new phone filled in.
        says(a, R.id.btn_register_now, a.getString(R.string.patient_name_empty));
        type(a, R.id.et_real_name, "赵六");
        type(a, R.id.et_id_card, "110101199001011234");
        a = on(says(a, R.id.btn_register_now, "注册已成功"), UserLoginActivity.class);
        assertEquals(phone, text(a, R.id.et_phone));
        type(a, R.id.et_password, "abc123");
        on(tap(a, R.id.btn_login), MainPagerActivity.class);
        assertEquals(phone, prefs().getString("user_phone", ""));
    }

    @Test
    public void registerRefusals() {
        Activity a = on(tap(launchToLogin(), R.id.tv_register), UserRegisterActivity.class);
        // A 7-digit phone is refused locally, then a missing picture code; a made-up SMS code
        // reaches the server and comes back as its error with a prefix.
        type(a, R.id.et_phone, "1380013");
        says(a, R.id.tv_verify_code, "您输入的手机号不正确");
        type(a, R.id.et_phone, "13900139000");
        says(a, R.id.tv_verify_code, "请输入的图形验证码");
        type(a, R.id.et_verify_code, "123456");
        type(a, R.id.et_password, "abc123");
        on(says(a, R.id.btn_next_step, "出现错误：验证码错误或已过期"), UserRegisterActivity.class);
    }

    @Test
    public void resetForgottenPasswordThenLogInWithIt() {
        // Forgot password opens the same activity class as register, in its reset mode.
        Activity a = on(tap(launchToLogin(), R.id.tv_forget_password), UserRegisterActivity.class);
        sendCode(a, PHONE);
        assertEquals(a.getString(R.string.lr_verify_code_send), toast());
        type(a, R.id.et_verify_code, Host.server().lastVerifyCode(PHONE));
        type(a, R.id.et_password, "12345");
        // A 5-character password is refused locally, and the 6-character one goes through.
        says(a, R.id.btn_forget_password, a.getString(R.string.password_error));
        type(a, R.id.et_password, "654321");
        a = on(says(a, R.id.btn_forget_password, a.getString(R.string.fp_password_success)), UserLoginActivity.class);
        assertEquals(PHONE, text(a, R.id.et_phone));
        // After the reset the old password fails and the new one logs in.
        on(login(a, PHONE, PASS), UserLoginActivity.class);
        on(login(a, PHONE, "654321"), MainPagerActivity.class);
    }

    @Test
    public void resetRefusesUnregisteredPhone() {
        Activity a = on(tap(launchToLogin(), R.id.tv_forget_password), UserRegisterActivity.class);
        // The server refuses to send a reset code to a phone with no account.
        sendCode(a, "13700137000");
        assertEquals("出现错误：该手机号尚未注册", toast());
    }

    @Test
    public void serviceTermsFromRegisterAndFromSettings() {
        // The terms screen is reached from register and, after a reset, from settings; both show
        // text starting with the same heading.
        Activity a = on(tap(launchToLogin(), R.id.tv_register), UserRegisterActivity.class);
        a = on(tap(a, R.id.tv_register_service), UserRegisterProtocolActivity.class);
        assertTrue(text(a, R.id.tv_protocol).startsWith("用户注册及服务协议"));
        Host.reset();
        a = on(tap(settings(launchLoggedIn()), R.id.rl_service_terms), HospitalServiceProtocolActivity.class);
        assertEquals("服务条款", text(a, R.id.tv_title));
        assertTrue(text(a, R.id.tv_protocol).startsWith("用户注册及服务协议"));
    }

    // ---- 8, 9, 10: profile ----

    @Test
    public void editProfileShowsAfterReopening() {
        Activity a = profile(launchLoggedIn());
        tap(a, R.id.rl_user_name);
        // The name, sex and address edits each open a popup whose controls are reached through the
        // popup's content view.
        View p = popup();
        ((TextView) p.findViewById(R.id.et_edit)).setText("小张");
        click(p.findViewById(R.id.tv_title_right));
        assertEquals("用户信息修改成功！", toast());
        tap(a, R.id.rl_user_sex);
        click(popup().findViewById(R.id.tv_sex_woman));
        tap(a, R.id.rl_user_birth_day);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(picker.getWindow().getDecorView(), wheels);
        // The depth-first walk meets the wheels in order year, month, day, so 1990, 5 and 7 must
        // show as 1990-05-07.
        wheels.get(0).setValue(1990);
        wheels.get(1).setValue(5);
        wheels.get(2).setValue(7);
        // The dialog's confirm button is found by its text, since the dialog is built without
        // resource ids.
        click(byText(picker.getWindow().getDecorView(), "确定"));
        tap(a, R.id.rl_user_family_address);
        p = popup();
        ((TextView) p.findViewById(R.id.et_edit)).setText("济南市历下区1号");
        click(p.findViewById(R.id.tv_title_right));
        Activity main = on(tap(a, R.id.tv_title_left), MainPagerActivity.class);
        // The new name shows on the main pager's current page, and reopening the profile shows
        // every edited value.
        assertTrue(pageTexts(main).toString(), pageTexts(main).contains("小张"));
        a = profile(main);
        assertEquals("小张", text(a, R.id.tv_user_name));
        assertEquals("女", text(a, R.id.tv_user_sex));
        assertEquals("1990-05-07", text(a, R.id.tv_user_birth_day));
        assertEquals("济南市历下区1号", text(a, R.id.tv_user_family_address));
    }

    private static void pickers(View v, List<NumberPicker> out) {
        // A NumberPicker's own children are not walked, so each wheel is added once.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pickers(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void changeAvatarFromGalleryThroughCropAndRefusedCamera() throws Exception {
        Activity a = profile(launchLoggedIn());
        // With permissions refused, the camera choice only toasts; after granting, the album
        // choice starts an ACTION_GET_CONTENT request.
        Host.grantPermissions = false;
        tap(a, R.id.rl_change_photo);
        click(popup().findViewById(R.id.photograph));
        assertTrue(toast().startsWith("相机权限未开启"));
        Host.grantPermissions = true;
        tap(a, R.id.rl_change_photo);
        click(popup().findViewById(R.id.albums));
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        File img = new File(a.getCacheDir(), "photo.png");
        // A 200x200 solid-colour PNG in the cache stands in for the file picked from the gallery.
        Bitmap bm = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bm.eraseColor(0xFF3366CC);
        FileOutputStream out = new FileOutputStream(img);
        bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // the gallery's answer to the app's request (code 4 on 4.4+)
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, 4),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().setData(Uri.fromFile(img))));
        // Delivering the result opens the crop screen, and cropping uploads the head picture and
        // returns to the profile.
        Activity clip = on(Host.settle(), ClipActivity.class);
        a = on(says(clip, R.id.id_action_clip, "头像修改成功！"), UserInfoDesActivity.class);
        UserInfoBean u = ReflectionHelpers.getField(a, "userInfo");
        // The stored head picture URL must point into the test server's image/head_ path.
        assertTrue(u.getHead_pic(), u.getHead_pic().startsWith(Host.server().baseUrl() + "image/head_"));
        InputStream in = new URL(u.getHead_pic()).openStream();
        byte[] head = new byte[4];
        assertEquals(4, in.read(head));
        in.close();
        // A PNG file starts with one byte followed by the letters PNG, so bytes 1 to 3 show the
        // upload was stored as PNG.
        assertEquals("PNG", new String(head, 1, 3, "ISO-8859-1"));
    }

    @Test
    public void changeLoginPhoneFromProfile() {
        String phone = "13600136000";
        Activity a = on(tap(profile(launchLoggedIn()), R.id.rl_user_phone), ChangePhoneActivity.class);
        // Confirming the code opens a dialog, and its OK returns to the profile with the new phone
        // shown and saved.
        changePhone(a, phone);
        a = on(dialogOk(), UserInfoDesActivity.class);
        assertEquals(phone, text(a, R.id.tv_user_phone));
        assertEquals(phone, prefs().getString("user_phone", ""));
        Host.reset();
        // Relaunching logs in with the changed phone, which settings then shows.
        Activity main = on(Host.launch(), MainPagerActivity.class);
        assertEquals(phone, text(settings(main), R.id.tv_phone_number));
    }

    private static void changePhone(Activity a, String phone) {
        // Next step opens a popup for the SMS code, and the code the server issued to the new
        // phone is typed into it.
        type(a, R.id.et_phone_number, phone);
        tap(a, R.id.btn_next_step);
        View p = popup();
        ((TextView) p.findViewById(R.id.et_phone_number)).setText(Host.server().lastVerifyCode(phone));
        click(p.findViewById(R.id.btn_next_step));
    }

    @Test
    public void changeLoginPhoneFromSettingsAndRefusals() {
        Activity a = on(tap(settings(launchLoggedIn()), R.id.rl_update_phone), ChangePhoneActivity.class);
        // Checks run in order: the current number is shown, an empty number is refused, a 7-digit
        // one is refused, and a wrong SMS code is refused, all before the real change.
        assertTrue(text(a, R.id.tv_phone_number).contains(PHONE));
        says(a, R.id.btn_next_step, "手机号不能为空");
        type(a, R.id.et_phone_number, "1360013");
        says(a, R.id.btn_next_step, "手机号不存在");
        type(a, R.id.et_phone_number, "13600136000");
        tap(a, R.id.btn_next_step);
        View p = popup();
        ((TextView) p.findViewById(R.id.et_phone_number)).setText("000000");
        click(p.findViewById(R.id.btn_next_step));
        assertEquals("验证码错误或已过期", toast());
        changePhone(a, "13600136000");
        a = on(dialogOk(), UserInfoDesActivity.class);
        // Changing the phone must leave the other profile fields as they were.
        assertEquals("张伟", text(a, R.id.tv_user_name));
        assertEquals("1978-08-15", text(a, R.id.tv_user_birth_day));
        assertEquals("13600136000", text(a, R.id.tv_user_phone));
    }

    // ---- 11, 12, 13, 14: settings ----

    @Test
    public void changePasswordThenLogInWithIt() {
        Activity a = on(tap(settings(launchLoggedIn()), R.id.rl_change_password), UpdatePasswordActivity.class);
        type(a, R.id.et_old_password, PASS);
        type(a, R.id.et_password, "abc123");
        // Mismatched new passwords are refused locally first; then a wrong old password is refused
        // by the server.
        type(a, R.id.et_password_again, "abc124");
        says(a, R.id.btn_register_now, a.getString(R.string.password_equal));
        type(a, R.id.et_old_password, "000000");
        type(a, R.id.et_password_again, "abc123");
        says(a, R.id.btn_register_now, "原密码错误");
        type(a, R.id.et_old_password, PASS);
        tap(a, R.id.btn_register_now);
        // Success shows a dialog, and OK returns to settings with the saved password updated,
        // which the relaunch then uses to log in.
        assertTrue(Host.texts(a).contains(a.getString(R.string.up_password_success)));
        on(dialogOk(), SettingActivity.class);
        assertEquals("abc123", prefs().getString("user_pass", ""));
        Host.reset();
        on(Host.launch(), MainPagerActivity.class);
    }

    @Test
    public void sendFeedbackRefusesEmpty() {
        Activity a = on(tap(settings(launchLoggedIn()), R.id.rl_suggest), SuggesActivity.class);
        // Empty feedback is refused before any request, and filled-in feedback returns to
        // settings.
        says(a, R.id.btn_add_sugges, "建议内容不能为空！");
        type(a, R.id.et_content, "希望增加夜间门诊");
        on(says(a, R.id.btn_add_sugges, "提交成功！"), SettingActivity.class);
    }

    @Test
    public void aboutPage() {
        Activity a = on(tap(settings(launchLoggedIn()), R.id.rl_about_us), AboutTorrivioActivity.class);
        assertEquals("关于我们", text(a, R.id.tv_title));
        // The title's left view acts as back and returns to settings.
        on(tap(a, R.id.tv_title_left), SettingActivity.class);
    }

    @Test
    public void logoutClearsSessionAndStack() {
        Activity a = settings(launchLoggedIn());
        a = on(tap(a, R.id.btn_logout), UserLoginActivity.class);
        // Logout clears the saved credentials but keeps the guider flag, so the next start skips
        // the intro.
        assertEquals("", prefs().getString("user_phone", ""));
        assertEquals("", prefs().getString("user_pass", ""));
        assertTrue(prefs().getBoolean("user_guider", false));
        assertNull(EMClient.getInstance().getCurrentUser());
        // Host.back() returns null here, which the test takes to mean no activity is left behind
        // the login screen.
        assertNull(Host.back());
    }
}
