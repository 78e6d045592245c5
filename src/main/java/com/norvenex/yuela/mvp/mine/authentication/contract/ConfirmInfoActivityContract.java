/*
 * Pairs the confirm-info screen with a presenter whose single action forwards the confirmed
 * ID-card name and number to the next step.
 */
package com.norvenex.yuela.mvp.mine.authentication.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class ConfirmInfoActivityContract {

    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<View> {

        void NextBtnClick(String id_card_name, String id_card_no);

    }

}
