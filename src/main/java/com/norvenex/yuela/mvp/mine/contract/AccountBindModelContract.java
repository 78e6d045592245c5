package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the AccountBind screen.
 * Implemented by AccountBindModel; AccountBindPresenter calls it.
 */
public interface AccountBindModelContract extends IModel {
}
