package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the Welcome screen.
 * Implemented by WelcomeModel; WelcomePresenter calls it.
 */
public interface WelcomeModel2 extends IModel {
}
