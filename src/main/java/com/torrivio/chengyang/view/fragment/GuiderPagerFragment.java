/*
 * Shows the hospital guide page: a header image, a list of content categories and three shortcut
 * rows for introduction, departments and map. Once the view exists and is visible, lazyLoad defers
 * to the base class, and sendRequest4Data asks the presenter for the category list. onSuccess
 * treats the result as a ContentCategoryListBean: it loads the logo, sorts the categories in place
 * and fills the list, whose item clicks pick an activity by category name. hospitalInfo is shared
 * between onSuccess and the map row, which ignores taps until data has arrived. chatLogin signs
 * into the Hyphenate chat client with stored credentials and opens the advisory screen on success.
 */
package com.torrivio.chengyang.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragment;
import com.torrivio.chengyang.bean.ContentCategoryBean;
import com.torrivio.chengyang.bean.ContentCategoryListBean;
import com.torrivio.chengyang.presenter.Impl.GuiderFragmentPresenter;
import com.torrivio.chengyang.view.IGuiderFragment;
import com.torrivio.chengyang.view.activity.AdvisoryDepartmentActivity;
import com.torrivio.chengyang.view.activity.BlankActivity;
import com.torrivio.chengyang.view.activity.HospitalDepartmentActivity;
import com.torrivio.chengyang.view.activity.HospitalGoMapActivity;
import com.torrivio.chengyang.view.activity.HospitalGuiderActivity;
import com.torrivio.chengyang.view.activity.HospitalHelpActivity;
import com.torrivio.chengyang.view.activity.HospitalInfoActivity;
import com.torrivio.chengyang.view.activity.HospitalNavigationListActivity;
import com.torrivio.chengyang.view.activity.HospitalNewsActivity;
import com.torrivio.chengyang.view.adapter.GuiderAdapter;
import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

import java.util.Collections;
import java.util.List;

public class GuiderPagerFragment extends BaseFragment<IGuiderFragment, GuiderFragmentPresenter> implements IGuiderFragment{

    @BindView(R.id.lv_guider)
    MeasureListView mGuider;
    @BindView(R.id.iv_hospital_pic)
    ImageView mImageView;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @BindView(R.id.ll_doctor)
    LinearLayout llDoctor;
    @BindView(R.id.ll_map)
    LinearLayout llMap;

    private boolean viewCreated;
    private GuiderFragmentPresenter presenter;
    /**
     * Assigned only in onSuccess, so it stays null until the first successful response; the map
     * listener checks for this.
     */
    ContentCategoryListBean hospitalInfo;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = View.inflate(mContext, R.layout.fragment_guider, null);
        viewCreated = true;
        // Calling lazyLoad right after setting viewCreated lets loading start together with view
        // creation when the fragment is already visible; otherwise the check fails and nothing is
        // requested yet.
        lazyLoad();
        return contentView;
    }

    @Override
    public void initListener() {

        llIntroduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, HospitalInfoActivity.class));
            }
        });

        llMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any data has loaded is ignored, because the map screen needs the
                // hospital name.
                if (hospitalInfo == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, HospitalGoMapActivity.class);
                // The hospital_name value is sent under the key "address", with "map" as fromType.
                intent.putExtra("address", hospitalInfo.hospital_name);
                intent.putExtra("fromType", "map");
                startActivity(intent);
            }
        });

        llDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, HospitalDepartmentActivity.class);
                intent.putExtra("where_from", 2003);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public GuiderFragmentPresenter createPresenter() {
        presenter = new GuiderFragmentPresenter();
        return presenter;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // The base implementation runs first; the category request is then issued through the
        // presenter created in createPresenter.
        presenter.getHospitalCategoryIdList();
    }

    @Override
    protected void lazyLoad() {
        // Both conditions must hold, so a call made while hidden or before initView does nothing
        // and sends no request.
        if (viewCreated && isVisible) {
            super.lazyLoad();
        }
    }

    @Override
    public void showLoading() {
        showLoadingProcessDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProcessDialog();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void chatLogin() {
        // Both values default to an empty string when nothing is stored, and they are passed to
        // login as they are.
        String username = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
        String pwd = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_pass", "");
        showLoading();
        EMClient.getInstance().login(username, pwd, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded from the client before the loading dialog
                // closes and the advisory screen opens.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                closeLoading();
                startActivity(new Intent(mContext, AdvisoryDepartmentActivity.class));
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, final String message) {
                // closeLoading runs directly in the callback, while the toast and the presenter
                // call are posted to the activity's UI thread; the server's error message is
                // forwarded to sendRequest4EMChat.
                closeLoading();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("服务器连接失败,请重试！");
                        presenter.sendRequest4EMChat(message);
                    }
                });
            }
        });
    }

    /**
     * Sorts the given list in place by ContentCategoryBean's natural ordering, logs each sort_no
     * and returns the same list. Because the sort happens in place, the list captured in onSuccess
     * ends up in the adapter's order too, so a click position indexes the right item.
     */
    private List<ContentCategoryBean> sortCategoryList(List<ContentCategoryBean> list){
        Collections.sort(list);
        for(ContentCategoryBean item:list){
            Log.i("ContentCategoryBean", item.sort_no);
        }
        return list;
    }

    @Override
    public void onSuccess(int reqType, Object data) {
        // reqType is not checked, so every success is treated as the category list; any other data
        // type would fail the cast with a ClassCastException.
        closeLoading();
        hospitalInfo = (ContentCategoryListBean) data;
        final List<ContentCategoryBean> list = hospitalInfo.list;
        // A null logo is swapped for an empty string so Glide is never handed null. The default
        // hospital drawable is shown as the placeholder, and dontAnimate turns off the fade-in.
        Glide.with(this).load(hospitalInfo.hospital_logo == null ? "" : hospitalInfo.hospital_logo).dontAnimate().placeholder(R.drawable.default_hospital).into(mImageView);
        GuiderAdapter mAdapter = new GuiderAdapter(getActivity(), sortCategoryList(list));
        // A new adapter is created on every successful response, replacing whatever the list
        // showed before.
        mGuider.setAdapter(mAdapter);

        // The listener is replaced on each success and reads the list captured from that response.
        mGuider.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 Intent intent = new Intent();
                 // A Java string switch compares with equals, so only exact category names match.
                 // The first four cases pass category_id as "categoryId" to their own activity,
                 // the next three open BlankActivity with no extras, and any other name does
                 // nothing.
                 switch(list.get(position).category_name){
                     case "就医指南":
                         intent.setClass(mContext, HospitalGuiderActivity.class);
                         intent.putExtra("categoryId", list.get(position).category_id);
                         startActivity(intent);
                         break;
                     case "新闻动态":
                         intent.setClass(mContext, HospitalNewsActivity.class);
                         intent.putExtra("categoryId", list.get(position).category_id);
                         startActivity(intent);
                         break;
                     case "楼层导航":
                         intent.setClass(mContext, HospitalNavigationListActivity.class);
                         intent.putExtra("categoryId", list.get(position).category_id);
                         startActivity(intent);
                         break;
                     case "使用帮助":
                         intent.setClass(mContext, HospitalHelpActivity.class);
                         intent.putExtra("categoryId", list.get(position).category_id);
                         startActivity(intent);
                         break;
                     case "名医推荐":
                         startActivity(new Intent(mContext, BlankActivity.class));
                         break;
                     case "特色科室":
                         startActivity(new Intent(mContext, BlankActivity.class));
                         break;
                     case "就医咨询":
                         startActivity(new Intent(mContext, BlankActivity.class));
                         break;
                     default: break;
                 }
             }
         });
    }

    @Override
    public void onFail(int reqType, String error) {
        closeLoading();
        showToast(error);
    }
}
