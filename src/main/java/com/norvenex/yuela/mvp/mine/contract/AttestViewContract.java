/*
 * Screen callback that receives the identity check outcome from the presenter.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.IdAttestBean;

/**
 * View contract of the Attest screen.
 * Implemented by AttestActivity; AttestPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface AttestViewContract extends IView {
    /**
     * Gets the whole IdAttestBean, so the screen decides what to show from its fields.
     */
    void onAttestSuccess(IdAttestBean idAttestBean);

    /** AttestPresenter answers here; the screen goes on in onAttestSuccess. */
    default void showAttestResult(IdAttestBean idAttestBean) {
        onAttestSuccess(idAttestBean);
    }
}
