package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the About screen.
 * Implemented by AboutModel; AboutPresenter calls it.
 */
public interface AboutModelContract extends IModel {
}
