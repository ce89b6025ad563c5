/*
 * Backs the message centre. It loads a message list, the system message list and the first system
 * message, marks messages read, deletes messages and opens a registration detail. Every request
 * shows loading, runs through addSubscription and closes loading in onFinish. Replies reach the
 * view through onSuccess with a code: 1 for the message list, 2 for the system list and 4 for the
 * first system message, while the registration detail goes to go2ShowSubRegDetail. When a read or
 * delete succeeds, both lists are reloaded so the view shows the new state.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.MessageListBean;
import com.torrivio.chengyang.bean.RegSubDetailBean;
import com.torrivio.chengyang.model.IMessageCenterModel;
import com.torrivio.chengyang.model.Impl.MessageCenterModel;
import com.torrivio.chengyang.presenter.IMessageCenterPresenter;
import com.torrivio.chengyang.view.IMessageCenterView;

public class MessageCenterPresenter extends BasePresenter<IMessageCenterView> implements IMessageCenterPresenter {
    /**
     * One model instance serves all six requests.
     */
    private final IMessageCenterModel messageCenterModel = new MessageCenterModel();

    @Override
    public void getMessageList() {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(messageCenterModel.getMessageList(), new MyCallBack() {
                @Override
                public void onSuccess(Object result) {
                    showMessageList((MessageListBean) result);
                }

                @Override
                public void onFailure(int status, String msg) {
                    LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                    if (isViewAttached())
                        getView().onFail(1, msg);
                }

                @Override
                public void onFinish() {
                    if (isViewAttached())
                        getView().closeLoading();
                }
            });
        }
    }

    private void showMessageList(MessageListBean bean) {
        // Only the rows reach the view, tagged 1 so the view fills the message list.
        if (isViewAttached())
            getView().onSuccess(1, bean.rows);
    }

    @Override
    public void getSystemMessageList() {
        if (isViewAttached()) {
            getView().showLoading();
            // This request runs independently of getMessageList, so the two may be in flight at
            // once when both are triggered together, as after a read or delete.
            addSubscription(messageCenterModel.getSystemMessageList(), new MyCallBack() {
                @Override
                public void onSuccess(Object result) {
                    showSystemMessageList((MessageListBean) result);
                }

                @Override
                public void onFailure(int status, String msg) {
                    LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                    if (isViewAttached())
                        getView().onFail(2, msg);
                }

                @Override
                public void onFinish() {
                    if (isViewAttached())
                        getView().closeLoading();
                }
            });

        }
    }

    @Override
    public void getFirstSystemMessage() {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(messageCenterModel.getFirstSystemMessage(), new MyCallBack() {
                @Override
                public void onSuccess(Object result) {
                    // The first system message arrives in the same MessageListBean type as the
                    // full lists; only its rows are forwarded, under code 4.
                    showFirstSystemMessage((MessageListBean) result);
                }

                @Override
                public void onFailure(int status, String msg) {
                    LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                    // Failure shares code 2 with the system list, so the view sees both failures
                    // the same way.
                    if (isViewAttached())
                        getView().onFail(2, msg);
                }

                @Override
                public void onFinish() {
                    if (isViewAttached())
                        getView().closeLoading();
                }
            });

        }
    }

    private void showSystemMessageList(MessageListBean bean) {
        if (isViewAttached())
            getView().onSuccess(2, bean.rows);
    }

    private void showFirstSystemMessage(MessageListBean bean) {
        // Code 4 lets the view keep the first system message apart from the full system list,
        // which uses code 2.
        if (isViewAttached())
            getView().onSuccess(4, bean.rows);
    }


    @Override
    public void readMessage(String ids) {
        if (isViewAttached()) {
            getView().showLoading();
            // The ids string is passed to the model unchanged.
            addSubscription(messageCenterModel.readMessage(ids), new MyCallBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // On success both lists are reloaded. Each reload checks the view itself,
                    // shows loading again and closes it in its own onFinish, while this call's
                    // onFinish also calls closeLoading.
                    getMessageList();
                    // The system list is refreshed as well, so whichever list held the message is
                    // redrawn.
                    getSystemMessageList();
                }

                @Override
                public void onFailure(int status, String msg) {
                    LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                    if (isViewAttached())
                        getView().onFail(1, msg);
                }

                @Override
                public void onFinish() {
                    if (isViewAttached())
                        getView().closeLoading();
                }
            });
        }
    }

    @Override
    public void deleteMessage(String id) {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(messageCenterModel.deleteMessage(id), new MyCallBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // Deletion triggers the same two reloads as readMessage; a failed delete
                    // reloads nothing and is reported under code 1.
                    getMessageList();
                    getSystemMessageList();
                }

                @Override
                public void onFailure(int status, String msg) {
                    LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                    if (isViewAttached())
                        getView().onFail(1, msg);
                }

                @Override
                public void onFinish() {
                    if (isViewAttached())
                        getView().closeLoading();
                }
            });
        }
    }

    @Override
    public void queryRegSubDetail(String registered_id, String patient_id) {
        if (isViewAttached()) {
            getView().showLoading();
            // Both ids are passed to the model unchanged, and the reply is cast to
            // RegSubDetailBean.
            addSubscription(messageCenterModel.queryRegSubDetail(registered_id, patient_id), new MyCallBack() {
                @Override
                public void onSuccess(Object result) {
                    showRegSubDetail((RegSubDetailBean) result);
                }

                @Override
                public void onFailure(int status, String msg) {
                    LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                    if (isViewAttached())
                        getView().onFail(1, msg);
                }

                @Override
                public void onFinish() {
                    if (isViewAttached())
                        getView().closeLoading();
                }
            });
        }
    }

    private void showRegSubDetail(RegSubDetailBean bean) {
        // Instead of going through onSuccess, the detail opens through go2ShowSubRegDetail.
        if (isViewAttached())
            getView().go2ShowSubRegDetail(bean);
    }
}
