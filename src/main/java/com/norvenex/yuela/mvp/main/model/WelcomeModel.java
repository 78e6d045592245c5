/*
 * Model with no request methods of its own; it only holds the repository manager through BaseModel
 * plus the gson and application fields that its factory injects after construction, and onDestroy
 * defers to BaseModel.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.norvenex.yuela.mvp.main.contract.WelcomeModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class WelcomeModel extends BaseModel implements WelcomeModel2 {
    // set by WelcomeModel_MembersInjector
    Gson gson;
    Application application;

    public WelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
