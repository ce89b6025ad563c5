package com.torrivio.chengyang.view;

/**
 * 住院费用
 */
public interface IHospitalCostsFragment {
}
