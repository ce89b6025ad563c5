/*
 * Robolectric tests cover report lookup per patient and type, a report's items and marks, the
 * physical-exam web page, clinic and medicine-pickup queues, queue reminders, and a department's
 * live queue. setUp logs in over HTTP before each test and keeps the token; addPatient,
 * payRegistrationToday and pay then build hospital state on the stub server through api before the
 * app is launched. UI helpers act on grids, popups and lists and return the activity Host.settle
 * reports afterwards. The list helpers add or subtract the header view count, so the row numbers
 * the tests pass count data rows only.
 */
package com.torrivio.chengyang;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrivio.chengyang.view.activity.CommonPatientActivity;
import com.torrivio.chengyang.view.activity.DepartmentOperationActivity;
import com.torrivio.chengyang.view.activity.HospitalCheckReportActivity;
import com.torrivio.chengyang.view.activity.HospitalInspectionReportActivity;
import com.torrivio.chengyang.view.activity.HospitalReportDesActivity;
import com.torrivio.chengyang.view.activity.MainPagerActivity;
import com.torrivio.chengyang.view.activity.QueueRemindActivity;
import com.torrivio.chengyang.view.activity.RemindOperationActivity;
import com.torrivio.chengyang.view.activity.WxCenterActivity;
import com.torrivio.chengyang.view.fragment.MyQueueRemindFragment;
import com.torrivio.chengyang.view.fragment.QueueCheckFragment;
import com.torrivio.jiyifuyuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reports, the physical-exam page, queues and queue reminders. */
@RunWith(RobolectricTestRunner.class)
public class ReportQueueJobsTest {
    private static final String PHONE = "13800138000";
    private static final String WANG = "110101198506123010";
    private static final String LI = "32050219900307452X";
    /**
     * Login token from setUp, sent as requestToken by every setup call in this class.
     */
    private String token;

    @Before
    public void setUp() {
        Host.reset();
        Host.server().reset();
        // A fresh login after the reset gives a token valid for this test; a failed login fails
        // setUp through api's success check.
        token = api("auth/appLogin", "", "user_name", PHONE, "user_password", "123456").get("responseToken").getAsString();
    }

    // ---- lab and exam reports per patient and type ----

    @Test
    public void reportsAreListedPerPatientAndType() {
        addPatient("王建国", WANG);
        addPatient("李梅", LI);
        // The first bound patient is the one the report screen opens with.
        Activity a = gridCell(launchHome(), 1);
        assertTrue(a instanceof HospitalInspectionReportActivity);
        assertEquals("王建国", text(a, R.id.tv_patient_name_content));
        assertEquals("200100001", text(a, R.id.tv_patient_hospital_card_content));
        // The screen's starting report type lists one report, the same one the department-report
        // choice shows later in the next test.
        assertEquals(Arrays.asList("胸部CT平扫"), reportNames(tap(a, R.id.btn_report)));

        // Host.back returns from the list to the report screen; choosing the lab option relabels
        // the type field.
        a = chooseType(Host.back(), R.id.tv_hospital_report);
        assertEquals("检验报告", text(a, R.id.tv_report_type));
        Activity labs = tap(a, R.id.btn_report);
        assertEquals(Arrays.asList("血常规"), reportNames(labs));
        // The lab list must not carry the other type's label.
        assertFalse(Host.texts(labs).contains("检查报告"));

        // The second patient has no reports, so the list view is absent and the empty text shows
        // instead.
        a = pickPatient(tap(Host.back(), R.id.tv_patient_select), "李梅");
        assertTrue(a instanceof HospitalInspectionReportActivity);
        assertEquals("李梅", text(a, R.id.tv_patient_name_content));
        Activity list = tap(a, R.id.btn_report);
        assertTrue(list instanceof HospitalCheckReportActivity);
        assertEquals(null, find(list, R.id.lv_report));
        assertTrue(Host.texts(list).contains("暂无报告"));
    }

    @Test
    public void reportsWithoutPatientAreRefused() {
        Activity a = gridCell(launchHome(), 1);
        // With no patient bound, opening the report screen warns that there is no default patient.
        assertEquals("暂无默认就诊人", toast());
        assertTrue(tap(a, R.id.btn_report) instanceof HospitalInspectionReportActivity);
        // The report button then stays on the same screen and shows the empty-card message from
        // the string resources.
        assertEquals(a.getString(R.string.name_patient_card_empty), toast());
    }

    // ---- a report, its items and their high/low marks ----

    @Test
    public void reportShowsItemsWithHighAndLowMarks() {
        addPatient("王建国", WANG);
        Activity a = chooseType(gridCell(launchHome(), 1), R.id.tv_hospital_report);
        // openFirstReport clicks lv_card inside the first data row.
        Activity des = openFirstReport(tap(a, R.id.btn_report));
        assertTrue(des instanceof HospitalReportDesActivity);
        assertEquals("血常规", text(des, R.id.tv_report_type_name));
        assertEquals("王建国", text(des, R.id.tv_report_name_content));
        assertEquals("男", text(des, R.id.tv_report_patient_sex_content));
        // The expected date is three days before the day the test runs.
        assertEquals(LocalDate.now().minusDays(3).toString(), text(des, R.id.tv_report_data_content));
        ListView items = (ListView) find(des, R.id.lv_report_list);
        // Four items, but only the first three are checked. An arrow of 0 means the mark must be
        // hidden, as for row 1.
        assertEquals(4, items.getCount());
        assertItem(items, 0, "白细胞计数", "11.2", R.drawable.icon_report_up_arrow);
        assertItem(items, 1, "红细胞计数", "4.8", 0);
        assertItem(items, 2, "血红蛋白", "125", R.drawable.icon_report_down_arrow);

        // an exam report (type 2) shows its text instead of items
        Host.back();
        // The earlier Host.back left the detail for the list; this one returns to the report
        // screen, where the department type is chosen.
        a = chooseType(Host.back(), R.id.tv_department_report);
        des = openFirstReport(tap(a, R.id.btn_report));
        assertEquals("胸部CT平扫", text(des, R.id.tv_report_type_name));
        // trim drops whitespace around the text before comparing.
        assertEquals("胸部CT平扫未见明显异常。", text(des, R.id.tv_xjbg_content).trim());
        assertTrue(text(des, R.id.tv_xjbg_result).contains("双肺纹理清晰"));
        // An exam report has no item list view at all.
        assertEquals(null, find(des, R.id.lv_report_list));
    }

    // ---- the physical-exam report page ----

    @Test
    public void physicalExamReportLoadsTheReportSite() {
        Activity a = gridCell(launchHome(), 2);
        assertTrue(a instanceof WxCenterActivity);
        assertEquals("体检报告", text(a, R.id.tv_title));
        WebView web = (WebView) find(a, R.id.wv_webview);
        // Grid cell 2 opens a web container with the given title, and the test reads the last URL
        // the WebView's shadow loaded.
        assertEquals("https://health-report.example:1701/", shadowOf(web).getLastLoadedUrl());
    }

    // ---- clinic queue and medicine-pickup queue ----

    @Test
    public void clinicAndMedicineQueuesShowMyNumbers() {
        String pid = addPatient("王建国", WANG);
        payRegistrationToday(pid);
        // Besides today's registration, a second order from the hisSrc source is paid; the clinic
        // tab then shows number 1 and the medicine tab shows the pickup window.
        pay(pid, "hisSrc", "HIS900101");
        Activity a = gridCell(launchHome(), 3);
        assertTrue("got " + a, a instanceof QueueRemindActivity);
        // The clinic queue is serving number 8 while the patient holds number 1.
        assertEquals("8", text(a, R.id.txt_now_num));
        assertEquals("1", text(a, R.id.txt_my_num));
        assertEquals("王建国", text(a, R.id.tv_patient_name));
        assertEquals("200100001", text(a, R.id.txt_num));
        assertEquals("心血管内科", text(a, R.id.txt_department));
        assertEquals("陈志远", text(a, R.id.txt_doctor));
        assertEquals(LocalDate.now().toString(), text(a, R.id.txt_time));

        // The radio button switches to the medicine-pickup queue, which has no department field,
        // so find returns null for it.
        a = tap(a, R.id.rb_queue_remind_title);
        assertEquals("西药房2号窗口", text(a, R.id.txt_win));
        assertEquals("52", text(a, R.id.txt_now_num));
        assertEquals("53", text(a, R.id.txt_my_num));
        assertEquals(null, find(a, R.id.txt_department));
    }

    @Test
    public void queuesWithoutVisitShowEmpty() {
        addPatient("王建国", WANG);
        Activity a = gridCell(launchHome(), 3);
        // Without a paid registration the queue screen shows only its empty text, with no number
        // fields.
        assertTrue(Host.texts(a).contains("暂无排队信息"));
        assertEquals(null, find(a, R.id.txt_now_num));
    }

    // ---- queue reminders ----

    @Test
    public void queueReminderIsAddedRefreshedAndDeleted() {
        payRegistrationToday(addPatient("王建国", WANG));
        // Stores the login and starts the app first; the returned activity is not used.
        launchHome();
        // The reminder fragment is hosted alone, and its add button opens the reminder form.
        Activity a = tap(host(new MyQueueRemindFragment()), R.id.btn_add_remind);
        assertTrue(a instanceof RemindOperationActivity);
        // The picker returns to the form with the chosen name filled in.
        a = pickPatient(tap(a, R.id.iv_patient_select_list), "王建国");
        assertEquals("王建国", text(a, R.id.et_patient_name));
        a = pickDepartment(tap(a, R.id.rl_department_name), "心血管内科");
        assertEquals("心血管内科", text(a, R.id.tv_department_name));
        Activity queue = tap(a, R.id.rl_doctor_name);
        assertTrue(queue instanceof DepartmentOperationActivity);
        // The doctor row opens the department's queue list; picking row 0 copies its current
        // number, 8, back into the form.
        a = clickRow(queue, R.id.lv_department_operation, 0);
        assertEquals("8", text(a, R.id.tv_current_number));
        type(a, R.id.tv_you_number, "12");
        // Queue number 12 with a reminder 2 numbers ahead.
        type(a, R.id.et_advance_number, "2");
        a = tap(a, R.id.btn_submit_remind);
        assertTrue(a instanceof QueueRemindActivity);
        // A saved reminder opens the queue screen with the reminder tab checked.
        assertTrue(((RadioButton) find(a, R.id.rb_queue_remind_title)).isChecked());

        Host.back();
        // Backing out and hosting the fragment again shows the saved reminder.
        Activity list = host(new MyQueueRemindFragment());
        View row = row(list, R.id.lv_queue_remind, 0);
        assertEquals("王建国", rowText(row, R.id.tv_patient_name));
        assertEquals("心血管内科", rowText(row, R.id.tv_remind_department_content));
        assertEquals("12", rowText(row, R.id.tv_you_number_content));
        assertEquals("2", rowText(row, R.id.tv_advance_number_content));
        assertTrue(rowText(row, R.id.tv_current_number_content).startsWith("8号("));
        // The reminder fires at 12 minus 2 = 10, shown zero-padded as 010.
        assertEquals("系统将在叫到第010号时提醒您", rowText(row, R.id.tv_call_title));

        row.findViewById(R.id.iv_remind_refresh).performClick();
        // A refresh keeps the single row and re-reads the current number.
        assertEquals(1, ((ListView) find(Host.settle(), R.id.lv_queue_remind)).getCount());
        assertTrue(rowText(row(list, R.id.lv_queue_remind, 0), R.id.tv_current_number_content).startsWith("8号("));
        row(list, R.id.lv_queue_remind, 0).findViewById(R.id.iv_queue_remind_delete).performClick();
        Host.settle();
        // The delete icon opens a confirmation dialog, and android.R.id.button1 is its positive
        // button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        list = Host.settle();
        // With no reminders left, the list view is gone and the empty text shows.
        assertEquals(null, find(list, R.id.lv_queue_remind));
        assertTrue(Host.texts(list).contains("暂无排队提醒"));
    }

    @Test
    public void reminderInputsAreChecked() {
        payRegistrationToday(addPatient("王建国", WANG));
        addPatient("李梅", LI);
        launchHome();
        // Starts the form directly, with no fragment in front of it.
        Activity a = Host.start(new Intent(RuntimeEnvironment.getApplication(), RemindOperationActivity.class));
        assertTrue(tap(a, R.id.rl_doctor_name) instanceof RemindOperationActivity);
        // Opening the doctor row before a department is chosen is refused and stays on the form.
        assertEquals("请先选择科室", toast());
        tap(a, R.id.btn_submit_remind);
        // Submitting an empty form is refused on the patient first.
        assertEquals("请先选择就诊人", toast());

        a = pickPatient(tap(a, R.id.iv_patient_select_list), "王建国");
        a = pickDepartment(tap(a, R.id.rl_department_name), "心血管内科");
        a = clickRow(tap(a, R.id.rl_doctor_name), R.id.lv_department_operation, 0);
        type(a, R.id.tv_you_number, "5");
        type(a, R.id.et_advance_number, "1");
        tap(a, R.id.btn_submit_remind);
        // Number 5 against a current number of 8 is refused with the resource message.
        assertEquals(a.getString(R.string.add_remind_you_greater_current), toast());
        type(a, R.id.tv_you_number, "10");
        type(a, R.id.et_advance_number, "2");
        assertTrue(tap(a, R.id.btn_submit_remind) instanceof RemindOperationActivity);
        // Current 8, number 10, advance 2: 8 plus 2 equals 10, and this submit is refused too.
        assertEquals(a.getString(R.string.add_remind_greater_sum), toast());

        // a patient with no paid registration today has no queue to follow
        a = pickPatient(tap(a, R.id.iv_patient_select_list), "李梅");
        // Only the advance is typed again before submitting for the other patient.
        type(a, R.id.et_advance_number, "1");
        assertTrue(tap(a, R.id.btn_submit_remind) instanceof RemindOperationActivity);
        assertEquals("该就诊人今日没有已缴费的挂号", toast());

        // another department drops the doctor and the queue number picked for the first one
        a = pickDepartment(tap(a, R.id.rl_department_name), "消化内科");
        assertEquals("", text(a, R.id.tv_doctor_name));
        assertEquals("", text(a, R.id.tv_current_number));
        assertTrue(tap(a, R.id.btn_submit_remind) instanceof RemindOperationActivity);
        // With the doctor and current number cleared, the submit gets the generic empty-field
        // message.
        assertEquals(a.getString(R.string.add_remind_empty), toast());
    }

    // ---- a department's live queue ----

    @Test
    public void departmentLiveQueueIsShown() {
        payRegistrationToday(addPatient("王建国", WANG));
        // The live-queue fragment lists departments itself; picking one opens that department's
        // queue screen.
        Activity a = pickDepartment(host(new QueueCheckFragment()), "心血管内科");
        assertTrue(a instanceof DepartmentOperationActivity);
        assertEquals("科室排队", text(a, R.id.tv_title));
        // Two queues are expected, the expert clinic at row 0.
        assertEquals(2, ((ListView) find(a, R.id.lv_department_operation)).getCount());
        View expert = row(a, R.id.lv_department_operation, 0);
        assertEquals("专家门诊", rowText(expert, R.id.tv_operation_name));
        assertEquals("8", rowText(expert, R.id.tv_operation_current_number));
        assertEquals("5", rowText(expert, R.id.tv_operation_number));
        // The second queue is serving number 21.
        assertEquals("21", rowText(row(a, R.id.lv_department_operation, 1), R.id.tv_operation_current_number));
    }

    // ---- steps ----

    private Activity launchHome() {
        // Only phone and password are stored here; no guider flag or customer id, unlike the other
        // two test classes.
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication())
                .putString("user_phone", PHONE).putString("user_pass", "123456").commit();
        Activity a = Host.launch();
        assertTrue("main pager expected, got " + a, a instanceof MainPagerActivity);
        return a;
    }

    private Activity gridCell(Activity home, int position) {
        AdapterView<?> grid = (AdapterView<?>) find(home, R.id.gv_main);
        // The position doubles as the item id.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return Host.settle();
    }

    /** Hosts a fragment that nothing in the app hosts, shown to the user. */
    private Activity host(Fragment fragment) {
        // A plain FragmentActivity gives the fragment a home. The fragment is marked user-visible
        // before commitNow adds it to the content view at once, and Host.settle then returns the
        // activity in front.
        FragmentActivity a = (FragmentActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        fragment.setUserVisibleHint(true);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return Host.settle();
    }

    private Activity chooseType(Activity a, int option) {
        tap(a, R.id.tv_report_type);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Tapping the type field opens a popup; the view with the option id inside the latest
        // recorded popup is clicked.
        popup.getContentView().findViewById(option).performClick();
        return Host.settle();
    }

    private Activity pickPatient(Activity picker, String name) {
        assertTrue(picker instanceof CommonPatientActivity);
        // Finds the row by name, clicks it, and idles 600 ms for the picker's delayed return
        // before settling.
        return wait(clickRow(picker, R.id.lv_patient, rowWith(picker, R.id.lv_patient, name)), 600);
    }

    /** Picks a department in the second-level list (the first-level list starts on its first entry). */
    private Activity pickDepartment(Activity a, String name) {
        return clickRow(a, R.id.lv_hospital_department_second, rowWith(a, R.id.lv_hospital_department_second, name));
    }

    /**
     * Scans only the child views on screen, skipping the headers, and converts back to a data
     * position: with one header, a name in child 2 returns 1. A missing name fails the test and
     * lists every text in the list.
     */
    private static int rowWith(Activity a, int listId, String name) {
        ListView lv = (ListView) find(a, listId);
        for (int i = lv.getHeaderViewsCount(); i < lv.getChildCount(); i++) {
            if (texts(lv.getChildAt(i)).contains(name)) {
                return i - lv.getHeaderViewsCount();
            }
        }
        throw new AssertionError("no row " + name + " in " + texts(lv));
    }

    /**
     * Depth-first collection of every TextView's text under v, v included; buttons count too,
     * since Button extends TextView.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private Activity clickRow(Activity a, int listId, int position) {
        AbsListView lv = (AbsListView) find(a, listId);
        // Adds the header count back before clicking; a list that is not a ListView, such as a
        // grid, has no headers here.
        int at = position + (lv instanceof ListView ? ((ListView) lv).getHeaderViewsCount() : 0);
        lv.performItemClick(lv.getChildAt(at), at, lv.getItemIdAtPosition(at));
        return Host.settle();
    }

    private static View row(Activity a, int listId, int position) {
        ListView lv = (ListView) find(a, listId);
        // Position counts data rows; the header count is added to reach the child view.
        return lv.getChildAt(position + lv.getHeaderViewsCount());
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> reportNames(Activity list) {
        assertTrue(list instanceof HospitalCheckReportActivity);
        ListView lv = (ListView) find(list, R.id.lv_report);
        List<String> names = new ArrayList<>();
        // Runs i from the header count up to getCount and reads the child at the same index, which
        // matches only while every row is laid out on screen.
        for (int i = lv.getHeaderViewsCount(); i < lv.getCount(); i++) {
            names.add(rowText(lv.getChildAt(i), R.id.tv_report_type_name));
        }
        return names;
    }

    private static Activity openFirstReport(Activity list) {
        ListView lv = (ListView) find(list, R.id.lv_report);
        // The click goes to the lv_card view inside the first data row, not to the row itself.
        lv.getChildAt(lv.getHeaderViewsCount()).findViewById(R.id.lv_card).performClick();
        return Host.settle();
    }

    private static void assertItem(ListView items, int i, String name, String value, int arrow) {
        View row = items.getChildAt(i);
        assertEquals(name, rowText(row, R.id.tv_check_name));
        assertEquals(value, rowText(row, R.id.tv_check_value));
        ImageView mark = (ImageView) row.findViewById(R.id.iv_checked_status);
        // An arrow of 0 expects a hidden mark; any other value expects a visible mark created from
        // that drawable resource.
        assertEquals(arrow != 0, mark.getVisibility() == View.VISIBLE);
        if (arrow != 0) {
            assertEquals(arrow, shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
    }

    private static Activity wait(Activity a, long ms) {
        // Idles the main looper for the given time so delayed posts run, then settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return Host.settle();
    }

    // ---- what the hospital already holds (set up through the server's own protocol) ----

    private String addPatient(String name, String idCard) {
        // Binds the patient with the account phone and an empty card through the server's own call
        // and returns the new patient id.
        return api("patient/updatePatient", token, "patient_id", "", "real_name", name, "id_card", idCard, "phone", PHONE,
                "patient_card", "", "verification_code", "", "bind_channel", "1")
                .getAsJsonObject("responseData").get("patient_id").getAsString();
    }

    /** A paid registration with 陈志远 (心血管内科) this morning: number 1. */
    private void payRegistrationToday(String pid) {
        // Registers the patient with doctor code 1001 for today's morning slot at visit time 0800,
        // then pays the registration.
        String reg = api("register/addRegister", token, "patient_id", pid, "doctor_code", "1001", "clinic_date",
                LocalDate.now().toString(), "clinic_time", "上午", "visit_time", "0800", "registration_type", "")
                .getAsJsonObject("responseData").get("register_id").getAsString();
        pay(pid, "register", reg);
    }

    private void pay(String pid, String src, String biz) {
        // Creates an order from a source and a business id, then settles it with e-card pay; both
        // calls must answer success.
        String order = api("order/createOrder", token, "data_src", src, "biz_id", biz, "patient_id", pid)
                .getAsJsonObject("responseData").get("id").getAsString();
        api("order/UnifiedOrder", token, "id", order, "pay_type", "ECardPay");
    }

    /**
     * Builds the same envelope as the payment tests' post helper but sends the token as given.
     * Gson stores a null value as JSON null, and the call sets a JSON content type.
     */
    private static JsonObject api(String path, String token, String... kv) {
        JsonObject data = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            data.addProperty(kv[i], kv[i + 1]);
        }
        JsonObject body = new JsonObject();
        body.addProperty("requestToken", token);
        body.add("requestData", data);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Host.server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Writing to the output stream after setDoOutput(true) makes HttpURLConnection send a
            // POST, although no method is set.
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            JsonObject r = new JsonParser().parse(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
            // The failure message carries both the path and the full response.
            assertEquals(path + " " + r, "success", r.get("responseCode").getAsString());
            return r;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
