/*
 * Declares no methods, so implementers take on no contract from it.
 */
package com.torrivio.chengyang.presenter;

public interface IICCardPayPresenter {
}
