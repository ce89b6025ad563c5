/*
 * Robolectric tests drive the common-patient screens end to end. Each test logs in through saved
 * preferences, opens the patient list from the user tab, then adds, opens, saves, deletes or picks
 * patients by tapping views, and checks texts, toasts and the activity it ends on. Host and its
 * stub server are reset before every test, so patients and issued SMS codes from one test never
 * reach the next. The helpers chain: patients() yields the list, fillAdd and add build on it and
 * return the next screen, and open, rows, click and ids read or act on the list's rows.
 */
package com.torrivio.chengyang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.view.activity.CommonPatientActivity;
import com.torrivio.chengyang.view.activity.CommonPatientEditActivity;
import com.torrivio.chengyang.view.activity.HospitalInspectionReportActivity;
import com.torrivio.chengyang.view.activity.MainPagerActivity;
import com.torrivio.chengyang.view.activity.OnLinePatientCardActivity;
import com.torrivio.jiyifuyuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import appnetframe.utils.SharedPreferencesUtils;
import cn.jpush.android.api.JPushInterface;
import stubs.host.Host;

import static com.torrivio.chengyang.AppTestSupport.find;
import static com.torrivio.chengyang.AppTestSupport.tap;
import static com.torrivio.chengyang.AppTestSupport.text;
import static com.torrivio.chengyang.AppTestSupport.toast;
import static com.torrivio.chengyang.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {
    /**
     * ID-card strings typed into the id-card field. On the list they are expected masked as the
     * first four and last four characters with ten asterisks between, 4 + 10 + 4 = 18 characters,
     * as the first test checks.
     */
    private static final String WANG = "110101198506123010", LI = "32050219900307452X";

    @Before
    public void setUp() {
        // Both resets run before each test, so server-side patients, codes and sessions start from
        // nothing whatever order the tests run in.
        Host.reset();
        Host.server().reset();
    }

    /** Logs in with saved credentials and opens Me › common patients. */
    private Activity patients() {
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        // The saved phone and password let the launched app log in on its own, and the guider flag
        // is stored as true with them. The chain is committed before launch so the app reads these
        // values when it starts.
        sp.putString("user_phone", "13800138000").putString("user_pass", "123456").putBoolean("user_guider", true).commit();
        Activity a = Host.launch();
        assertTrue("main expected, got " + a, a instanceof MainPagerActivity);
        // Taps the user tab, then the common-patient row on whatever screen that first tap
        // returns; expect fails the test unless the result is the patient list.
        return expect(CommonPatientActivity.class, tap(tap(a, R.id.tv_tab_user), R.id.rl_common_patienter));
    }

    /**
     * Asserts the activity's class and passes the activity through unchanged, so calls can nest as
     * expect(X.class, tap(...)). The failure message names both the expected class and what was
     * found.
     */
    private static Activity expect(Class<? extends Activity> cls, Activity a) {
        assertTrue(cls.getSimpleName() + " expected, got " + a, cls.isInstance(a));
        return a;
    }

    /** The add screen, filled in; the SMS code is asked for and typed as the user reads it. */
    private Activity fillAdd(Activity list, String name, String idCard, String card, String phone) {
        // The list shows one of two add buttons. When btn_add_patient is absent, the empty-list
        // button is tapped instead, which lets the first add and every later add share this
        // helper.
        Activity a = expect(CommonPatientEditActivity.class,
                tap(list, find(list, R.id.btn_add_patient) != null ? R.id.btn_add_patient : R.id.btn_add_patient_empty));
        type(a, R.id.et_patient_name, name);
        type(a, R.id.et_patient_id_card, idCard);
        type(a, R.id.et_patient_medical_card, card);
        type(a, R.id.et_patient_phone, phone);
        tap(a, R.id.tv_verify_code);
        // The tap on tv_verify_code asks the stub server to issue a code for this phone.
        // lastVerifyCode then reads what it issued, so the typed code only matches when that
        // request went through first.
        type(a, R.id.et_verify_code, Host.server().lastVerifyCode(phone));
        return a;
    }

    private Activity add(Activity list, String name, String idCard, String card, String phone) {
        // The edit screen's submit reuses the btn_add_patient id. A saved patient returns to the
        // list; a refused submit stays on the edit screen and fails the expect.
        return expect(CommonPatientActivity.class, tap(fillAdd(list, name, idCard, card, phone), R.id.btn_add_patient));
    }

    private static ListView rows(Activity a) {
        return (ListView) find(a, R.id.lv_patient);
    }

    /** Taps the edit icon of a row: opens the patient. */
    private static Activity open(Activity list, int row) {
        // getChildAt counts the ListView's child views, so row is an on-screen index; the click on
        // the row's edit icon opens the patient, and Host.settle hands back that screen.
        find(rows(list).getChildAt(row), R.id.iv_patient_editor).performClick();
        return expect(CommonPatientEditActivity.class, Host.settle());
    }

    private static void click(AdapterView<?> v, int pos) {
        // Passes the child view, its position and the adapter's item id, as a real tap on the row
        // would.
        v.performItemClick(v.getChildAt(pos), pos, v.getItemIdAtPosition(pos));
    }

    private static List<String> ids(Activity list) {
        List<String> ids = new ArrayList<>();
        // Reads ids from the activity's own patient list in list order; the cast fails if the
        // activity is not the patient list.
        for (PatientBean p : ((CommonPatientActivity) list).getPatientList()) ids.add(p.getPatient_id());
        return ids;
    }

    @Test
    public void listsPatientsAndPickerHandsTheTappedOneBack() {
        // Adds two patients in turn, the second without a medical card number, each add returning
        // the list for the next one.
        Activity a = add(add(patients(), "王建国", WANG, "200100001", "13900001111"), "李梅", LI, "", "13900002222");
        List<String> texts = Host.texts(a);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("王建国", "1101**********3010", "李梅", "3205**********452X")));
        // With two added, the count line reads 2 added and 8 more allowed.
        assertEquals("已添加2位就诊人，还可添加8位", text(a, R.id.tv_patient_num_title));
        // JPush's tags, copied into a list, are compared with the patient ids in list order.
        assertEquals(ids(a), new ArrayList<>(JPushInterface.getTags()));

        Activity main = expect(MainPagerActivity.class, tap(a, R.id.tv_title_left));
        Activity home = tap(main, R.id.tv_tab_home);
        // Grid cell 1 on the home tab opens the inspection report screen, which starts on the
        // first patient added.
        click((AdapterView<?>) find(home, R.id.gv_main), 1);
        Activity report = expect(HospitalInspectionReportActivity.class, Host.settle());
        assertEquals("王建国", text(report, R.id.tv_patient_name_content));
        Activity picker = expect(CommonPatientActivity.class, tap(report, R.id.tv_patient_select));
        // The picker is the same patient-list activity. It answers a row click only after a delay,
        // so the main looper is idled 500 ms before settling back on the report screen.
        click(rows(picker), 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        report = expect(HospitalInspectionReportActivity.class, Host.settle());
        assertEquals("李梅", text(report, R.id.tv_patient_name_content));
    }

    @Test
    public void listTurnsToTheOfflineViewWhenItCannotLoad() {
        Activity a = add(patients(), "王建国", WANG, "200100001", "13900001111");
        // The session is gone and the saved password no longer logs in: the reload on return fails.
        Host.server().reset();
        SharedPreferencesUtils.getInstance(a).putString("user_pass", "stale").commit();
        // Opens row 0 and leaves through the title's left view; coming back to the list is what
        // triggers the reload that fails.
        a = expect(CommonPatientActivity.class, tap(open(a, 0), R.id.tv_title_left));
        List<String> texts = Host.texts(a);
        assertTrue(texts.toString(), texts.contains("网络连接失败，请检查网络后重试"));
        // The offline view replaces the rows, so the patient added before the reset is no longer
        // shown.
        assertFalse(texts.toString(), texts.contains("王建国"));
    }

    @Test
    public void setsTheDefaultPatient() {
        Activity a = add(add(patients(), "王建国", WANG, "200100001", "13900001111"), "李梅", LI, "", "13900002222");
        CheckBox first = (CheckBox) find(rows(a).getChildAt(0), R.id.cb_select_default_patient);
        CheckBox second = (CheckBox) find(rows(a).getChildAt(1), R.id.cb_select_default_patient);
        // The default mark is read through isSelected rather than isChecked; the first patient
        // added starts as the default.
        assertTrue(first.isSelected());
        assertFalse(second.isSelected());
        second.performClick();
        a = Host.settle();
        // The rows are looked up again from the activity settle returns rather than reusing first
        // and second.
        assertFalse(((CheckBox) find(rows(a).getChildAt(0), R.id.cb_select_default_patient)).isSelected());
        assertTrue(((CheckBox) find(rows(a).getChildAt(1), R.id.cb_select_default_patient)).isSelected());
    }

    @Test
    public void addsAPatientWithTheIssuedCode() {
        Activity a = fillAdd(patients(), "王建国", WANG, "200100001", "13900001111");
        // The code-sent toast appears as soon as fillAdd requests the code, before any submit.
        assertEquals("验证码已经发送！", toast());
        a = expect(CommonPatientActivity.class, tap(a, R.id.btn_add_patient));
        assertEquals("添加就诊人成功", toast());
        assertTrue(Host.texts(a).contains("王建国"));
        // One patient leaves nine more in the count line.
        assertEquals("已添加1位就诊人，还可添加9位", text(a, R.id.tv_patient_num_title));
    }

    @Test
    public void addRefusesEmptyFieldsBadNumbersAndAWrongCode() {
        // The list starts empty, so only the empty-list add button exists.
        Activity a = expect(CommonPatientEditActivity.class, tap(patients(), R.id.btn_add_patient_empty));
        tap(a, R.id.btn_add_patient);
        // An empty form is refused on the name first.
        assertEquals("请输入就诊人姓名", toast());
        type(a, R.id.et_patient_name, "王建国");
        type(a, R.id.et_patient_id_card, WANG);
        type(a, R.id.et_patient_phone, "12345678901");
        tap(a, R.id.btn_add_patient);
        // With name, id card and phone filled but no code, the code check fires before the phone
        // format check.
        assertEquals("请输入验证码", toast());
        tap(a, R.id.tv_verify_code);
        // Requesting a code for this phone is refused, so no code is issued for it.
        assertEquals("您输入的手机号不正确", toast());
        type(a, R.id.et_verify_code, "123456");
        tap(a, R.id.btn_add_patient);
        // Once a code is typed, the submit gets past the code check and stops at the phone format
        // check.
        assertEquals("请输入正确的手机号", toast());
        type(a, R.id.et_patient_phone, "13900001111");
        a = tap(a, R.id.btn_add_patient);
        // A well-formed phone with a code the server never issued is refused, and the edit screen
        // stays in front.
        assertEquals("验证码错误或已过期", toast());
        expect(CommonPatientEditActivity.class, a);
    }

    @Test
    public void addIsRefusedAtFivePatients() {
        Activity a = patients();
        // Five adds with ids differing only in the last digit and phones ending in 0 to 4, all
        // with an empty medical card.
        for (int i = 0; i < 5; i++) a = add(a, "病人" + i, "11010119900101000" + i, "", "1390000000" + i);
        assertEquals("已添加5位就诊人，还可添加5位", text(a, R.id.tv_patient_num_title));
        a = tap(a, R.id.btn_add_patient);
        // The count line offers five more, yet the next tap on the add button is refused with a
        // toast and the list stays in front.
        assertEquals("最多只能添加5位就诊人", toast());
        expect(CommonPatientActivity.class, a);
    }

    @Test
    public void createsAnOnlinePatientCard() {
        Activity a = expect(CommonPatientEditActivity.class, tap(patients(), R.id.btn_add_patient_empty));
        // The online-card button on the add screen opens a separate form with its own submit
        // button.
        a = expect(OnLinePatientCardActivity.class, tap(a, R.id.btn_online_card));
        type(a, R.id.et_patient_name, "张三");
        type(a, R.id.et_patient_id_card, "1101051990");
        tap(a, R.id.btn_add_patient_card);
        // A ten-character id card is refused before any patient is created.
        assertEquals("请输入正确的身份证号", toast());
        type(a, R.id.et_patient_id_card, "110105199001011234");
        a = expect(CommonPatientActivity.class, tap(a, R.id.btn_add_patient_card));
        assertTrue(Host.texts(a).contains("张三"));
        String card = text(open(a, 0), R.id.et_patient_medical_card);
        // The card number the server issued is expected to be 9 followed by eight digits, nine
        // digits in all.
        assertTrue(card, card.matches("9\\d{8}"));
    }

    @Test
    public void opensAPatientWithItsBarcodeAndSavesIt() {
        // Added with an empty medical card; opening it shows a card number filled in by the
        // server.
        Activity a = open(add(patients(), "王建国", WANG, "", "13900001111"), 0);
        assertEquals("编辑就诊人", text(a, R.id.tv_title));
        assertEquals("王建国", text(a, R.id.et_patient_name));
        assertEquals(WANG, text(a, R.id.et_patient_id_card));
        assertEquals("200100001", text(a, R.id.et_patient_medical_card));
        assertEquals("13900001111", text(a, R.id.et_patient_phone));
        // The saved name cannot be edited.
        assertFalse(find(a, R.id.et_patient_name).isEnabled());
        BitmapDrawable bar = (BitmapDrawable) ((ImageView) find(a, R.id.iv_bar_code)).getDrawable();
        // The barcode drawable must be a BitmapDrawable for the cast to hold, and its bitmap is
        // expected to be 760 pixels wide.
        assertEquals(760, bar.getBitmap().getWidth());
        a = expect(CommonPatientActivity.class, tap(a, R.id.btn_save_patient));
        assertEquals("保存成功", toast());
        // Reopening the saved patient confirms the phone kept its value after saving.
        assertEquals("13900001111", text(open(a, 0), R.id.et_patient_phone));
    }

    @Test
    public void deletesAPatientAfterConfirming() {
        Activity a = open(add(patients(), "王建国", WANG, "200100001", "13900001111"), 0);
        tap(a, R.id.btn_del_patient);
        // The confirmation is the latest dialog Robolectric recorded; its message is found through
        // Host.texts on the edit activity.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(a).contains("确定要删除该就诊人吗？"));
        // The positive button confirms; the deletion returns to the list, which shows its
        // empty-state text.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        a = expect(CommonPatientActivity.class, Host.settle());
        assertEquals("成功删除就诊人", toast());
        List<String> texts = Host.texts(a);
        assertFalse(texts.toString(), texts.contains("王建国"));
        assertTrue(texts.contains("暂无常用就诊人"));
    }
}
