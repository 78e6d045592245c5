/*
 * Defines no request methods of its own. It only passes the repository manager to BaseModel and
 * calls the superclass teardown.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.VendorContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class VendorModel extends BaseModel implements VendorContract {
	
	Gson gson;
	Application application;
	
	public VendorModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	/**
	 * No cleanup is added beyond what BaseModel does.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
}
