/*
 * Declares no members and extends no interface.
 */
package com.torrivio.chengyang.view;

public interface IICCardPayView {
}
