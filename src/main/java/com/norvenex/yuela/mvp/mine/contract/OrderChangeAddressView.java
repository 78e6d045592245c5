package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the OrderChangeAddress screen.
 * Implemented by OrderChangeAddressActivity; OrderChangeAddressPresenter calls it.
 */
public interface OrderChangeAddressView extends IView {
}
