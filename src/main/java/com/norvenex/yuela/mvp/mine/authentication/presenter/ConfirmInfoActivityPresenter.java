/*
 * Moves the confirmed ID-card name and number from the confirm-info screen into the bank-card
 * binding screen.
 */
package com.norvenex.yuela.mvp.mine.authentication.presenter;

import android.os.Bundle;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.mine.authentication.activity.BindBankCardActivity;
import com.norvenex.yuela.mvp.mine.authentication.contract.ConfirmInfoActivityContract;

import javax.inject.Inject;

public class ConfirmInfoActivityPresenter extends RxPresenter<ConfirmInfoActivityContract.View> implements ConfirmInfoActivityContract.Presenter{

    @Inject
    ConfirmInfoActivityPresenter(){

    }

    @Override
    public void NextBtnClick(String id_card_name,String id_card_no) {

        Bundle bundle = new Bundle();
        // authType 0 marks the first-bind flow, so the bundle carries the name and ID number but
        // no card id, unlike the change flow in CertifiedActivityPresenter.
        bundle.putInt("authType",0);
        bundle.putString("id_card_name",id_card_name);
        bundle.putString("id_card_no",id_card_no);
        BindBankCardActivity.open(mContext,bundle);
    }
}
