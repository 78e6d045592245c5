package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.OrderChangeAddressDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Has no requests; it only hooks the change-address screen into the BaseModel lifecycle.
 */
public class OrderChangeAddressModel extends BaseModel implements OrderChangeAddressDataSource {
    Application application;
    Gson gson;

    public OrderChangeAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
