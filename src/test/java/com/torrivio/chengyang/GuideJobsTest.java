/*
 * Drives whole user journeys through the app's screens under Robolectric, against the Host test
 * server. Most tests begin in loggedIn, which saves an account, launches the app and settles until
 * the main pager shows; screens the app never starts are opened directly through start or
 * Host.start. The helpers tap, row, recyclerRow, popupRow, clickParent and confirm each act as a
 * user would and return Host.settle(), the screen then in front. Each step's result therefore
 * feeds the next, and on checks its type. bookAppointment creates a booking straight through
 * ApiWrapper for the tests that need one.
 */
package com.torrivio.chengyang;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.PatientListBean;
import com.torrivio.chengyang.hxChat.chatui.ui.ChatActivity;
import com.torrivio.chengyang.view.activity.AdvisoryDepartmentActivity;
import com.torrivio.chengyang.view.activity.AnswerCompleteActivity;
import com.torrivio.chengyang.view.activity.AppointmentRegisterDesActivity;
import com.torrivio.chengyang.view.activity.CommonPatientActivity;
import com.torrivio.chengyang.view.activity.CommonPatientEditActivity;
import com.torrivio.chengyang.view.activity.DepartmentSearchResultActivity;
import com.torrivio.chengyang.view.activity.DiagnosisSelfActivity;
import com.torrivio.chengyang.view.activity.HospitalDepartmentActivity;
import com.torrivio.chengyang.view.activity.HospitalDepartmentDoctorActivity;
import com.torrivio.chengyang.view.activity.HospitalDepartmentIntroduceActivity;
import com.torrivio.chengyang.view.activity.HospitalDoctorInfoListActivity;
import com.torrivio.chengyang.view.activity.HospitalGoMapActivity;
import com.torrivio.chengyang.view.activity.HospitalGuiderActivity;
import com.torrivio.chengyang.view.activity.HospitalHealthDetailActivity;
import com.torrivio.chengyang.view.activity.HospitalHealthPromotionActivity;
import com.torrivio.chengyang.view.activity.HospitalHelpActivity;
import com.torrivio.chengyang.view.activity.HospitalInfoActivity;
import com.torrivio.chengyang.view.activity.HospitalNavigationActivity;
import com.torrivio.chengyang.view.activity.HospitalNavigationListActivity;
import com.torrivio.chengyang.view.activity.HospitalNewsActivity;
import com.torrivio.chengyang.view.activity.HospitalQuestionActivity;
import com.torrivio.chengyang.view.activity.HospitalQuestionDetailActivity;
import com.torrivio.chengyang.view.activity.MainPagerActivity;
import com.torrivio.chengyang.view.activity.MedicalHealthActivity;
import com.torrivio.chengyang.view.activity.MessageCenterActivity;
import com.torrivio.chengyang.view.activity.MessageSystemActivity;
import com.torrivio.chengyang.view.activity.MyDoctorActivity;
import com.torrivio.chengyang.view.activity.OfficeBusyActivity;
import com.torrivio.chengyang.view.activity.OfficeDepartmentActivity;
import com.torrivio.chengyang.view.activity.SatisfactionSurveyActivity;
import com.torrivio.chengyang.view.activity.SmartGuideActivity;
import com.torrivio.chengyang.view.activity.WebViewActivity;
import com.torrivio.chengyang.view.fragment.HomePagerFragment;
import com.torrivio.jiyifuyuan.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;
import appnetframe.utils.SharedPreferencesUtils;
import cn.jpush.android.api.JPushInterface;
import io.reactivex.Observable;
import stubs.host.Host;

import static com.torrivio.chengyang.AppTestSupport.find;
import static com.torrivio.chengyang.AppTestSupport.tap;
import static com.torrivio.chengyang.AppTestSupport.toast;
import static com.torrivio.chengyang.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Guide, information, chat, messages and the screens nothing in the app starts. */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest {
    /**
     * Both resets run before every test, so each test starts from the state they give and not from
     * what an earlier test left behind.
     */
    @Before
    public void setUp() {
        Host.reset();
        Host.server().reset();
    }

    /** Saved credentials, launcher, main pager. */
    private Activity loggedIn() {
        // The account and the user_guider flag are saved before launch; the test never types a
        // login, it only waits for the main pager.
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).putString("user_phone", "13800138000")
                .putString("user_pass", "123456").putBoolean("user_guider", true).commit();
        Activity a = Host.launch();
        // Up to ten settles let the launcher pass through intermediate screens; if the main pager
        // is still not in front, the assertion names the screen that is.
        for (int i = 0; i < 10 && !(a instanceof MainPagerActivity); i++) {
            a = Host.settle();
        }
        assertTrue("main expected, got " + a, a instanceof MainPagerActivity);
        return a;
    }

    /**
     * Asserts and casts in one step, so a wrong screen fails with both the expected and the actual
     * screen named, not with a ClassCastException.
     */
    private static <T extends Activity> T on(Activity a, Class<T> cls) {
        assertTrue(cls.getSimpleName() + " expected, got " + a, cls.isInstance(a));
        return cls.cast(a);
    }

    /**
     * Each wanted string must equal one whole text from Host.texts, since List.contains compares
     * exact strings and not substrings. The failure message lists every text found.
     */
    private static void assertShows(Activity a, String... wanted) {
        List<String> texts = Host.texts(a);
        for (String s : wanted) {
            assertTrue("'" + s + "' not in " + texts, texts.contains(s));
        }
    }

    /**
     * Returns the URL the Robolectric WebView shadow last recorded for that view.
     */
    private static String loadedUrl(Activity a, int webViewId) {
        return shadowOf((WebView) find(a, webViewId)).getLastLoadedUrl();
    }

    /** Taps row n of a list as the user does; returns the screen then shown. */
    private static Activity row(Activity a, int listId, int n) {
        AdapterView<?> list = (AdapterView<?>) find(a, listId);
        assertTrue("list has " + list.getCount() + " rows", list.getCount() > n);
        // getChildAt counts only the children laid out on screen, so adapter position n is shifted
        // by the first visible position. For example, n=3 with first visible 2 takes child 1.
        View child = list.getChildAt(n - list.getFirstVisiblePosition());
        // Passes the row's view, position and id, as the list's item click listener would receive
        // them from a real tap.
        list.performItemClick(child, n, list.getItemIdAtPosition(n));
        return Host.settle();
    }

    /** Taps the first row and checks the article screen. */
    private static Activity article(Activity list, int listId, String title, String heading, String html) {
        // Every category's first row is expected to open HospitalNavigationActivity. The HTML must
        // equal exactly what the screen handed to loadDataWithBaseURL.
        Activity a = on(row(list, listId, 0), HospitalNavigationActivity.class);
        assertShows(a, title, heading);
        assertEquals(html, shadowOf((WebView) find(a, R.id.wv_hospital_navigation)).getLastLoadDataWithBaseURL().data);
        return a;
    }

    /** Taps row n of a RecyclerView. */
    private static Activity recyclerRow(Activity a, int listId, int n) {
        RecyclerView list = (RecyclerView) find(a, listId);
        // n indexes laid-out children, so only rows currently bound to views can be tapped this
        // way.
        list.getChildAt(n).performClick();
        return Host.settle();
    }

    /** Starts a screen nothing in the app starts. */
    private static Activity start(Class<? extends Activity> cls) {
        // Builds an explicit intent for the class, so the screen is reached without any in-app
        // navigation; on then checks that it really came to the front.
        return on(Host.start(new Intent(RuntimeEnvironment.getApplication(), cls)), cls);
    }

    /** Presses and releases a finger on a view. */
    private static void touch(View v) {
        // Sends DOWN then UP at (1,1) with zero event times, a complete tap near the view's
        // top-left corner.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Host.settle();
    }

    /** Taps the dialog's positive button and lets the app run. */
    private static Activity confirm() {
        // Takes the latest AlertDialog Robolectric saw, so it must follow right after the tap that
        // opened the dialog.
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return Host.settle();
    }

    /** Introduction, calling after confirm + permission, map and website pages. */
    @Test
    public void hospitalIntroductionCallMapAndWebsite() throws Exception {
        Activity a = tap(tap(loggedIn(), R.id.tv_tab_guider), R.id.ll_introduce);
        on(a, HospitalInfoActivity.class);
        assertShows(a, "城阳市第一人民医院", "0532-88880000", "http://www.hospital.example",
                "城阳市中山路88号城阳市滨河路6号（东院区）", "　　三级甲等综合医院，开放床位1200张，设临床科室36个。");

        // 47, refused: the user denies CALL_PHONE after confirming
        Host.grantPermissions = false;
        // With permissions refused, tapping the number first asks for confirmation; the refusal
        // text appears only once the dialog is confirmed.
        tap(a, R.id.tv_hospital_phone_content);
        assertShows(a, "确定拨打电话：0532-88880000？");
        a = confirm();
        assertShows(a, "拨打电话权限已被拒绝，请在设置中开启后重试");
        // 47: the user granted the call permission before: confirm dials the number shown
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(a, R.id.tv_hospital_phone_content);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(a).peekNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0532-88880000", call.getDataString());
        a = Host.settle();

        // 48: address row -> map search for the address; website row -> the site
        a = on(tap(a, R.id.tv_hospital_address_content), HospitalGoMapActivity.class);
        assertShows(a, "医院地图");
        // The address is URL-encoded as UTF-8 and followed by '&', so the check proves it is the
        // whole wd value, not a prefix of a longer one.
        assertTrue(loadedUrl(a, R.id.wv_hospital_local).contains("wd="
                + URLEncoder.encode("城阳市中山路88号城阳市滨河路6号（东院区）", "UTF-8") + "&"));
        // Back returns to the introduction, whose website row opens the same map screen with the
        // site's address; the expected URL carries a trailing slash.
        a = on(tap(Host.back(), R.id.tv_hospital_url_content), HospitalGoMapActivity.class);
        assertShows(a, "医院官网");
        assertEquals("http://www.hospital.example/", loadedUrl(a, R.id.wv_hospital_local));
        // 48 from the guide tab: the map for the hospital's name
        a = Host.back();
        a = Host.back();
        a = on(tap(a, R.id.ll_map), HospitalGoMapActivity.class);
        // Only containment is checked here, with no '&' after the name.
        assertTrue(loadedUrl(a, R.id.wv_hospital_local).contains("wd=" + URLEncoder.encode("城阳市第一人民医院", "UTF-8")));
    }

    /** The guide tab's article categories, each list and its first article. */
    @Test
    public void guideNewsFloorAndHelpArticles() {
        Activity main = tap(loggedIn(), R.id.tv_tab_guider);
        Activity a = on(row(main, R.id.lv_guider, 0), HospitalGuiderActivity.class);
        assertShows(a, "就医指南", "门诊就医流程", "医保患者就医须知");
        article(a, R.id.lv_hospital_guider, "就医指南", "门诊就医流程",
                "<p>1. 预约或现场挂号；2. 候诊就诊；3. 缴费；4. 检查取药。</p>");
        // One back leaves the article and a second leaves the category list, so each category is
        // opened afresh from the guide list.
        Host.back();
        a = on(row(Host.back(), R.id.lv_guider, 1), HospitalNewsActivity.class);
        assertShows(a, "新闻动态", "我院开展义诊进社区活动", "胸痛中心通过国家认证");
        a = article(a, R.id.lv_hospital_news, "新闻动态", "我院开展义诊进社区活动",
                "<p>本周六上午，我院心血管内科、骨科专家将在春阳社区开展义诊。</p>");
        // The news article is expected to show yesterday's date as yyyy-MM-dd.
        assertShows(a, day(-1));
        Host.back();
        a = on(row(Host.back(), R.id.lv_guider, 2), HospitalNavigationListActivity.class);
        article(a, R.id.lv_hospital_navigation, "楼层导航", "门诊楼",
                "<p>1层：挂号收费、药房；2层：呼吸内科、儿科；3层：心血管内科、消化内科；4层：外科；5层：妇科；6层：眼科、皮肤科。</p>");
        Host.back();
        a = on(row(Host.back(), R.id.lv_guider, 3), HospitalHelpActivity.class);
        a = article(a, R.id.lv_hospital_help, "使用帮助", "如何添加就诊人",
                "<p>进入“我的-常用就诊人”，点击添加，填写姓名、身份证号和手机号并验证即可。</p>");
        // close: back to the guide tab
        a = on(tap(a, R.id.tv_title_close), MainPagerActivity.class);
        // Close lands on the main pager itself, which must show page 1.
        assertEquals(1, ((ViewPager) find(a, R.id.vp_main)).getCurrentItem());
    }

    /** Recommended doctors, a chat with one, the conversation in the message centre. */
    @Test
    public void recommendedDoctorChatAndConversations() {
        Activity a = on(tap(tap(loggedIn(), R.id.tv_tab_guider), R.id.ll_doctor), HospitalDepartmentActivity.class);
        assertShows(a, "名医推荐", "内科", "心血管内科");
        // An empty search box is refused with a toast.
        tap(a, R.id.tv_search);
        assertEquals("请输入正确的搜索信息", toast());
        // search by name
        type(a, R.id.cet_search, "赵国强");
        tap(a, R.id.tv_search);
        a = on(row(a, R.id.lv_doctor_list, 0), HospitalDepartmentIntroduceActivity.class);
        assertShows(a, "医生介绍", "赵国强", "副主任医师");
        Host.back();
        // department -> its doctors -> one doctor
        a = on(tap(Host.back(), R.id.ll_doctor), HospitalDepartmentActivity.class);
        a = on(row(a, R.id.lv_hospital_department_second, 0), HospitalDoctorInfoListActivity.class);
        // The header counts the chosen department's doctors, two here, and lists both.
        assertShows(a, "心血管内科共2位专家", "陈志远", "刘晓红");
        a = on(row(a, R.id.lv_doctor_list, 0), HospitalDepartmentIntroduceActivity.class);
        assertShows(a, "医生介绍", "陈志远", "主任医师", "冠心病、心律失常的介入治疗", "擅长复杂冠脉病变介入治疗。");

        // 51: chat with the doctor
        a = on(tap(a, R.id.btn_chat), ChatActivity.class);
        assertShows(a, "陈志远");
        // Sending with an empty box adds nothing, so the message list keeps zero rows.
        tap(a, R.id.btn_chat_send);
        assertEquals(0, ((AdapterView<?>) find(a, R.id.lv_chat_message)).getCount());
        type(a, R.id.et_chat_message, "您好，请问周三有门诊吗？");
        tap(a, R.id.btn_chat_send);
        assertShows(a, "您好，请问周三有门诊吗？");

        // 57: the conversation in the message centre
        while (!(Host.current() instanceof MainPagerActivity)) {
            Host.back();
        }
        a = tap(tap(Host.current(), R.id.tv_tab_user), R.id.rl_message_center);
        a = on(tap(a, R.id.rl_doc), MessageCenterActivity.class);
        assertShows(a, "陈志远", "您好，请问周三有门诊吗？");
        // The conversation must show the doctor's name, never the chat account id as text.
        assertFalse(Host.texts(a).contains("0532-88880101_d"));
        // The conversation list is reached as the first child of single_content rather than by id.
        ListView conversations = (ListView) ((ViewGroup) find(a, R.id.single_content)).getChildAt(0);
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        a = on(Host.settle(), ChatActivity.class);
        assertShows(a, "陈志远", "您好，请问周三有门诊吗？");
        // Opening the saved conversation addresses the same account the doctor's chat used.
        assertEquals("0532-88880101_d", ((ChatActivity) a).getToChatUsername());
    }

    /** Consult a department online; a department introduction. */
    @Test
    public void consultDepartmentAndDepartmentIntroduction() {
        loggedIn();
        Activity a = start(AdvisoryDepartmentActivity.class);
        assertShows(a, "就医咨询", "心血管内科", "皮肤科");
        // The second row, at position 1, opens a chat titled with that department and addressed to
        // its dept0102 account.
        a = on(row(a, R.id.lv_hospital_advisory_department, 1), ChatActivity.class);
        assertShows(a, "消化内科");
        assertEquals("dept0102", ((ChatActivity) a).getToChatUsername());
        Host.back();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HospitalDepartmentIntroduceActivity.class);
        // The where_from value 200201 together with departmentId D101 puts the introduction screen
        // in department mode: it shows department details and has no chat button.
        i.putExtra("where_from", 200201);
        i.putExtra("departmentId", "D101");
        a = on(Host.start(i), HospitalDepartmentIntroduceActivity.class);
        assertShows(a, "科室介绍", "心血管内科", "门诊楼3层东区", "科室简介", "心血管内科现有医师18名。", "冠心病介入治疗、高血压规范化诊治");
        assertNull("department mode: no chat", find(a, R.id.btn_chat));
        a = on(tap(a, R.id.btn_go_appointment_register), HospitalDepartmentDoctorActivity.class);
        assertShows(a, "门诊楼3层东区", "科室特色：冠心病介入治疗、高血压规范化诊治");
    }

    /** Body part -> symptom -> recommended departments -> booking. */
    @Test
    public void smartGuideFindsDepartmentFromSymptom() {
        Activity a = on(tap(loggedIn(), R.id.tv_smart_guide), SmartGuideActivity.class);
        // A touch on the head region opens the body-part popup; only its first five rows are
        // checked.
        touch(find(a, R.id.head));
        assertEquals(Arrays.asList("头部", "眼部", "鼻子", "口腔", "耳朵"), popupRows().subList(0, 5));
        // refused: a part the hospital knows no symptoms for
        popupRow(1);
        // The second part gives a single no-match row, and tapping that row keeps the smart guide
        // in front.
        assertEquals(Arrays.asList("暂无匹配症状"), popupRows());
        popupRow(0);
        assertTrue(Host.current() instanceof SmartGuideActivity);
        touch(find(a, R.id.head)); // closes the open popup
        // The earlier touch closed the open popup, and this one opens the parts popup afresh.
        touch(find(a, R.id.head));
        popupRow(0);
        assertEquals(Arrays.asList("头痛", "头晕"), popupRows());
        // The first symptom leads to the self-diagnosis screen, where the recommended departments
        // are numbered.
        a = on(popupRow(0), DiagnosisSelfActivity.class);
        assertShows(a, "推荐科室1", "心血管内科", "推荐科室2", "呼吸内科");
        a = on(tap(a, R.id.department_yuyue), HospitalDepartmentDoctorActivity.class);
        assertShows(a, "心血管内科");
    }

    /** Satisfaction survey, follow-up questionnaire, health-promotion articles. */
    @Test
    public void surveyQuestionnaireAndHealthPromotion() {
        loggedIn();
        Activity a = start(SatisfactionSurveyActivity.class);
        assertShows(a, "满意度调查", "患者满意度调查", "为持续改进医疗服务质量，诚邀您参与满意度调查。", "门诊服务满意度调查");
        a = on(tap(a, R.id.btn_satisfaction_survey), WebViewActivity.class);
        assertShows(a, "满意度调查");
        // The survey button loads the site's survey path ending in the survey's id.
        assertEquals("http://www.hospital.example/survey/SV1", loadedUrl(a, R.id.web_view));
        Host.back();

        a = start(HospitalQuestionActivity.class);
        assertShows(a, "问卷调查", "《门诊患者满意度调查》");
        a = on(recyclerRow(a, R.id.questionnaires_list, 0), HospitalQuestionDetailActivity.class);
        assertShows(a, "请根据您本次就诊的感受填写，约需2分钟。", "1.您对医生的服务态度是否满意？", "2.您认为哪些方面需要改进？（多选）");
        // Submitting with nothing chosen is refused with a toast naming question 1.
        tap(a, R.id.submit);
        assertEquals("您第1题没有答完", toast());
        // all returns every option view in the window in depth-first order. Clicking options 1, 3
        // and 5 is what lets the submit below succeed.
        List<View> options = all(a, R.id.lly_answer_size);
        options.get(1).performClick();
        options.get(3).performClick();
        options.get(5).performClick();
        a = on(tap(a, R.id.submit), AnswerCompleteActivity.class);
        assertShows(a, "随访问卷");
        a = on(Host.back(), HospitalQuestionActivity.class);
        // Reopening an answered questionnaire is refused with a toast and opens nothing.
        recyclerRow(a, R.id.questionnaires_list, 0);
        assertEquals("该问卷已经答过了！", toast());

        a = start(HospitalHealthPromotionActivity.class);
        assertShows(a, "健康宣教", "高血压患者健康教育");
        a = on(recyclerRow(a, R.id.promotion_list, 0), HospitalHealthDetailActivity.class);
        assertShows(a, "高血压患者健康教育", "高血压患者应低盐饮食，每日食盐不超过5克；规律服药，不可自行停药；每天监测血压并记录；适量运动，戒烟限酒。");
    }

    /** Department busyness and the indoor map. */
    @Test
    public void departmentBusynessAndIndoorMap() {
        loggedIn();
        Activity a = start(OfficeBusyActivity.class);
        assertShows(a, "科室忙闲");
        int[] at = new int[2];
        find(a, R.id.hosoital_img).getLocationOnScreen(at);
        // The UP event goes to the activity's own onTouchEvent in screen coordinates: x 100 and
        // 100 pixels below the top of the hospital image. The test expects that point to open a
        // department screen.
        a.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, at[1] + 100, 0));
        a = on(Host.settle(), OfficeDepartmentActivity.class);
        assertShows(a, "2F", "12", "18");
        a = Host.back();
        // refused: a name no department has
        type(a, R.id.cet_search_depart, "牙科");
        a = on(tap(a, R.id.tv_search_depart), DepartmentSearchResultActivity.class);
        // A name with no match shows the empty panel.
        assertEquals(View.VISIBLE, find(a, R.id.search_no_panel).getVisibility());
        a = Host.back();
        type(a, R.id.cet_search_depart, "心血管内科");
        a = on(tap(a, R.id.tv_search_depart), DepartmentSearchResultActivity.class);
        assertShows(a, "心血管内科", "门诊楼2");
        a = on(row(a, R.id.serch_list, 0), OfficeDepartmentActivity.class);
        assertShows(a, "3F", "13", "6");
    }

    /** A patient added on the patients screen becomes the JPush tag; my doctors; the health web services. */
    @Test
    public void pushTagsMyDoctorsAndHealthServices() {
        Activity main = loggedIn();
        // 63: the home tab's receiver for pushed messages is registered on the main pager
        Intent push = new Intent(HomePagerFragment.MESSAGE_RECEIVED_ACTION);
        boolean registered = false;
        // Robolectric lists every receiver registered for the action; the loop only asks whether
        // one of them is a HomePagerFragment.MessageReceiver.
        for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(push)) {
            registered |= r instanceof HomePagerFragment.MessageReceiver;
        }
        assertTrue(registered);
        // The broadcast is delivered and the looper idled with no assertion after it, so this step
        // passes as long as handling it does not throw.
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();

        Activity a = on(tap(tap(main, R.id.tv_tab_user), R.id.rl_common_patienter), CommonPatientActivity.class);
        a = on(tap(a, R.id.btn_add_patient_empty), CommonPatientEditActivity.class);
        type(a, R.id.et_patient_name, "王建国");
        type(a, R.id.et_patient_id_card, "110101198506123010");
        type(a, R.id.et_patient_phone, PHONE);
        tap(a, R.id.tv_verify_code);
        // The verification code is read back from the test server for PHONE, after the tap asked
        // for one to be sent.
        type(a, R.id.et_verify_code, Host.server().lastVerifyCode(PHONE));
        a = on(tap(a, R.id.btn_add_patient), CommonPatientActivity.class);
        assertShows(a, "王建国");
        ListView patients = (ListView) find(a, R.id.lv_patient);
        // The id comes from the first patient in the list, and the JPush tag set must hold exactly
        // that one id.
        String id = ((PatientBean) patients.getItemAtPosition(0)).getPatient_id();
        assertEquals(Collections.singleton(id), JPushInterface.getTags());

        // 54: the doctor of the patient's past visit
        a = on(tap(Host.back(), R.id.rl_my_doctor), MyDoctorActivity.class);
        assertShows(a, "赵国强", "副主任医师", "专家门诊");

        // 58: the health card page, opened with the access code the server issues
        a = on(tap(tap(Host.back(), R.id.tv_tab_home), R.id.tv_medicalhealth), MedicalHealthActivity.class);
        a = on(tap(a, R.id.icon_ehcard), WebViewActivity.class);
        assertShows(a, "电子健康卡");
        // The access code must be exactly 16 lowercase hex characters; the loaded URL itself
        // serves as the failure message.
        assertTrue(loadedUrl(a, R.id.web_view), loadedUrl(a, R.id.web_view)
                .matches("https://medical\\.example/web/module/common/dist/#/ownTwo\\?code=[0-9a-f]{16}"));
    }

    /** The message list, reading a message opens its appointment, swipe to delete. */
    @Test
    public void messagesReadOpenAndDelete() {
        Activity main = loggedIn();
        // The booking is made before the message centre opens, so its reminder is already there.
        bookAppointment();
        Activity a = on(tap(tap(main, R.id.tv_tab_user), R.id.rl_message_center), MessageCenterActivity.class);
        // Built with tomorrow's date because bookAppointment books for day(1).
        String text = "王建国，您已成功预约" + day(1) + " 上午 心血管内科 陈志远，请于就诊当日到院挂号。";
        // the newest notice heads the list, the booking reminder below it, unread
        assertShows(a, "自下周一起，门诊上午8:00开诊，下午14:00开诊，请合理安排就诊时间。", "预约成功", text, "1");
        RecyclerView list = (RecyclerView) find(a, R.id.message_list);
        // Starts from the message text and climbs to the first ancestor that has a click listener.
        a = on(clickParent(list.getChildAt(0).findViewById(R.id.tv_message)), AppointmentRegisterDesActivity.class);
        // dayOfWeek gives 0 for Sunday through 6 for Saturday, which indexes the weekday
        // characters that start with Sunday; for example, a Monday gives index 1.
        assertShows(a, "预约成功！", "待挂号", day(1) + " 星期" + "日一二三四五六".charAt(dayOfWeek(1)) + " 0800", "心血管内科", "王建国");
        a = on(Host.back(), MessageCenterActivity.class);
        assertShows(a, text);
        // After reading, no text equal to "1" may remain; this is the test's check that the unread
        // badge is gone.
        assertFalse("read: no unread badge", Host.texts(a).contains("1"));
        // delete by swipe: the reloaded list no longer holds it
        list = (RecyclerView) find(a, R.id.message_list);
        ((SwipeMenuRecyclerView) list).smoothOpenRightMenu(0, 0);
        list.getChildAt(0).computeScroll();
        // The delete button is found by its text inside the first row, and its nearest clickable
        // ancestor is clicked.
        a = clickParent(findText(list.getChildAt(0), "删除"));
        assertFalse(Host.texts(a).contains(text));
        // the system notices
        a = on(tap(a, R.id.rl_system), MessageSystemActivity.class);
        assertShows(a, "门诊时间调整通知", "欢迎使用掌上医院");
    }

    /** Clicks the nearest ancestor of v (or v) that listens for clicks. */
    private static Activity clickParent(View v) {
        // Climbs parents until one has a click listener. If none does up to the window root, the
        // cast fails on the first parent that is not a View.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        return Host.settle();
    }

    private static View findText(View root, String text) {
        // Depth-first search in child order for a TextView whose text equals text exactly; returns
        // the first match, or null if there is none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static int dayOfWeek(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0
        // to 6; for example, offset 1 from a Saturday gives Sunday, which is 0.
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private static String day(int offset) {
        // Adds whole 24-hour spans in milliseconds to now and formats the result in the default
        // time zone. The long multiplier keeps offset * 86400000 from overflowing int; day(-1) is
        // yesterday.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /**
     * The phone of the patient the tests add; lastVerifyCode looks codes up by this number.
     */
    private static final String PHONE = "13912345678";

    /** Set-up through the app's own network layer (the patient and booking jobs belong to other tests). */
    private static void bookAppointment() {
        ApiWrapper api = ApiWrapper.getInstance();
        // Sending the code first gives the server a code for PHONE, which updatePatient then
        // passes along.
        call(api.sendVerifyCode(PHONE, "5", "0", "0"));
        call(api.updatePatient("", "王建国", "110101198506123010", PHONE, "", "1", Host.server().lastVerifyCode(PHONE)));
        // The explicit type argument makes call return a PatientListBean; the first patient on the
        // freshly reset server is the one just added.
        String pid = GuideJobsTest.<PatientListBean>call(api.queryPatientList()).list.get(0).getPatient_id();
        // Books doctor DR1001 in department D101 for tomorrow morning at 0800, the values the
        // messages test later expects on screen.
        call(api.addSubscription("", pid, "", "DR1001", "陈志远", "1001", "D101", day(1), "50.00", "", "", "上午", "0800", "主任医师"));
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Observable<? extends MResponse> o) {
        final List<MResponse> out = new ArrayList<>();
        o.subscribe(r -> out.add(r), e -> fail(e.toString()));
        for (int i = 0; i < 20 && out.isEmpty(); i++) {
            Host.settle();
        }
        assertEquals(out.get(0).message, "success", out.get(0).responseCode);
        return (T) out.get(0).responseData;
    }

    /**
     * Collects every view with this id in the whole window, depth-first with each parent before
     * its children; this suits an id repeated in every row.
     */
    private static List<View> all(Activity a, int id) {
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    private static ListView popupList() {
        // Takes the latest popup the application shadow recorded and requires it to be showing;
        // its list is looked up by lv_popwindow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup shown", pop != null && pop.isShowing());
        return (ListView) pop.getContentView().findViewById(R.id.lv_popwindow);
    }

    private static List<String> popupRows() {
        ListView lv = popupList();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getCount(); i++) {
            // Each row is built fresh from the adapter with no recycled view, so every row is read
            // even if the popup laid out only some.
            out.add(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    private static Activity popupRow(int n) {
        ListView lv = popupList();
        // The clicked view is a freshly built row, and the position also serves as the id.
        lv.performItemClick(lv.getAdapter().getView(n, null, lv), n, n);
        return Host.settle();
    }
}
