package com.torrivio.chengyang.presenter;

/**
 * Three message reads take no id; deleteMessage and readMessage act on one messageId;
 * queryRegSubDetail pairs patientId with messageType.
 */
public interface IMessageCenterPresenter {

    //获取系统消息
    void getSystemMessageList();


    /**
     * 获取所有消息
     */
    void getMessageList();

    /**
     * 删除消息
     *
     * @param messageId
     */
    void deleteMessage(String messageId);

    /**
     * 读取消息
     *
     * @param messageId
     */
    void readMessage(String messageId);

    /**
     * 获取就诊人对应消息跳转
     *
     * @param patientId
     * @param messageType
     */
    void queryRegSubDetail(String patientId,String messageType);

    /**
     * 获取第一条系统消息
     */
    void  getFirstSystemMessage();


}
