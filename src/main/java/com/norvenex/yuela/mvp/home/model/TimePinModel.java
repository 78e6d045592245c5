/*
 * Adds no requests of its own: it only passes the repository manager to BaseModel and forwards
 * onDestroy to the base class.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.ITimePinModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class TimePinModel extends BaseModel implements ITimePinModel {

    Gson gson;
    Application application;

    public TimePinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
