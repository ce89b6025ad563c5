/*
 * Declares one no-argument request that adds a reminder.
 */
package com.torrivio.chengyang.presenter;

public interface IRemindOperationPresenter {


    void sendAddRemindRequest();
}
