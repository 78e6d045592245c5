package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the OrderManager screen.
 * Implemented by OrderManagerActivity; OrderManagerPresenter calls it (nothing beyond IView).
 */
public interface OrderManagerModule extends IView {
}
