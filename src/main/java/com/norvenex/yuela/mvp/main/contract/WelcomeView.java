package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the Welcome screen.
 * Implemented by WelcomeActivity; WelcomePresenter calls it.
 */
public interface WelcomeView extends IView {
}
