package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the Collect screen.
 * Implemented by CollectModel; CollectPresenter calls it.
 */
public interface CollectModelContract extends IModel {
}
