package com.torrivio.chengyang.view;

/**
 * 首页
 */
public interface IHomeFragment {
}
