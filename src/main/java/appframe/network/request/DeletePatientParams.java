package appframe.network.request;

/**
 * 删除就诊人参数
 */
public class DeletePatientParams {

    /**
     * 患者标志
     */
    public String patient_id;

    /**
     * 医院标志
     */
    public String hospital_id;
}
