package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the SettingPwd screen.
 * Implemented by SettingPwdActivity; SettingPwdPresenter calls it.
 */
public interface SettingPwdView extends IView {
}
