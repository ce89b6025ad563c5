/*
 * Plain record of a doctor's basic details, all public strings; not Serializable.
 */
package com.torrivio.chengyang.bean;

public class MyDoctorBean {
	public String docror_id;
	public String clinic_type;
	public String doctor_name;
	public String cli_job_title;		//职称
	public String doctor_specialty;    //专长
	public String photon;
	public String doctor_summary;
}
