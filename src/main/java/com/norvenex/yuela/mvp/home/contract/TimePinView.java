package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the TimePin screen.
 * TimePinPresenter calls it.
 */
public interface TimePinView extends IView {
}
