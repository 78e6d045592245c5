package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the OrderManager screen.
 * Implemented by OrderManagerModel; OrderManagerPresenter calls it.
 */
public interface OrderManagerDataSource extends IModel {
}
