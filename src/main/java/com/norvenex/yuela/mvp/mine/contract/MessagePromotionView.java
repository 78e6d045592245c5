package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the MessagePromotion screen.
 * MessagePromotionPresenter calls it.
 */
public interface MessagePromotionView extends IView {
}
