/*
 * Notice message model that declares no requests. It only hands the repository manager to
 * BaseModel and fulfils the MessageNoticeDataSource contract.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.MessageNoticeDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class MessageNoticeModel extends BaseModel implements MessageNoticeDataSource {
    Application application;
    Gson gson;

    public MessageNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
