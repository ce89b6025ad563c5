/*
 * Declares one no-argument request that resets the password.
 */
package com.torrivio.chengyang.presenter;

public interface IUpdatePasswordPresenter {

    void doResetPassAction();
}
