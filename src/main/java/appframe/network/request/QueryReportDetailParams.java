package appframe.network.request;

import java.io.Serializable;

/**
 * 查询检查检验报告单详情
 */
public class QueryReportDetailParams implements Serializable{


    /**
     * 医院标志
     */
    public String hospital_id;

    /**
     * 就诊人标志
     */
    public String patient_id;

    /**
     * 患者姓名
     */
    public String real_name;

    /**
     * 检验单MeteID/Report_id
     */
    public String report_id;

    /**
     * 检验项目号
     */
    public String report_name;

    /**
     * 检验项目类型
     */
    public String report_type;

}
