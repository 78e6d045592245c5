package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the Vendor screen.
 * Implemented by VendorModel; VendorPresenter calls it.
 */
public interface VendorContract extends IModel {
}
