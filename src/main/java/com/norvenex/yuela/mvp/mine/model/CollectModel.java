package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.CollectModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Implements CollectModelContract with nothing beyond BaseModel; the constructor and onDestroy
 * each pass straight to the superclass.
 */
public class CollectModel extends BaseModel implements CollectModelContract {
    Gson gson;
    Application application;

    public CollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
