/*
 * Model bound to NotePurviewContract that declares no requests. Beyond the repository manager
 * handed to BaseModel it adds no behaviour, and its onDestroy only defers to BaseModel.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NotePurviewContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class NotePurviewModel extends BaseModel implements NotePurviewContract {
    Gson gson;
    Application application;

    public NotePurviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
