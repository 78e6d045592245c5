/*
 * Message screen model with no requests of its own. It only passes the repository manager to
 * BaseModel and fulfils the MessageDataSource contract.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.MessageDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class MessageModel extends BaseModel implements MessageDataSource {
    Application application;
    Gson gson;

    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
