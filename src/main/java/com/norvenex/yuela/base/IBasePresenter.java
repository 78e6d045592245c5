/*
 * Implementations pair each attachView with one detachView; RxPresenter disposes its calls in
 * detachView.
 */
package com.norvenex.yuela.base;

/**
 * The older version's presenter contract: the screen attaches itself once its views are bound and
 * detaches when it is destroyed.
 */
public interface IBasePresenter<T extends IBaseView> {

    void attachView(T view);

    void detachView();
}
