/*
 * Goods review screen built on RxBaseActivity. It reads the goods id from the launching intent,
 * then finds the three lists, the refresh layout and the rate label. It then asks the injected
 * presenter to init, and the presenter pulls those widgets back through the View getters and
 * pushes the rate text through setRio. The activity holds no loading or paging logic of its own.
 */
package com.norvenex.yuela.mvp.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.goods.contract.EvaluateActivityContract;
import com.norvenex.yuela.mvp.goods.presenter.EvaluateActivityPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The older version's goods reviews screen (the program's is mvp/mine's EvaluateActivity): review
 * filters, the star summary and the review list of the "goodsId" extra, loaded page by page.
 */
public class EvaluateActivity extends RxBaseActivity<EvaluateActivityPresenter> implements EvaluateActivityContract.View {

    private RecyclerView recyclerView;
    private RecyclerView recyclerViewClassify;
    private RecyclerView recyclerViewStar;
    private SmartRefreshLayout refreshLayout;
    private TextView tvRio;
    private int goodsId;

    /**
     * Opening the screen through here sets the "goodsId" extra; without it the id reads as 0.
     */
    public static void StartActivity(Activity activity, int goodsId) {
        Intent intent = new Intent(activity, EvaluateActivity.class);
        intent.putExtra("goodsId", goodsId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_evaluate_older;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The id is read first so getGoodsID already returns it when the presenter asks.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerViewClassify = findViewById(R.id.rv_classify);
        recyclerViewStar = findViewById(R.id.rv_eva_star);
        refreshLayout = findViewById(R.id.refreshLayout);
        tvRio = findViewById(R.id.tv_good_rate);
        // init is called last, after every field is bound, because the presenter reads them
        // through the getters.
        mPresenter.init();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public RecyclerView getRecyclerViewClassify() {
        return recyclerViewClassify;
    }

    @Override
    public RecyclerView getRecyclerViewStar() {
        return recyclerViewStar;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setRio(String rio) {
        // The string is shown as given; any formatting is done by the caller.
        tvRio.setText(rio);
    }

    @Override
    public int getGoodsID() {
        return goodsId;
    }
}
