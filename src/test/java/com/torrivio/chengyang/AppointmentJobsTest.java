/*
 * Robolectric tests that drive the app's appointment and registration screens the way a user
 * would, against the stub host and its test server. Each test first resets both. It adds patients
 * straight to the server over HTTP and saves login credentials so the launcher logs in by itself.
 * It then chains the private step helpers, such as login, openRegister, department, cell,
 * chooseTime and a submit tap. Every step ends in Host.settle(), and the activity it returns is
 * fed to the next step. Assertions read toasts, dialog texts, view texts and intent extras on the
 * screen each step leaves open.
 */
package com.torrivio.chengyang;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrivio.chengyang.view.activity.AppointmentRegisterDesActivity;
import com.torrivio.chengyang.view.activity.EvaluationDisplayActivity;
import com.torrivio.chengyang.view.activity.HospitalAppointmentHistoryActivity;
import com.torrivio.chengyang.view.activity.HospitalAppointmentRegisterActivity;
import com.torrivio.chengyang.view.activity.HospitalDepartmentDoctorActivity;
import com.torrivio.chengyang.view.activity.HospitalDepartmentDoctorDetailsActivity;
import com.torrivio.chengyang.view.activity.HospitalFastDepartmentDoctorActivity;
import com.torrivio.chengyang.view.activity.MainPagerActivity;
import com.torrivio.chengyang.view.activity.PayOrderActivity;
import com.torrivio.jiyifuyuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import appnetframe.utils.SharedPreferencesUtils;
import stubs.host.Host;

import static com.torrivio.chengyang.AppTestSupport.find;
import static com.torrivio.chengyang.AppTestSupport.tap;
import static com.torrivio.chengyang.AppTestSupport.text;
import static com.torrivio.chengyang.AppTestSupport.toast;
import static com.torrivio.chengyang.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking, registering, searching, re-booking, history, detail, cancel, pay, evaluate. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {
    /**
     * Id-card values passed to addPatient as the patient's id_card. The tests use them only as
     * distinct keys for two patients of the same account.
     */
    private static final String WANG = "110101198506123010";
    private static final String LI = "32050219900307452X";

    @Before
    public void setUp() {
        // Both resets run before every test so that bookings, cancellations and patients created
        // by one test never reach the next. Patients therefore have to be added again inside each
        // test.
        Host.reset();
        Host.server().reset();
    }

    /**
     * The first tap on submit has no time chosen, so it must show a toast and leave the same
     * screen open; `a` is reused afterwards for that reason.
     */
    @Test
    public void booksAppointmentForLaterDayThroughDepartmentLists() {
        addPatient(WANG, "王建国");
        Activity a = department(openRegister(login()), 1, 1); // 外科 › 骨科
        assertTrue(a instanceof HospitalDepartmentDoctorActivity);
        a = cell(a, R.id.lv_department, 0, 1); // 周建华, tomorrow
        assertEquals("普通专家预约", text(a, R.id.tv_title));
        assertEquals("王建国", text(a, R.id.tv_patient_name_content));
        tap(a, R.id.btn_submit_appoint);
        assertEquals("请选择预约时间点", toast());
        // chooseTime(a, 0, 1) picks the morning row and its second time; the later check expects
        // that slot to read 0830.
        a = tap(chooseTime(a, 0, 1), R.id.btn_submit_appoint);
        assertTrue("detail expected, got " + a, a instanceof AppointmentRegisterDesActivity);
        List<String> t = Host.texts(a);
        assertTrue(t.toString(), t.contains("预约成功！") && t.contains("待挂号") && t.contains("骨科") && t.contains("普通专家 周建华"));
        // The visit time text is split on spaces: token 0 must be tomorrow's yyyy-MM-dd date, and
        // token 2 must be the clock time.
        assertEquals(day(1), text(a, R.id.tv_see_doctor_time).split(" ")[0]);
        assertEquals("0830", text(a, R.id.tv_see_doctor_time).split(" ")[2]);
    }

    @Test
    public void registersTodayAndSecondBookingOpensTheExistingRecord() {
        addPatient(WANG, "王建国");
        Activity doctors = department(openRegister(login()), 0, 0); // 内科 › 心血管内科
        // Switching to the doctor tab replaces the department list with lv_doctors, and its day
        // column 0 (today) makes the screen a registration rather than an appointment.
        tap(doctors, R.id.rb_hospital_doctor);
        Activity a = cell(doctors, R.id.lv_doctors, 0, 0); // 陈志远, today
        assertEquals("知名专家挂号", text(a, R.id.tv_title));
        Activity des = tap(chooseTime(a, 0, 0), R.id.btn_submit_appoint);
        assertTrue(des instanceof AppointmentRegisterDesActivity);
        // A successful submit must finish the booking screen, so Host.back() below lands on the
        // doctor list, not on the booking form.
        assertTrue(a.isFinishing());
        assertTrue(Host.texts(des).contains("挂号申请已提交！"));
        String first = des.getIntent().getStringExtra("id");

        // Same doctor and day, but a different time: the server must refuse the second
        // registration, and the dialog's positive button must reopen the first record.
        a = cell(Host.back(), R.id.lv_doctors, 0, 0);
        tap(chooseTime(a, 0, 1), R.id.btn_submit_appoint);
        assertTrue(Host.texts(a).contains("同一时间段内，您已存在一笔当前科室的挂号记录，不允许再次挂号！"));
        des = press(DialogInterface.BUTTON_POSITIVE);
        // The id extra is the key of the record; equality with the first one shows that no second
        // record was created.
        assertEquals(first, des.getIntent().getStringExtra("id"));
        assertTrue(Host.texts(des).toString(), Host.texts(des).contains("待支付") && Host.texts(des).contains("知名专家 陈志远"));
    }

    @Test
    public void secondAppointmentWithSameDoctorAndDayOpensTheExistingAppointment() {
        addPatient(WANG, "王建国");
        Activity first = book(login());
        // Host.back() from the first booking's detail screen returns to the main pager, so the
        // whole register path is walked again.
        Activity a = cell(department(openRegister(Host.back()), 0, 0), R.id.lv_department, 0, 1);
        // Row 1 (afternoon) is chosen so the clash is with the same doctor and day, not the same
        // time slot.
        tap(chooseTime(a, 1, 0), R.id.btn_submit_appoint);
        assertTrue(Host.texts(a).contains("同一时间段内，您已存在一笔当前科室的预约记录，不允许再次预约！"));
        Activity des = press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(first.getIntent().getStringExtra("id"), des.getIntent().getStringExtra("id"));
        assertTrue(Host.texts(des).contains("预约成功！"));
    }

    @Test
    public void searchesDoctorAndKeepsSearchHistory() {
        addPatient(WANG, "王建国");
        Activity main = login();
        Activity a = openRegister(main);
        tap(a, R.id.tv_search);
        // Searching with an empty box must only toast; the screen stays open.
        assertEquals("搜索项不能为空", toast());
        find(a, R.id.cet_search).requestFocus();
        // Focusing the empty search box must show the empty-history panel, since no search has run
        // yet in this test.
        assertTrue(find(a, R.id.rl_search_empty_lv) != null);
        type(a, R.id.cet_search, "刘晓红");
        tap(a, R.id.tv_search);
        a = Host.settle();
        ListView results = (ListView) find(a, R.id.lv_search);
        assertEquals(1, results.getAdapter().getCount());
        // Search result rows list their days out of date order, so dayOf looks the cell up by date
        // instead of by column.
        Activity details = dayOf(a, (ViewGroup) results.getChildAt(0), day(1));
        assertTrue(details instanceof HospitalDepartmentDoctorDetailsActivity);
        assertEquals("刘晓红", text(details, R.id.tv_doctor_name));
        assertEquals(day(1), text(details, R.id.tv_clinic_time));

        // Two backs leave the details and the register screen; the register screen is opened again
        // so it must load the history saved by the earlier search.
        Host.back();
        a = openRegister(Host.back());
        find(a, R.id.cet_search).requestFocus();
        ListView history = (ListView) find(a, R.id.lv_search_history);
        assertEquals("刘晓红", history.getAdapter().getItem(0));
        // Tapping a history entry must run the search again, which the single result below
        // confirms.
        history.performItemClick(history.getChildAt(0), 0, 0);
        Host.settle();
        assertEquals(1, ((ListView) find(a, R.id.lv_search)).getAdapter().getCount());
    }

    @Test
    public void rebooksRecentDoctorQuickly() {
        addPatient(WANG, "王建国"); // a past visit with 赵国强 (消化内科)
        Activity a = openRegister(login());
        // The recent-doctor list comes from the past visit the server holds for this patient.
        ListView recent = (ListView) find(a, R.id.lv_faster_appointment);
        assertTrue(Host.texts(a).contains("赵国强"));
        find(recent.getChildAt(0), R.id.btn_faster_appointment).performClick();
        a = Host.settle();
        assertTrue(a instanceof HospitalFastDepartmentDoctorActivity);
        assertEquals(1, ((ListView) find(a, R.id.lv_department)).getAdapter().getCount());
        a = cell(a, R.id.lv_department, 0, 1);
        assertEquals("知名专家预约", text(a, R.id.tv_title));
        assertEquals("赵国强", text(a, R.id.tv_doctor_name));
        assertEquals(day(1), text(a, R.id.tv_clinic_time));
    }

    @Test
    public void listsAppointmentsAndRegistrationsPerPatient() {
        addPatient(WANG, "王建国");
        addPatient(LI, "李梅");
        Activity a = history(login());
        assertEquals("王建国", text(a, R.id.tv_patient_name_content));
        // Only the first patient's records are listed, and that patient is shown preselected.
        ListView rows = (ListView) find(a, R.id.lv_appointment_register_history);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getChildAt(0);
        assertEquals("已就诊", ((TextView) find(row, R.id.tv_register_type)).getText().toString());

        Activity picker = tap(a, R.id.tv_patient_select);
        a = pick(picker, "李梅");
        assertTrue(a instanceof HospitalAppointmentHistoryActivity);
        assertEquals("李梅", text(a, R.id.tv_patient_name_content));
        // The count is read from the list view looked up before the picker opened, so the test
        // expects that same list to be refilled for the new patient.
        assertEquals(0, rows.getAdapter().getCount());
        assertTrue(find(a, R.id.rl_empty) != null);
    }

    @Test
    public void showsVisitDetailFromHistoryAndBackRebuildsTheList() {
        addPatient(WANG, "王建国");
        // Row 0 is the past visit, whose detail offers evaluation but neither cancel nor pay.
        Activity a = openHistoryRow(history(login()), 0);
        assertTrue(a instanceof AppointmentRegisterDesActivity);
        List<String> t = Host.texts(a);
        assertTrue(t.toString(), t.contains("就诊成功！") && t.contains("已就诊") && t.contains("消化内科") && t.contains("王建国"));
        assertEquals("立即评价", text(a, R.id.btn_go_evaluate));
        assertNull(find(a, R.id.btn_cancel_appointment));
        assertNull(find(a, R.id.btn_go_pay));
        a = Host.back();
        assertTrue(a instanceof HospitalAppointmentHistoryActivity);
        // After back the history list must be loaded again and still hold the one row.
        assertEquals(1, ((ListView) find(a, R.id.lv_appointment_register_history)).getAdapter().getCount());
    }

    @Test
    public void cancelsAppointmentAndHistoryShowsItCancelled() {
        addPatient(WANG, "王建国");
        // book() leaves the detail screen of a new appointment, whose cancel button opens a
        // confirm dialog.
        Activity a = tap(book(login()), R.id.btn_cancel_appointment);
        assertTrue(Host.texts(a).contains("您真的要取消这个预约吗？"));
        a = press(DialogInterface.BUTTON_POSITIVE);
        List<String> t = Host.texts(a);
        assertTrue(t.toString(), t.contains("取消成功！") && t.contains("已取消"));
        assertNull(find(a, R.id.btn_cancel_appointment));

        a = Host.back();
        assertTrue(a instanceof MainPagerActivity);
        // The cancelled appointment is the only row for this patient, so it is child 0.
        View row = ((ListView) find(history(a), R.id.lv_appointment_register_history)).getChildAt(0);
        assertEquals("已取消", ((TextView) find(row, R.id.tv_register_type)).getText().toString());
        assertTrue(((TextView) find(row, R.id.tv_patient_department_type_content)).getText().toString().contains("刘晓红"));
    }

    @Test
    public void payingAnAppointmentRegistersItAndOpensTheOrder() {
        addPatient(WANG, "王建国");
        Activity des = book(login());
        Activity a = tap(des, R.id.btn_go_pay);
        assertTrue("order page expected, got " + a, a instanceof PayOrderActivity);
        // The order screen must show the fee as a formatted amount with two decimals.
        assertTrue(Host.texts(a).toString(), Host.texts(a).contains("¥15.00"));
        a = Host.back();
        assertTrue(a instanceof AppointmentRegisterDesActivity);
        assertTrue(Host.texts(a).toString(), Host.texts(a).contains("预约申请已提交！"));
        // Leaving the order unpaid must keep the pay button usable on the detail screen.
        assertTrue("pay can be tapped again", find(a, R.id.btn_go_pay).isClickable());
    }

    @Test
    public void evaluatesAVisitAndShowsTheEvaluation() {
        addPatient(WANG, "王建国");
        Activity des = openHistoryRow(history(login()), 0);
        Activity a = tap(des, R.id.btn_go_evaluate);
        assertTrue(a instanceof EvaluationDisplayActivity);
        tap(a, R.id.btn_go_evaluate);
        // Submitting with nothing filled must be refused with a toast.
        assertEquals("请填写评价内容", toast());
        // Rows 0 and 2 of the form are reached through row(), which scrolls first because a row
        // may not be laid out yet.
        ListView items = (ListView) find(a, R.id.lv_container_eval_dis);
        ((RatingBar) find(row(items, 0), R.id.rb_evaluation)).setRating(4f);
        ((EditText) find(row(items, 2), R.id.et_evaluation)).setText("医生很耐心");
        a = tap(a, R.id.btn_go_evaluate);
        assertEquals("评价成功", toast());
        // A saved evaluation must close the form and return to the very same detail instance,
        // whose button then switches to viewing.
        assertTrue(a == des);
        assertEquals("查看评价", text(des, R.id.btn_go_evaluate));
        a = tap(des, R.id.btn_go_evaluate);
        List<String> t = Host.texts(a);
        assertTrue(t.toString(), t.contains("医生很耐心"));
        assertNull(find(a, R.id.btn_go_evaluate));
    }

    // ---- refused input on the booking screen ----

    @Test
    public void bookingWithoutAPatientIsRefused() {
        // No patient is added, so the patient field is empty and submitting must toast without
        // leaving the screen.
        Activity a = cell(department(openRegister(login()), 0, 0), R.id.lv_department, 0, 1);
        assertEquals("", text(a, R.id.tv_patient_name_content));
        tap(chooseTime(a, 0, 0), R.id.btn_submit_appoint);
        assertEquals("请先选择就诊人！", toast());
        assertTrue(Host.current() == a);
    }

    // ---- steps ----

    /** Saved credentials, then the launcher logs in and opens the main pager. */
    private static Activity login() {
        // The credentials must be committed before Host.launch() so the launcher finds them and
        // logs in. They match the account addPatient uses, so added patients belong to this user.
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication())
                .putString("user_phone", "13800138000").putString("user_pass", "123456").commit();
        Activity a = Host.launch();
        assertTrue("main pager expected, got " + a, a instanceof MainPagerActivity);
        return a;
    }

    /** Home grid cell 0, then the notice dialog's confirm. */
    private static Activity openRegister(Activity main) {
        // Grid cell 0 opens a notice dialog first; only its confirm button leads on to the
        // register screen.
        AdapterView<?> grid = (AdapterView<?>) find(main, R.id.gv_main);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        Activity a = Host.settle();
        assertTrue("appointment register expected, got " + a, a instanceof HospitalAppointmentRegisterActivity);
        return a;
    }

    /** A first-level department, then a second-level one. */
    private static Activity department(Activity a, int first, int second) {
        ListView l1 = (ListView) find(a, R.id.lv_hospital_department_first);
        // The settle between the two clicks lets the second-level list fill for the chosen
        // first-level entry before it is searched.
        l1.performItemClick(l1.getChildAt(first), first, first);
        Host.settle();
        ListView l2 = (ListView) find(a, R.id.lv_hospital_department_second);
        l2.performItemClick(l2.getChildAt(second), second, second);
        return Host.settle();
    }

    /** Taps an open day cell of a doctor's week schedule row. */
    private static Activity cell(Activity a, int listId, int doctor, int day) {
        // `doctor` picks the list row and `day` the column inside that row's schedule
        // RecyclerView; for example day 1 is the cell the tests treat as tomorrow.
        ViewGroup row = (ViewGroup) ((ListView) find(a, listId)).getChildAt(doctor);
        View v = find(((ViewGroup) find(row, R.id.rv_appointment_data)).getChildAt(day), R.id.tv_department_type);
        // A disabled cell means the doctor has no numbers that day; asserting first gives a clear
        // failure instead of a silent no-op click.
        assertTrue("day " + day + " has no numbers", v.isEnabled());
        v.performClick();
        return Host.settle();
    }

    /** Taps the cell of a date in a search result row (its days are not in date order). */
    private static Activity dayOf(Activity a, ViewGroup row, String date) {
        RecyclerView days = (RecyclerView) find(row, R.id.rv_appointment_data);
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            // A RecyclerView binds only the holders it has laid out, so each position is scrolled
            // to and settled before findViewHolderForAdapterPosition is asked for it.
            days.scrollToPosition(i);
            Host.settle();
            View cell = days.findViewHolderForAdapterPosition(i).itemView;
            // Cells show the date without the year: substring(5) drops the four-digit year and its
            // dash from yyyy-MM-dd, leaving MM-dd.
            if (((TextView) find(cell, R.id.tv_department_data)).getText().toString().equals(date.substring(5))) {
                find(cell, R.id.tv_department_type).performClick();
                return Host.settle();
            }
        }
        throw new AssertionError("no cell for " + date);
    }

    /** A schedule row (morning/afternoon), then a visit time in the popup, then OK. */
    private static Activity chooseTime(Activity a, int row, int time) {
        ListView rows = (ListView) find(a, R.id.lv_select_data);
        // Tapping a schedule row opens a popup of times, which is fetched as the latest popup of
        // the application.
        rows.performItemClick(rows.getChildAt(row), row, row);
        Host.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        AdapterView<?> times = (AdapterView<?>) popup.getContentView().findViewById(R.id.GridView_toolbar);
        times.performItemClick(times.getChildAt(time), time, time);
        // The chosen time only takes effect once OK is pressed in the popup.
        popup.getContentView().findViewById(R.id.btn_ok).performClick();
        return Host.settle();
    }

    /** The booking path: 内科 › 心血管内科, 刘晓红 tomorrow morning at 08:00. */
    private static Activity book(Activity main) {
        // Department 0/0, doctor row 0, day 1, then morning row and time 0.
        Activity a = cell(department(openRegister(main), 0, 0), R.id.lv_department, 0, 1);
        a = tap(chooseTime(a, 0, 0), R.id.btn_submit_appoint);
        assertTrue(a instanceof AppointmentRegisterDesActivity);
        return a;
    }

    /** [Me] tab, then my appointments and registrations. */
    private static Activity history(Activity main) {
        // Both taps go to `main`, because the tab switch stays within the pager and the menu row
        // is on its Me page.
        tap(main, R.id.tv_tab_user);
        Activity a = tap(main, R.id.rl_my_appointment_register);
        assertTrue(a instanceof HospitalAppointmentHistoryActivity);
        return a;
    }

    /** Scrolls a list to a row and returns its view. */
    private static View row(ListView l, int position) {
        // setSelection scrolls the list; child indexes count from the first visible row. For
        // example position 2 with first visible 1 gives child 1.
        l.setSelection(position);
        Host.settle();
        return l.getChildAt(position - l.getFirstVisiblePosition());
    }

    private static Activity openHistoryRow(Activity a, int i) {
        View row = ((ListView) find(a, R.id.lv_appointment_register_history)).getChildAt(i);
        // The row opens its detail only through its tv_check_des view, not through an item click.
        find(row, R.id.tv_check_des).performClick();
        return Host.settle();
    }

    /** Taps a patient in the picker; it answers after 500 ms. */
    private static Activity pick(Activity picker, String name) {
        ListView l = (ListView) find(picker, R.id.lv_patient);
        for (int i = 0; i < l.getChildCount(); i++) {
            if (rowHas(l.getChildAt(i), name)) {
                l.performItemClick(l.getChildAt(i), i, i);
                // The picker answers after a 500 ms delay, so the main looper is advanced 600 ms
                // to run it before settling.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                return Host.settle();
            }
        }
        // Only rows already laid out are searched, so a name further down the list is reported as
        // missing.
        throw new AssertionError("no patient " + name);
    }

    /**
     * Depth-first search for a TextView whose whole text equals s; partial matches do not count.
     */
    private static boolean rowHas(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (rowHas(((ViewGroup) v).getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Activity press(int which) {
        // The latest dialog is taken to be an AlertDialog; `which` is one of the
        // DialogInterface.BUTTON_ constants.
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(which).performClick();
        return Host.settle();
    }

    private static String day(int offset) {
        // The L suffix makes the product a long, so large offsets do not overflow int. Offset 1 is
        // now plus 86,400,000 ms, formatted in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /** A patient of the demo account, added with an online card (no SMS code). */
    private static void addPatient(String idCard, String name) {
        // The server is logged into directly with the demo account to get the token that
        // updatePatient needs.
        String token = post("auth/appLogin", "", "{\"user_name\":\"13800138000\",\"user_password\":\"123456\"}")
                .get("responseToken").getAsString();
        // The patient is sent with an empty patient_id and an empty verification code, using
        // bind_channel "1".
        post("patient/updatePatient", token, "{\"patient_id\":\"\",\"real_name\":\"" + name + "\",\"id_card\":\"" + idCard
                + "\",\"phone\":\"13800138000\",\"patient_card\":\"\",\"bind_channel\":\"1\",\"verification_code\":\"\"}");
    }

    private static JsonObject post(String path, String token, String data) {
        try {
            // The path is appended as it stands to the test server's base URL.
            HttpURLConnection c = (HttpURLConnection) new URL(Host.server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // Every call is wrapped in the server's envelope: the token as requestToken and the
            // given JSON as requestData.
            c.getOutputStream().write(("{\"requestToken\":\"" + token + "\",\"requestData\":" + data + "}").getBytes(StandardCharsets.UTF_8));
            JsonObject o = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Any reply other than responseCode "success" fails the test with the whole reply as
            // its message.
            assertEquals(o.toString(), "success", o.get("responseCode").getAsString());
            return o;
        } catch (IOException e) {
            // IOException is rethrown unchecked so the helpers and tests need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
