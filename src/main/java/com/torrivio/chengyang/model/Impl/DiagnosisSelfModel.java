/*
 * Queries clinic sources for self-service consultation by forwarding patientId, cardNo and hosId
 * in order to ApiWrapper.queryDepartment; the result comes back as an Observable of
 * ClinicSourceListBean.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.ClinicSourceListBean;
import com.torrivio.chengyang.model.IDiagnosisSelfModel;

import io.reactivex.Observable;

/**
 * <p>Description:<自助就诊模型类><br>
 */
public class DiagnosisSelfModel implements IDiagnosisSelfModel {
    public DiagnosisSelfModel() {

    }

    @Override
    public Observable<MResponse<ClinicSourceListBean>> queryDepartment(String patientId, String cardNo, String hosId) {
        return ApiWrapper.getInstance().queryDepartment(patientId,cardNo,hosId);
    }
}
