/*
 * Pairs a patient ID and hospital ID with a primitive is_default flag, which is false unless it is
 * set.
 */
package appframe.network.request;

import java.io.Serializable;

public class DefaultPatientParams implements Serializable {

  public String patient_id;
  public boolean is_default;
  public String hospital_id;
}
