package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the OrderChangeAddress screen.
 * Implemented by OrderChangeAddressModel; OrderChangeAddressPresenter calls it.
 */
public interface OrderChangeAddressDataSource extends IModel {
}
