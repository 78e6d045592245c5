/*
 * Pairs the certified-info screen with its presenter: the view exposes name, ID number and bank
 * number as getters and setters so the presenter can read and rewrite them, and it receives a
 * fetched Authentication through updateUI.
 */
package com.norvenex.yuela.mvp.mine.authentication.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.mvp.model.mine.Authentication;

public class CertifiedActivityContract {

    public interface View extends IBaseView {

        String getName();

        void setName(String name);

        String getIDnumber();

        void setIDnumber(String IDnumber);

        String getBankNumber();

        void setBankNumber(String bankNumber);

        void updateUI(Authentication authentication);
    }

    public interface Presenter extends IBasePresenter<View> {

        void userInfomation();

        void changeBankCard(int id, String name);

    }

}
