/*
 * Implemented by SimpleActivity and BaseFragment, each of which reuses one ProgressDialog.
 */
package com.norvenex.yuela.base;

/**
 * The older version's view contract (XContract.View extends it): the progress dialog that
 * helper/RxUtil.dialogSchedulers shows around a call.
 */
public interface IBaseView {

    void showProgressDialog(String msg);

    void dimissProgressDialog();
}
