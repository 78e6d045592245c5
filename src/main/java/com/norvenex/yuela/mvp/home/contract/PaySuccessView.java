/*
 * Holds the PaySuccess screen's callbacks, one per result of PaySuccessContract. All of them are
 * abstract, so PaySuccessActivity must implement each one.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.AfterPayInfoBean;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.LotteryDrawBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.UnEvaluateBean;

import java.util.List;

/**
 * View contract of the PaySuccess screen.
 * Implemented by PaySuccessActivity; PaySuccessPresenter calls it.
 */
public interface PaySuccessView extends IView {
    void showUnEvaluateList(List<UnEvaluateBean> unEvaluates);

    /**
     * Takes the recommended goods list plus an isUncomment flag that the view can branch on when
     * appending.
     */
    void appendEvaluateList(List<HomeBigPickBean> bigPickBeans, boolean isUncomment);

    void showPayInfo(AfterPayInfoBean infoBean);

    void launchWxPay(PayWxBean payWxBean);

    void showLotteryResult(LotteryDrawBean lotteryDrawBean);
}
