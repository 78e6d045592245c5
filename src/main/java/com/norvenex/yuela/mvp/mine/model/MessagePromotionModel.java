/*
 * Promotion message model that declares no requests. It only hands the repository manager to
 * BaseModel and fulfils the MessagePromotionDataSource contract.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.MessagePromotionDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class MessagePromotionModel extends BaseModel implements MessagePromotionDataSource {
    Application application;
    Gson gson;

    public MessagePromotionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
