package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the AccountSafe screen.
 * Implemented by AccountSafeModel; AccountSafePresenter calls it.
 */
public interface AccountSafeModelContract extends IModel {
}
