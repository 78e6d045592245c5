package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the Message screen.
 * Implemented by MessageActivity; MessagePresenter calls it.
 */
public interface MessageModule extends IView {
}
