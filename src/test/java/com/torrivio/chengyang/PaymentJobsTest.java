/*
 * Robolectric tests drive the payment tab: outpatient bills and the pay page with its channels,
 * inpatient daily costs, the deposit screen, card top-up, and payment records with vouchers.
 * Patients are bound directly on the stub server over HTTP through post, which wraps key-value
 * pairs as requestData next to a requestToken and fails the test unless responseCode is success.
 * payTab logs in over HTTP once per test instance to learn the customer id, stores the login data
 * in preferences, and launches the app on the payment tab. The remaining helpers tick bill rows,
 * pick patients and dates, and return the activity Host.settle reports afterwards.
 */
package com.torrivio.chengyang;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrivio.chengyang.view.activity.HospitalCostsDetailActivity;
import com.torrivio.chengyang.view.activity.ICCardPayActivity;
import com.torrivio.chengyang.view.activity.MainPagerActivity;
import com.torrivio.chengyang.view.activity.PayOrderActivity;
import com.torrivio.chengyang.view.activity.PayRecordActivity;
import com.torrivio.chengyang.view.activity.PayRecordDetailActivity;
import com.torrivio.chengyang.view.activity.PhonePayActivity;
import com.torrivio.chengyang.view.activity.PrePayActivity;
import com.torrivio.chengyang.view.activity.UnPayDetailActivity;
import com.torrivio.chengyang.view.widget.wheelview.WheelView;
import com.torrivio.jiyifuyuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Scanner;

import appnetframe.utils.SharedPreferencesUtils;
import stubs.host.Host;

import static com.torrivio.chengyang.AppTestSupport.find;
import static com.torrivio.chengyang.AppTestSupport.tap;
import static com.torrivio.chengyang.AppTestSupport.text;
import static com.torrivio.chengyang.AppTestSupport.toast;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Outpatient bills, the three pay channels, inpatient costs and deposit, IC-card top-up, records. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    private static final String WANG = "110101198506123010";
    private static final String LI = "32050219900307452X";
    /**
     * Empty until the first payTab call logs in. JUnit builds a new instance for each test, so
     * each test logs in once here and later payTab calls reuse the id.
     */
    private String customerId = "";

    @Before
    public void setUp() {
        Host.reset();
        Host.server().reset();
    }

    /** The picked patient's unpaid bills, the selection rules, and the order on the pay page. */
    @Test
    public void payOutpatientBill() {
        // A new user: no default patient yet; the first one is added while the screen is open, then picked.
        Activity a = tap(payTab(), R.id.rl_patient_payment);
        bindPatient("王建国", WANG);
        // Picker row 0 is the patient bound just before; pickPatient waits out the picker's
        // delayed answer.
        a = pickPatient(tap(a, R.id.iv_patient_select), 0);
        assertEquals("王建国", text(a, R.id.tv_patient_name_content));
        bindPatient("李梅", LI);
        // The second patient, bound while the screen was open, is now row 1.
        a = pickPatient(tap(a, R.id.iv_patient_select), 1);
        assertEquals("李梅", text(a, R.id.tv_patient_name_content));
        assertEquals("200100002", text(a, R.id.tv_patient_card_content));

        a = tap(a, R.id.btn_check_phone_pay);
        assertTrue(a instanceof PhonePayActivity);
        // The bill page lists two items with their amounts, 60.00 and 36.00.
        assertTrue(Host.texts(a).containsAll(asList("化验费", "¥60.00", "麻醉药品费", "¥36.00")));
        a = tickRow(a, 1);
        // Row 1 cannot be ticked; a toast sends the user to the counter instead.
        assertEquals("麻醉药品等项目请到窗口支付", toast());
        // Ticking row 0 twice turns it on and then off, leaving the total at zero, so the
        // following pay tap is refused.
        a = tickRow(tickRow(a, 0), 0);
        assertEquals("合计¥0.00", text(a, R.id.tv_count_number));
        a = tap(a, R.id.btn_pay_now);
        assertEquals("请先选择要支付的项~~", toast());

        a = tap(a, R.id.cb_all_selector);
        // Select-all ticks only the payable item, so the total is 60.00 and not 60.00 + 36.00 =
        // 96.00.
        assertEquals("合计¥60.00", text(a, R.id.tv_count_number));
        a = tap(a, R.id.btn_pay_now);
        assertTrue("pay page expected, got " + a, a instanceof PayOrderActivity);
        assertEquals("¥60.00", text(a, R.id.tv_money2));
        // A balance below the order is not offered; WeChat and Alipay are.
        assertEquals("可用金额5.00元", text(a, R.id.txt_left_sale));
        // find returning null means the balance option view is absent from the pay page.
        assertNull(find(a, R.id.iv_sale));
        assertNotNull(find(a, R.id.iv_zfb_pay));
    }

    /** A bill's items and the card barcode. */
    @Test
    public void unpaidBillItems() {
        // Bound before launch so this patient is the one the bill screen opens with.
        bindPatient("王建国", WANG);
        Activity a = tap(tap(payTab(), R.id.rl_patient_payment), R.id.btn_check_phone_pay);
        ListView lv = (ListView) find(a, R.id.lv_phone_pay);
        // The item id is passed as 0 along with position 0.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        a = Host.settle();
        assertTrue("detail expected, got " + a, a instanceof UnPayDetailActivity);
        List<String> t = Host.texts(a);
        assertTrue(t.toString(), t.containsAll(asList("阿司匹林肠溶片 100mg*30片", "数量：2", "15.50",
                "阿托伐他汀钙片 20mg*7片", "32.80")));
        // The barcode only needs a drawable set here; its size is not checked.
        assertNotNull(((ImageView) find(a, R.id.iv_bar_code)).getDrawable());
    }

    /** WeChat answers unpaid; the pay page closes and the bill stays unpaid. */
    @Test
    public void weChatPayEndsNotPaid() {
        bindPatient("李梅", LI);
        // orderAll ticks every payable bill of the bound patient and reaches the pay page; tapping
        // the WeChat icon shows the amount beside it.
        Activity a = tap(orderAll(), R.id.iv_wx_pay);
        assertEquals("¥60.00", text(a, R.id.txt_wx_pay));
        // Clears earlier toasts so the null check below only sees toasts raised by the pay
        // attempt.
        ShadowToast.reset();
        a = tap(a, R.id.btn_go_pay);
        assertTrue("bills expected, got " + a, a instanceof PhonePayActivity);
        assertNull("no failure message", toast());
        assertTrue(Host.texts(a).contains("化验费"));
    }

    /** Alipay answers unpaid; "支付取消" and the bill stays unpaid. */
    @Test
    public void alipayEndsNotPaid() {
        bindPatient("李梅", LI);
        Activity a = tap(tap(orderAll(), R.id.iv_zfb_pay), R.id.btn_go_pay);
        assertEquals("支付取消", toast());
        assertTrue("bills expected, got " + a, a instanceof PhonePayActivity);
        assertTrue(Host.texts(a).contains("化验费"));
    }

    /** The e-card pays; the record shows, the bill leaves the list, the balance drops. */
    @Test
    public void eCardPaysTheBill() {
        bindPatient("王建国", WANG);
        Activity a = tickRow(tap(tap(payTab(), R.id.rl_patient_payment), R.id.btn_check_phone_pay), 1);
        // For this patient row 1 alone totals 205.00.
        assertEquals("合计¥205.00", text(a, R.id.tv_count_number));
        a = tap(a, R.id.btn_pay_now);
        assertEquals("可用金额500.00元", text(a, R.id.txt_left_sale));
        // The 500.00 balance covers 205.00, so the balance is offered and the WeChat icon is
        // absent.
        assertNull(find(a, R.id.iv_wx_pay));
        a = tap(a, R.id.btn_go_pay);
        assertEquals("支付成功", toast());
        assertTrue("records expected, got " + a, a instanceof PayRecordActivity);
        assertTrue(Host.texts(a).containsAll(asList("检查费", "￥205.00")));

        // Back from the records returns to the bill list, which no longer has the paid item.
        a = Host.back();
        List<String> t = Host.texts(a);
        assertTrue(t.toString(), t.contains("西药费") && !t.contains("检查费"));
        a = tap(tap(a, R.id.cb_all_selector), R.id.btn_pay_now);
        // 500.00 minus 205.00 leaves 295.00 as the available amount.
        assertEquals("可用金额295.00元", text(a, R.id.txt_left_sale));
    }

    /** A day with several sheets lists them; a sheet or a one-sheet day shows the costs. */
    @Test
    public void inpatientDailyCosts() {
        bindPatient("王建国", WANG);
        Activity a = tap(payTab(), R.id.rl_hospital_cost);
        assertEquals("王建国", text(a, R.id.tv_patient_name_content));
        a = tap(a, R.id.btn_hospital_cost);
        assertTrue(a instanceof HospitalCostsDetailActivity);
        LocalDate today = LocalDate.now();
        // The date defaults to yesterday, shown in the same yyyy-MM-dd form as LocalDate.toString.
        assertEquals("yesterday by default", today.minusDays(1).toString(), text(a, R.id.txt_time));
        ListView sheets = (ListView) find(a, R.id.list_item);
        // Yesterday holds two sheets, so they are listed; a click on the first opens its costs.
        assertEquals(2, sheets.getAdapter().getCount());
        sheets.performItemClick(sheets.getChildAt(0), 0, 0);
        a = Host.settle();
        assertTrue(Host.texts(a).containsAll(asList("床位费", "护理费", "¥60.00")));
        assertEquals("237.60", text(a, R.id.txt_total_fee));
        // The two figures checked here sum to 5000.00.
        assertEquals("4762.40", text(a, R.id.txt_real_fee));

        // Two days back holds a single sheet, so its costs show directly with no sheet list
        // between.
        a = pickDate(tap(a, R.id.rl_time), today.minusDays(2));
        assertEquals(today.minusDays(2).toString(), text(a, R.id.txt_time));
        assertTrue(Host.texts(a).containsAll(asList("化验费", "¥20.00")));
        assertEquals("80.00", text(a, R.id.txt_today));
    }

    /** The deposit screen (started with its extras) hands a payable order to the pay page. */
    @Test
    public void prepayInpatientDeposit() {
        // payTab runs first only to log in and store the preferences; its activity is not used.
        // PrePayActivity is then started with the extras it reads.
        String pid = bindPatient("王建国", WANG);
        payTab();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PrePayActivity.class)
                .putExtra("pay_name", "王建国").putExtra("serialNumber", "ZY2024000123").putExtra("idCard", WANG)
                .putExtra("patientId", pid).putExtra("patientCard", "200100001");
        Activity a = tap(Host.start(i), R.id.btn_pre_pay);
        // Submitting with no amount chosen is refused.
        assertEquals("请输入充值金额", toast());
        a = tap(tap(a, R.id.tv_pay_500), R.id.btn_pre_pay);
        assertTrue("pay page expected, got " + a, a instanceof PayOrderActivity);
        // The 500 preset reaches the pay page shown without decimals.
        assertEquals("¥500", text(a, R.id.tv_money2));
        a = tap(tap(a, R.id.iv_zfb_pay), R.id.btn_go_pay);
        assertEquals("支付取消", toast());
        // A cancelled payment returns to the deposit screen rather than to the bills.
        assertTrue(a instanceof PrePayActivity);
    }

    /** The top-up screen opens from the tab and shows the card's balance; a card without one is refused. */
    @Test
    public void icCardTopUp() {
        bindPatient("王建国", WANG);
        bindPatient("赵小明", "110105199001011234");
        Activity a = tap(payTab(), R.id.rl_ic_card_prepaid);
        // The first bound patient is shown by default.
        assertEquals("王建国", text(a, R.id.tv_patient_name));
        a = tap(a, R.id.btn_next);
        assertTrue("top-up expected, got " + a, a instanceof ICCardPayActivity);
        assertEquals("200100001", text(a, R.id.tv_pay_patient_card));
        assertEquals("¥500.00", text(a, R.id.tv_remain_number_content));
        // Tapping the 1000 preset writes 1000 into the amount field.
        assertEquals("1000", text(tap(a, R.id.tv_pay_1000), R.id.et_recharge_number_content));

        // Back on the top-up entry, picker row 1 is the second bound patient.
        a = pickPatient(tap(Host.back(), R.id.tv_patient_select), 1);
        assertEquals("赵小明", text(a, R.id.tv_patient_name));
        a = tap(a, R.id.btn_next);
        assertEquals("该就诊卡未开通电子就诊卡", toast());
        // Refused: the top-up screen never opens for this card.
        assertFalse(a instanceof ICCardPayActivity);
    }

    /** Records by date, and the voucher of a paid bill. */
    @Test
    public void paymentRecordsAndVoucher() {
        bindPatient("王建国", WANG);
        Activity a = tap(tap(payTab(), R.id.rl_my_payment_history), R.id.rl_menzhen);
        assertTrue(a instanceof PayRecordActivity);
        // The record list opens on a date with no records.
        assertTrue(Host.texts(a).contains("暂无缴费记录"));
        // Three days back holds a paid 85.00 bill.
        a = pickDate(tap(a, R.id.rl_time), LocalDate.now().minusDays(3));
        assertTrue(Host.texts(a).containsAll(asList("化验费", "￥85.00")));

        ((ListView) find(a, R.id.lv_pay_record)).getChildAt(0).findViewById(R.id.rl_content).performClick();
        // The click on the first record's content opens its voucher.
        a = Host.settle();
        assertTrue("voucher expected, got " + a, a instanceof PayRecordDetailActivity);
        assertEquals("我的缴费凭证", text(a, R.id.tv_title));
        assertEquals("已支付", text(a, R.id.tv_order_status));
        assertEquals("¥85.00", text(a, R.id.tv_pay_record_money));
        assertTrue(Host.texts(a).containsAll(asList("血常规", "肝功能", "门诊楼1层收费处")));
        assertNotNull(((ImageView) find(a, R.id.iv_bar_code)).getDrawable());
    }

    /** Refused inputs of the patient screens when the account has no patient. */
    @Test
    public void refusedWithoutPatient() {
        Activity main = payTab();
        tap(tap(main, R.id.rl_patient_payment), R.id.btn_check_phone_pay);
        // With no patient bound, each entry refuses to go on; Host.back returns to the payment tab
        // between checks.
        assertEquals("就诊人姓名和就诊卡号不能为空", toast());
        tap(tap(Host.back(), R.id.rl_hospital_cost), R.id.btn_hospital_cost);
        assertEquals("请先选择就诊人", toast());
        Activity a = tap(tap(Host.back(), R.id.rl_ic_card_prepaid), R.id.btn_next);
        assertEquals("就诊人姓名和就诊卡号不能为空", toast());
        a = tap(tap(tap(Host.back(), R.id.rl_my_payment_history), R.id.rl_menzhen), R.id.rl_time);
        // In the records, even opening the date picker is refused while no patient is chosen.
        assertEquals("请选择就诊人", toast());
        assertTrue(a instanceof PayRecordActivity);
    }

    // ---- steps ----

    /** Launches the app with the saved login (phone, password, customer id) and opens the payment tab. */
    private Activity payTab() {
        if (customerId.isEmpty()) {
            // The customer id comes from the login response's responseData.id.
            customerId = post("auth/appLogin", null, "user_name", "13800138000", "user_password", "123456")
                    .getAsJsonObject("responseData").get("id").getAsString();
        }
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        sp.putString("user_phone", "13800138000");
        sp.putString("user_pass", "123456");
        sp.putString("user_customid", customerId);
        // Stores phone, password and customer id so the launched app starts logged in; the commit
        // comes before the launch so the app can read them.
        sp.putBoolean("user_guider", true).commit();
        Activity a = Host.launch();
        assertTrue("main expected, got " + a, a instanceof MainPagerActivity);
        return tap(a, R.id.tv_tab_payment);
    }

    /** The bills of the default patient, all selected and ordered: the pay page. */
    private Activity orderAll() {
        // Ticks select-all on the default patient's bills and taps pay.
        Activity a = tap(tap(tap(payTab(), R.id.rl_patient_payment), R.id.btn_check_phone_pay), R.id.cb_all_selector);
        a = tap(a, R.id.btn_pay_now);
        assertTrue("pay page expected, got " + a, a instanceof PayOrderActivity);
        return a;
    }

    private static Activity tickRow(Activity a, int row) {
        ((ListView) find(a, R.id.lv_phone_pay)).getChildAt(row).findViewById(R.id.ll_select).performClick();
        return Host.settle();
    }

    /** Taps a row of the patient picker, which answers half a second later. */
    private static Activity pickPatient(Activity picker, int row) {
        ListView lv = (ListView) find(picker, R.id.lv_patient);
        // The row number doubles as the item id.
        lv.performItemClick(lv.getChildAt(row), row, row);
        // 600 ms covers the picker's half-second delayed answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return Host.settle();
    }

    /** Turns the wheels of the open date popup to the day and confirms. */
    private static Activity pickDate(Activity a, LocalDate d) {
        // The date popup must already be open; the latest popup window Robolectric recorded is
        // used.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = p.getContentView();
        WheelView year = (WheelView) v.findViewById(R.id.wv_birth_year);
        // The year wheel moves from its current item by the year difference, so a date in the
        // current year leaves it in place. Month and day wheels are zero-based: for March 5 they
        // get items 2 and 4.
        year.setCurrentItem(year.getCurrentItem() + d.getYear() - LocalDate.now().getYear());
        ((WheelView) v.findViewById(R.id.wv_birth_month)).setCurrentItem(d.getMonthValue() - 1);
        ((WheelView) v.findViewById(R.id.wv_birth_day)).setCurrentItem(d.getDayOfMonth() - 1);
        // The sure button applies the wheels' values and closes the popup.
        v.findViewById(R.id.btn_myinfo_sure).performClick();
        return Host.settle();
    }

    /** A patient bound on the account earlier, through the server's own call; returns its id. */
    private static String bindPatient(String name, String idCard) {
        JsonObject login = post("auth/appLogin", null, "user_name", "13800138000", "user_password", "123456");
        // Logs in afresh for a token on every call. The fields go to the server exactly as given,
        // and the new patient_id from responseData is returned.
        return post("patient/updatePatient", login.get("responseToken").getAsString(), "patient_id", "", "real_name", name,
                "id_card", idCard, "phone", "", "patient_card", "", "bind_channel", "1", "verification_code", "")
                .getAsJsonObject("responseData").get("patient_id").getAsString();
    }

    /**
     * kv holds keys and values in turn. An odd count throws ArrayIndexOutOfBoundsException when
     * the loop reads the value after the last key.
     */
    private static JsonObject post(String path, String token, String... kv) {
        JsonObject data = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            data.addProperty(kv[i], kv[i + 1]);
        }
        JsonObject body = new JsonObject();
        // A null token is sent as an empty string.
        body.addProperty("requestToken", token == null ? "" : token);
        body.add("requestData", data);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Host.server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                // The \A delimiter makes Scanner.next return the whole body as one token; an empty
                // body makes next throw NoSuchElementException.
                JsonObject o = new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject();
                // Any responseCode other than success fails the test, with the full response as
                // the message.
                assertEquals(o.toString(), "success", o.get("responseCode").getAsString());
                return o;
            }
        } catch (IOException e) {
            // I/O errors, including the IOException getInputStream throws for HTTP error statuses,
            // become assertion failures.
            throw new AssertionError(e);
        }
    }
}
