/*
 * Shows the communication log for one after-sale request as a plain vertical list. start() puts
 * the request id into the launch intent, and initData() reads it back, builds the adapter over the
 * processList field and asks the presenter to load the records. The presenter answers through
 * showProcessList() with rows or through showEmpty() when there are none. Pull-to-refresh and
 * load-more are both switched off, so the list is filled only by the single request made when the
 * screen opens.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.ApplyDetailModule;
import com.norvenex.yuela.di.component3.ApplyDetailComponent;
import com.norvenex.yuela.di.component3.ApplyDetailComponentImpl;
import com.norvenex.yuela.bean.ProcessBean;
import com.norvenex.yuela.mvp.mine.presenter.ApplyDetailPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.ApplyDetailAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 沟通记录
 */
public class ApplyDetailActivity extends BaseActivity<ApplyDetailPresenter> implements ApplyDetailModule {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in initData(); showEmpty() and showProcessList() both use it, so they need
     * initData() to have run first or they throw a NullPointerException.
     */
    private ApplyDetailAdapter adapter;
    /**
     * Backing list handed to the adapter once; later results refill it in place rather than
     * replacing it.
     */
    private List<ProcessBean> processList;

    @Override
    public void showEmpty() {
        // Inflated without a parent and passed to the adapter, which shows it in place of rows
        // while the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_page, null);
        TextView tvLan = emptyView.findViewById(R.id.tv_lan);
        TextView tvHui = emptyView.findViewById(R.id.tv_hui);
        tvLan.setVisibility(View.VISIBLE);
        tvLan.setText("暂无消息");
        adapter.setEmptyView(emptyView);
    }

    public static void start(Context context, String after_sale_id) {
        Intent intent = new Intent(context, ApplyDetailActivity.class);
        // The key must match the one initData() reads; if the extra is missing, null is what
        // reaches the presenter.
        intent.putExtra("after_sale_id", after_sale_id);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ApplyDetailComponent.Builder builder = ApplyDetailComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // initData() calls mPresenter, which is assigned only by this inject() call, so injection
        // must already have happened when initData() runs.
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String after_sale_id = getIntent().getStringExtra("after_sale_id");
        tvToolbarTitle.setText("沟通记录");
        processList = new ArrayList<>();
        adapter = new ApplyDetailAdapter(R.layout.item_apply_detail, processList);

        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.setAdapter(adapter);

        // Both gestures are disabled, so the SmartRefreshLayout only wraps the list and never
        // triggers a reload.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);
        mPresenter.loadProcessList(after_sale_id);
    }

    @Override
    public void showProcessList(List<ProcessBean> beans) {
        // Clearing before adding makes each delivery replace the rows rather than append, so a
        // repeated answer never duplicates entries; beans must not be null, since addAll() throws
        // on a null collection.
        processList.clear();
        processList.addAll(beans);
        adapter.setList(processList);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_detail;
    }

    @Override
    public void onRefreshComplete() {

    }
}
