package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.PayWxBean;

/**
 * View contract of the RedEnvelope screen.
 * Implemented by RedEnvelopeActivity; RedEnvelopePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface RedEnvelopeView extends IView {
    void startWxPay(PayWxBean wxBean);

    default void launchWxPay(PayWxBean o) {}
}
