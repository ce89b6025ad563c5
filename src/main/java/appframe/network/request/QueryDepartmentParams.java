/*
 * Carries one department_id that identifies the department to look up.
 */
package appframe.network.request;

import java.io.Serializable;

public class QueryDepartmentParams implements Serializable{

    /**
     * 科室标志
     */
    public String department_id;

}
