package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the Vendor screen.
 * Implemented by VendorActivity; VendorPresenter calls it.
 */
public interface VendorView extends IView {
}
