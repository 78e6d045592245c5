/*
 * Declares empty view and presenter types for the settings screen, which rely only on the base
 * interfaces.
 */
package com.norvenex.yuela.mvp.mine.setting.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class SettingActivityContract {

    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<SettingActivityContract.View> {

    }
}
