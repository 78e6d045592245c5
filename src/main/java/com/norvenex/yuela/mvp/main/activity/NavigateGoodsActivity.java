/*
 * Hosts a goods list whose loading is done by the injected NavigateGoodsActivityPresenter. The
 * caller passes id, title and type as extras, and initEventAndData reads them before calling
 * mPresenter.init(). The view exposes these values through getId and getType, together with the
 * list, refresh layout and back-to-top button. Tapping the back-to-top button scrolls the list
 * smoothly to its first item.
 */
package com.norvenex.yuela.mvp.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.main.contract.NavigateGoodsActivityContract;
import com.norvenex.yuela.mvp.main.presenter.NavigateGoodsActivityPresenter;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NavigateGoodsActivity extends RxBaseActivity<NavigateGoodsActivityPresenter> implements
        NavigateGoodsActivityContract.View {

    @BindView(R.id.rv_goods)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar titleBar;
    @BindView(R.id.tv_top)
    TextView tv_top;

    /**
     * Taken from the "id" extra, or -1 if absent, and returned by getId.
     */
    private int id;

    private String title;

    /**
     * Taken from the "type" extra, or 0 if absent, and returned by getType.
     */
    private int type=0;

    public static void StartActivity(Activity activity, int id, String title, int type) {
        Intent intent=new Intent(activity, NavigateGoodsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_navigate_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        id = getIntent().getIntExtra("id", -1);
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);
        // The extras are read first, so getId and getType already return the passed values when
        // init runs.
        mPresenter.init();
        // An empty or missing title leaves the title bar's existing title unchanged.
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
    }

    @OnClick({R.id.tv_top})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top:
                recyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    protected void initInject() {
        // Fills mPresenter from the activity component; NavigateGoodsActivity_MembersInjector
        // makes the assignment.
        getActivityComponent().inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public TextView getBackTopBtn() {
        return tv_top;
    }

    @Override
    public int getType() {
        return this.type;
    }
}
