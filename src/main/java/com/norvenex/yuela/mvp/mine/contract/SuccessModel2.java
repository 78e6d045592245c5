package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the Success screen.
 * Implemented by SuccessModel; SuccessPresenter calls it.
 */
public interface SuccessModel2 extends IModel {
}
