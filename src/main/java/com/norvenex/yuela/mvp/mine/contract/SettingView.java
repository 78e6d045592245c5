package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the Setting screen.
 * SettingPresenter calls it.
 */
public interface SettingView extends IView {
}
