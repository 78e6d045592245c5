package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the MessageNotice screen.
 * Implemented by MessageNoticeModel; MessageNoticePresenter calls it.
 */
public interface MessageNoticeModel2 extends IModel {
}
