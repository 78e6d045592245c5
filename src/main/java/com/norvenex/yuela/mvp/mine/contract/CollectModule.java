package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the Collect screen.
 * Implemented by CollectActivity; CollectPresenter calls it.
 */
public interface CollectModule extends IView {
}
