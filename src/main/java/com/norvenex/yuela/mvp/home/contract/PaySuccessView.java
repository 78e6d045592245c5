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
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface PaySuccessView extends IView {
    void showUnEvaluateList(List<UnEvaluateBean> unEvaluates);

    void appendEvaluateList(List<HomeBigPickBean> bigPickBeans, boolean isUncomment);

    void showPayInfo(AfterPayInfoBean infoBean);

    void launchWxPay(PayWxBean payWxBean);

    void showLotteryResult(LotteryDrawBean lotteryDrawBean);

    default void onAfterPayInfoLoaded(AfterPayInfoBean bean) {}

    default void onBigPicksLoaded(List<HomeBigPickBean> list, boolean isLoad) {}

    default void onLotteryDrawn(LotteryDrawBean bean) {}

    default void onPayInfoLoaded(PayWxBean bean) {}

    default void onUncommentListLoaded(List<UnEvaluateBean> bean) {}
}
