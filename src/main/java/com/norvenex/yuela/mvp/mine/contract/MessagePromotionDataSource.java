package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the MessagePromotion screen.
 * Implemented by MessagePromotionModel; MessagePromotionPresenter calls it.
 */
public interface MessagePromotionDataSource extends IModel {
}
