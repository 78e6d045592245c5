/*
 * Keeps the view and its Context between attachView and detachView, and collects subscriptions in
 * a CompositeDisposable made on first use.
 */
package com.norvenex.yuela.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The older version's presenter base: holds the attached view and its context, and disposes the
 * calls it started (addSubscribe) when the view detaches.
 */
public class RxPresenter<T extends IBaseView> implements IBasePresenter<T> {

    protected T mView;
    protected Context mContext;
    protected CompositeDisposable mCompositeDisposable;

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear rather than dispose, so the same container can still take new subscriptions
            // after a later attachView.
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
        // An Activity view is its own Context; a Fragment gives its activity, which is null if the
        // fragment is not attached at that moment; any other view leaves mContext as it was.
        if (view instanceof Context) {
            this.mContext = (Context) view;
        } else if (view instanceof Fragment) {
            this.mContext = ((Fragment) view).getActivity();
        }
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }
}
