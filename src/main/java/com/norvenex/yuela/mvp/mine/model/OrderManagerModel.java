/*
 * Order manager model that declares no requests. It only hands the repository manager to BaseModel
 * and fulfils the OrderManagerDataSource contract.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.OrderManagerDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class OrderManagerModel extends BaseModel implements OrderManagerDataSource {
    Application application;
    Gson gson;

    public OrderManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
