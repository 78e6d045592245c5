/*
 * Adds presenter wiring and a progress dialog to the view-binding fragment base. onViewCreated
 * injects and attaches before the parent binds the views and runs initEventAndData. onDestroyView
 * closes the dialog and detaches the presenter before the parent unbinds the views.
 */
package com.norvenex.yuela.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvenex.yuela.di.component.AppComponent;
import com.norvenex.yuela.di.component.DaggerFragmentComponent;
import com.norvenex.yuela.di.component.FragmentComponent;
import com.norvenex.yuela.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * The older version's fragment base with a presenter: {@link #initInject()} has the
 * FragmentComponent set mPresenter, which is attached before {@link #initEventAndData()} runs and
 * detached with the view.
 */
public abstract class BaseFragment<T extends IBasePresenter> extends SimpleFragment implements IBaseView {

    /** Public: the older order fragments' click handlers (other classes) call it. */
    @Inject
    public T mPresenter;

    private ProgressDialog mProgressDialog;

    protected FragmentComponent getFragmentComponent() {
        // Builds a new component on each call from the application's AppComponent; requireActivity
        // throws if the fragment is not attached to an activity.
        return DaggerFragmentComponent.builder()
                .appComponent(AppComponent.of(requireActivity().getApplication()))
                .fragmentModule(getFragmentModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initInject must come first: attachView needs mPresenter to be set, and the parent's
        // onViewCreated runs initEventAndData, which may already use the presenter. If initInject
        // sets nothing, mPresenter stays null and no view is attached.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed while the view still exists, and the presenter is detached before
        // the parent unbinds the bound views.
        dimissProgressDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void showProgressDialog(String msg) {
        // Without an activity there is no window for the dialog, so the request is dropped.
        if (getActivity() == null) {
            return;
        }
        // The dialog is made once and reused; a second call while it is showing only changes its
        // text.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(msg);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void dimissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected abstract void initInject();
}
