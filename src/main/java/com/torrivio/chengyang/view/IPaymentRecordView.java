package com.torrivio.chengyang.view;

/**
 * Function: 已缴费记录
 */

public interface IPaymentRecordView extends ILoadDataView{
}
