/*
 * Passes the fetched attestation record to the attestation-info screen for display.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.UserAttestInfoBean;

/**
 * View contract of the UserAttestInfo screen.
 * Implemented by UserAttestInfoActivity; UserAttestInfoPresenter calls it.
 */
public interface UserAttestInfoView extends IView {
    /**
     * Takes the UserAttestInfoBean that the reply of requestUserAttestInfo carries.
     */
    void showAttestInfo(UserAttestInfoBean bean);
}
