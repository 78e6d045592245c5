/*
 * Pairs the submit-success screen, whose view adds nothing to IBaseView, with a presenter offering
 * a single back action.
 */
package com.norvenex.yuela.mvp.mine.authentication.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class SubmitSuccessActivityContract {

    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<View> {

        void BackBtnClick();

    }

}
