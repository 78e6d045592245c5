/*
 * Shows a vertical list of three fixed entities, built with 0, 1 and 2, through
 * DeleteMultipleItemRvAdapter. init reads the RecyclerView from mView, so the view must already be
 * set.
 */
package com.norvenex.yuela.mvp.goods.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.goods.adapter.DeleteMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.goods.contract.GoodsDeleteActivityContract;
import com.norvenex.yuela.mvp.model.goods.GoodsDeleteMultipleEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodsDeleteActivityPresenter extends RxPresenter<GoodsDeleteActivityContract.View> implements GoodsDeleteActivityContract.Presenter {

    private LinearLayoutManager layoutManager;

    private List<GoodsDeleteMultipleEntity> mData = new ArrayList<>();


    @Inject
    public GoodsDeleteActivityPresenter() {
    }

    @Override
    public void init() {
        initRecycylerView(mView.getRecyclerView());
    }


    public void initRecycylerView(RecyclerView recyclerView){
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // Entries are appended to the field list, so the list gains three entries on each call of
        // this method.
        mData.add(new GoodsDeleteMultipleEntity(0));
        mData.add(new GoodsDeleteMultipleEntity(1));
        mData.add(new GoodsDeleteMultipleEntity(2));
        DeleteMultipleItemRvAdapter adapter = new DeleteMultipleItemRvAdapter(mData,mContext);
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the list starts at its first row.
        recyclerView.smoothScrollToPosition(0);
    }
}
