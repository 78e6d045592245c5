/*
 * Declares an injectable presenter for ClassifyDetailActivityContract.View that adds nothing to
 * what RxPresenter provides.
 */
package com.norvenex.yuela.mvp.classify.presenter;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.classify.contract.ClassifyDetailActivityContract;

import javax.inject.Inject;

public class ClassifyDetailActivityPresenter extends RxPresenter<ClassifyDetailActivityContract.View> implements ClassifyDetailActivityContract.Presenter {

    @Inject
    public ClassifyDetailActivityPresenter() {
    }
}
