/*
 * onCreate runs a fixed order: layout, ButterKnife binding, status bar, the onViewCreated hook,
 * then initEventAndData, so subclass code in the last two already sees bound views. One lazily
 * made ProgressDialog serves every showProgressDialog call, and onDestroy closes it before
 * unbinding.
 */
package com.norvenex.yuela.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The older version's screen base without a presenter: sets the layout from {@link #getLayout()},
 * binds the views (ButterKnife), sets up the status bar, then runs {@link #initEventAndData()};
 * shows a progress dialog while a call that asks for one runs (IBaseView).
 */
public abstract class SimpleActivity extends AppCompatActivity implements IBaseView {

    /**
     * The runtime class's simple name, so each subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Activity mContext;
    private Unbinder mUnBinder;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        // Set after binding and before the hooks, which may use it.
        mContext = this;
        initImmersionBar();
        onViewCreated();
        initEventAndData();
    }

    /** Status bar of the screen; screens with their own bar colours override it. */
    protected void initImmersionBar() {
        // The 0.2f is ImmersionBar's fallback alpha on devices that cannot show dark status-bar
        // icons.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    protected void onViewCreated() {
    }

    @Override
    public void showProgressDialog(String msg) {
        // A finishing screen should not open a new dialog, so the call is dropped.
        if (isFinishing()) {
            return;
        }
        // Made once; later calls only change the text, and show the dialog again if it is hidden.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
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

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes, to avoid a leaked-window error; the views are unbound
        // only after super.onDestroy.
        dimissProgressDialog();
        super.onDestroy();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
