/*
 * Purchasing screen model that declares no requests. It only hands the repository manager to
 * BaseModel and fulfils the PruchasingDataSource contract.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.PruchasingDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class PruchasingModel extends BaseModel implements PruchasingDataSource {
    Application application;
    Gson gson;

    public PruchasingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
