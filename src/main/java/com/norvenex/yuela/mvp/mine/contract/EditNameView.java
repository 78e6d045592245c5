package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the EditName screen.
 * Implemented by EditNameActivity; EditNamePresenter calls it.
 */
public interface EditNameView extends IView {
}
