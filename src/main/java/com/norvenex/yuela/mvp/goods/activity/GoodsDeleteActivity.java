/*
 * Screen listing goods removed from sale: it binds one RecyclerView and lets the injected
 * presenter's init fill it through getRecyclerView.
 */
package com.norvenex.yuela.mvp.goods.activity;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.goods.contract.GoodsDeleteActivityContract;
import com.norvenex.yuela.mvp.goods.presenter.GoodsDeleteActivityPresenter;
import com.norvenex.yuela.utils.IntentUtil;

/**
 * The older version's screen for goods that were taken off sale: the presenter fills its list.
 */
public class GoodsDeleteActivity extends RxBaseActivity<GoodsDeleteActivityPresenter> implements GoodsDeleteActivityContract.View {

    private RecyclerView recyclerView;

    /**
     * Started through IntentUtil with no extras.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, GoodsDeleteActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_delete_older;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        recyclerView = findViewById(R.id.recycler_view);
        // Called after the list is bound, because the presenter reaches it through
        // getRecyclerView.
        mPresenter.init();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
