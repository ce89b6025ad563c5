package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 门诊就诊号（outpatient/qryClinicNoList 的列表元素），目前没有页面读取其字段
 */
public class ClinicBean implements Serializable {
}
