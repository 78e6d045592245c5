package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the Setting screen.
 * Implemented by SettingModel; SettingPresenter calls it.
 */
public interface SettingModel2 extends IModel {
}
