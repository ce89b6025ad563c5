/*
 * Declares one request that submits suggestion text as a single string.
 */
package com.torrivio.chengyang.presenter;

public interface ISuggesPresenter {

    //  添加建议
    void addSugges(String suggesContent);
}
