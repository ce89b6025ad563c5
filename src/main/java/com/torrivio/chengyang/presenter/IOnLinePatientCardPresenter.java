/*
 * Declares one no-argument request that adds an online patient card.
 */
package com.torrivio.chengyang.presenter;

public interface IOnLinePatientCardPresenter {

    void addOnLinePatientCard();
}
