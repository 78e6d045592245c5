/*
 * Presenter for the submit-success screen, built by Dagger through its injectable no-argument
 * constructor; it adds no fields of its own to RxPresenter.
 */
package com.norvenex.yuela.mvp.mine.authentication.presenter;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.mine.authentication.contract.SubmitSuccessActivityContract;

import javax.inject.Inject;

public class SubmitSuccessActivityPresenter extends RxPresenter<SubmitSuccessActivityContract.View> implements SubmitSuccessActivityContract.Presenter{

    @Inject
    SubmitSuccessActivityPresenter(){

    }

    @Override
    public void BackBtnClick() {

    }
}
