/*
 * Gives the phone-area presenter one callback, showPhoneArea, which receives the loaded
 * PhoneAreaBean.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.PhoneAreaBean;

/**
 * View contract of the PhoneArea screen.
 * PhoneAreaPresenter calls it.
 */
public interface PhoneAreaModule extends IView {
    void showPhoneArea(PhoneAreaBean baseResult);
}
