/*
 * Defines the reset-by-code screen's view as the source of the phone, the code field, the next
 * button and the code button, which the presenter reads and drives directly. The presenter side
 * adds nothing to the base interface.
 */
package com.norvenex.yuela.mvp.mine.setting.contract;

import android.widget.TextView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.widget.ClearableEditText;

public class ResetPwByCodeActivityContract {

    public interface View extends IBaseView {

        void setBtnEnabled(boolean isEnabled);
        void setBtnEnabled();

        ClearableEditText getEtCode();
        String getPhone();
        TextView getBtnNext();
        TextView getCodeView();
    }

    public interface Presenter extends IBasePresenter<View> {

    }
}
