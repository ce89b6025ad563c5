/*
 * Maps a body-part key to a fixed list of PartDetailBean entries with symptom_id and symptom_name
 * set, built anew on each call. Each recognised key gives its own entry first and the shared
 * "11"/"皮肤" entry last; "头部" alone gives six entries. An unrecognised key gives an empty list.
 */
package com.torrivio.chengyang.Utils;

import com.torrivio.chengyang.bean.PartDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SmartUtils {

    /**
     * Returns a new ArrayList on every call, so callers may change it without affecting later
     * calls. A null key throws NullPointerException, because a switch on a String dereferences it.
     */
    public static List<PartDetailBean> getList(String key) {
        List<PartDetailBean> list = new ArrayList<>();
        switch (key) {
            // Ids run "00" to "04" for the head entries, then "11" last as in every other case.
            case "头部":
                PartDetailBean bean = new PartDetailBean();
                bean.symptom_id = "00";
                bean.symptom_name = "头部";
                list.add(bean);
                PartDetailBean bean1 = new PartDetailBean();
                bean1.symptom_id = "01";
                bean1.symptom_name = "眼部";
                list.add(bean1);
                PartDetailBean bean2 = new PartDetailBean();
                bean2.symptom_id = "02";
                bean2.symptom_name = "鼻子";
                list.add(bean2);
                PartDetailBean bean3 = new PartDetailBean();
                bean3.symptom_id = "03";
                bean3.symptom_name = "口腔";
                list.add(bean3);
                PartDetailBean bean4 = new PartDetailBean();
                bean4.symptom_id = "04";
                bean4.symptom_name = "耳朵";
                list.add(bean4);
                PartDetailBean bean5 = new PartDetailBean();
                // The shared entry; every case ends with this same id and name.
                bean5.symptom_id = "11";
                bean5.symptom_name = "皮肤";
                list.add(bean5);
                break;
            // "颈部" gives id "05" plus the shared "11" entry.
            case "颈部":
                PartDetailBean bean20 = new PartDetailBean();
                bean20.symptom_id = "05";
                bean20.symptom_name = "颈部";
                list.add(bean20);
                PartDetailBean bean21 = new PartDetailBean();
                bean21.symptom_id = "11";
                bean21.symptom_name = "皮肤";
                list.add(bean21);
                break;
            // "胸部" gives id "06" plus "11".
            case "胸部":
                PartDetailBean bean30 = new PartDetailBean();
                bean30.symptom_id = "06";
                bean30.symptom_name = "胸部";
                list.add(bean30);
                PartDetailBean bean31 = new PartDetailBean();
                bean31.symptom_id = "11";
                bean31.symptom_name = "皮肤";
                list.add(bean31);
                break;

            // "腹部" gives id "07" plus "11".
            case "腹部":
                PartDetailBean bean40 = new PartDetailBean();
                bean40.symptom_id = "07";
                bean40.symptom_name = "腹部";
                list.add(bean40);
                PartDetailBean bean41 = new PartDetailBean();
                bean41.symptom_id = "11";
                bean41.symptom_name = "皮肤";
                list.add(bean41);
                break;

            // "左肢" and "右肢" both use id "08" and differ only in symptom_name, so the id alone
            // doesn't tell the sides apart.
            case "左肢":
                PartDetailBean bean50 = new PartDetailBean();
                bean50.symptom_id = "08";
                bean50.symptom_name = "上肢(左臂)";
                list.add(bean50);
                PartDetailBean bean51 = new PartDetailBean();
                bean51.symptom_id = "11";
                bean51.symptom_name = "皮肤";
                list.add(bean51);
                break;

            // Same id "08" as "左肢".
            case "右肢":
                PartDetailBean bean60 = new PartDetailBean();
                bean60.symptom_id = "08";
                bean60.symptom_name = "上肢(右臂)";
                list.add(bean60);
                PartDetailBean bean61 = new PartDetailBean();
                bean61.symptom_id = "11";
                bean61.symptom_name = "皮肤";
                list.add(bean61);
                break;

            // "左腿" and "右腿" share id "09" the same way and differ only in name.
            case "左腿":
                PartDetailBean bean70 = new PartDetailBean();
                bean70.symptom_id = "09";
                bean70.symptom_name = "下肢(左腿)";
                list.add(bean70);
                PartDetailBean bean71 = new PartDetailBean();
                bean71.symptom_id = "11";
                bean71.symptom_name = "皮肤";
                list.add(bean71);
                break;

            case "右腿":
                PartDetailBean bean80 = new PartDetailBean();
                bean80.symptom_id = "09";
                bean80.symptom_name = "下肢(右腿)";
                list.add(bean80);
                PartDetailBean bean81 = new PartDetailBean();
                bean81.symptom_id = "11";
                bean81.symptom_name = "皮肤";
                list.add(bean81);
                break;

            // "会阴" gives id "10" plus "11".
            case "会阴":
                PartDetailBean bean90 = new PartDetailBean();
                bean90.symptom_id = "10";
                bean90.symptom_name = "会阴";
                list.add(bean90);
                PartDetailBean bean91 = new PartDetailBean();
                bean91.symptom_id = "11";
                bean91.symptom_name = "皮肤";
                list.add(bean91);
                break;

            // "背部" gives id "12", after the shared "11".
            case "背部":
                PartDetailBean bean100 = new PartDetailBean();
                bean100.symptom_id = "12";
                bean100.symptom_name = "背部";
                list.add(bean100);
                PartDetailBean bean101 = new PartDetailBean();
                bean101.symptom_id = "11";
                bean101.symptom_name = "皮肤";
                list.add(bean101);
                break;

            // "腰部" gives id "13" plus "11".
            case "腰部":
                PartDetailBean bean110 = new PartDetailBean();
                bean110.symptom_id = "13";
                bean110.symptom_name = "腰部";
                list.add(bean110);
                PartDetailBean bean111 = new PartDetailBean();
                bean111.symptom_id = "11";
                bean111.symptom_name = "皮肤";
                list.add(bean111);
                break;

            // "臀部" gives id "14" plus "11"; with no default branch, any other key leaves the list
            // empty.
            case "臀部":
                PartDetailBean bean120 = new PartDetailBean();
                bean120.symptom_id = "14";
                bean120.symptom_name = "臀部";
                list.add(bean120);
                PartDetailBean bean121 = new PartDetailBean();
                bean121.symptom_id = "11";
                bean121.symptom_name = "皮肤";
                list.add(bean121);
                break;
        }
        return list;
    }
}
