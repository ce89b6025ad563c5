package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 科室繁忙度查询结果（busyness/qryDepartmentBusyness）。
 * 字段同 DepartmentSearchBean，继承它，点击列表项时才能按 DepartmentSearchBean 取用。
 */
public class DepartmentBusynessBean extends DepartmentSearchBean implements Serializable {
}
