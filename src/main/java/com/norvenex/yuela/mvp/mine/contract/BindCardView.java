package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the BindCard screen.
 * Implemented by BindCardActivity; BindCardPresenter calls it.
 */
public interface BindCardView extends IView {
}
