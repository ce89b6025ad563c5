package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 未挂号的预约（register/queryRegisterByCustomer 的列表元素），目前没有页面读取其字段
 */
public class NotRegisterBean implements Serializable {
}
