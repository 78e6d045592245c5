/*
 * Declares no requests of its own: it only hands the repository manager to BaseModel and forwards
 * onDestroy to the base class, so it makes no network calls itself.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.IReceiveCouponModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ReceiveCouponModel extends BaseModel implements IReceiveCouponModel {

    Gson gson;
    Application application;

    public ReceiveCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
