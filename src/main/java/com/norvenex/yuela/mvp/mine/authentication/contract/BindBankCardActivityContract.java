/*
 * Pairs the bank-card binding screen with its presenter: binding a first card sends the holder's
 * name and ID number, while changing a card sends an existing card id instead.
 */
package com.norvenex.yuela.mvp.mine.authentication.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class BindBankCardActivityContract {

    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<View> {
        void bindBankCard(String id_card_name, String id_card_no, String bank_card_no, String bank_name);

        void changeBankCard(int id, String bank_card_no, String bank_name);

        void NextBtnClick(int authType);
    }

}
