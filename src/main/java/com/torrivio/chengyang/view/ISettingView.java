package com.torrivio.chengyang.view;

/**
 * Function: 设置
 */

public interface ISettingView extends ILoadDataView{
}
