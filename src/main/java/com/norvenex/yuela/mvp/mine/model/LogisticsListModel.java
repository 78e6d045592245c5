/*
 * Logistics list model that declares no requests. It only hands the repository manager to
 * BaseModel and fulfils the LogisticsListDataSource contract.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.LogisticsListDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class LogisticsListModel extends BaseModel implements LogisticsListDataSource {
    Application application;
    Gson gson;

    public LogisticsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
