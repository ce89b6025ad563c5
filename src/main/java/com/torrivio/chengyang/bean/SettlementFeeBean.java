package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * <pre>
 *  "amount": 60,
 "count": 2,
 "fee_date": "20160523 15:48:47",
 "fee_type": "西药",
 "item_spec": "30图解小儿感冒颗粒(每2g颗",
 "price": 30,
 "unit": "贴"
 * </pre>
 */
public class SettlementFeeBean implements Serializable{
    /**
     * Numbers arrive as text; sample: amount 60 = price 30 × count 2, so parse before summing.
     */
    public String amount;//double
    public String count;
    public String fee_date;
    public String fee_type;
    public String item_spec;
    public String price;//double
    public String unit;
}
