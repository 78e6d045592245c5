package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the Success screen.
 * Implemented by SuccessActivity; SuccessPresenter calls it.
 */
public interface SuccessView extends IView {
}
