/*
 * Receives WeChat pay parameters under launchWxPay and forwards them to startWxPay, the only
 * method the screen writes. RedEnvelopeModule names the same contract.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.PayWxBean;

/**
 * View contract of the RedEnvelope screen.
 * Implemented by RedEnvelopeActivity; RedEnvelopePresenter calls it.
 * The default methods forward the names the presenter calls to the names the screen implements.
 */
public interface RedEnvelopeView extends IView {
    void startWxPay(PayWxBean wxBean);

    /** The WeChat pay parameters; the screen takes them as startWxPay. */
    default void launchWxPay(PayWxBean o) {
        startWxPay(o);
    }
}
