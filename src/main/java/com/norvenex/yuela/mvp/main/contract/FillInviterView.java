package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the FillInviter screen.
 * Implemented by FillInviterActivity; FillInviterPresenter calls it.
 */
public interface FillInviterView extends IView {
}
