package com.torrivio.chengyang.bean;

/**
 * a_appoint=1 是否有加号、挂错号、少开项目，或开大处方、多开或错开便宜药，多给拿药者和亲友
    a_appoint=2 是否有客户服务人员向您介绍就诊流程和方式
    a_appoint=3 导医台分诊系统是否正常
    a_appoint=4 是否有导医人员向您提供咨询和帮助
    a_appoint=5 等候期间有无人员对您进行看护
    a_appoint=6 候诊室环境是否卫生、整洁、空气新鲜
    a_appoint=7 所需的检查、化验、手术是否在最短的时间内安排
    a_appoint=8 检查、化验的费用是否合理
    a_appoint=9 各科室名医介绍栏是否对各科室名医介绍
    a_appoint=10 导诊是否合理、准确
    a_appoint=11 医护人员向您详细介绍患病的原因
    a_appoint=12 医护人员是否态度好,耐心周到
    a_appoint=13 医护人员是否向您介绍使用的药物的名称、用法、注意事项
    a_appoint=14 是否无乱贴广告、病历散乱、离您过远、声音过大现象
    a_appoint=15 是否保持诊室卫生清洁，各项手术消毒合理规范
    a_appoint=16 是否有帮助您的义务咨询员或ic智能卡预约挂号自助机
    a_appoint=17 收费、各类申请票据是否准确
    a_appoint=18 有收费、处方发账及化验报告取发等信号提示
    a_appoint=19 药房是否方便让你及时、准地取到药
 */

public class SatisfactionListBean{
    /**
     * id : 1
     * hospital_id : 100269
     * question_title : 是否有加号、挂错号、少开项目，或_开大处方、多开或错开便宜药，多给拿药者和亲友
     * status : 1
     */

    public String id;
    /**
     * Same question data as RspSatisfactionSurvey, but snake_case names matching the sample keys
     * above.
     */
    public String hospital_id;
    public String question_url;//iosurl
    /**
     * question_order is text, so sorting it directly puts "10" before "2"; parse it for numeric
     * order.
     */
    public String question_order;
    public String question_title;
    public String status;
}
