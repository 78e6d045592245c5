/*
 * Shows the paged list of sent red envelopes, with pull-to-refresh and load-more. pageNo is the
 * shared cursor: refresh sets it to 1, load-more adds 1, and loadData asks the presenter for that
 * page. The presenter answers through showRecodingList and hideLoading. recodingList is the one
 * list the adapter displays; later pages are appended to it in place, while page 1 replaces its
 * contents.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.RecodingBean;
import com.norvenex.yuela.mvp.mine.contract.RedRecodingView;
import com.norvenex.yuela.di.component3.DaggerRedRecodingComponent;
import com.norvenex.yuela.di.component3.RedRecodingComponent;
import com.norvenex.yuela.mvp.mine.presenter.RedRecodingPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.RecodingListAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RedRecodingActivity extends BaseActivity<RedRecodingPresenter> implements RedRecodingView {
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
     * 1-based number of the page last requested.
     */
    private int pageNo = 1;
    /**
     * The same list instance is given to the adapter, so after initData it is changed in place and
     * never reassigned.
     */
    private List<RecodingBean>    recodingList;
    private RecodingListAdapter   adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_recoding;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        RedRecodingComponent.RedRecodingComponentBuilder builder = DaggerRedRecodingComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("发红包记录");
        recodingList = new ArrayList<>();
        // On first creation adapter is null, so a new one is built around the fresh list.
        if (adapter == null) {
            adapter = new RecodingListAdapter(recodingList, this);
        }else{
            adapter.notifyDataSetChanged();
        }
        rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvList.setAdapter(adapter);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo=1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                loadData();
            }
        });
        // Loads page 1 as the screen opens.
        loadData();
    }

    private void loadData() {
        mPresenter.loadRecodingList(pageNo);
    }

    @Override
    public void hideLoading() {
        if (smartRefresh != null) {
            // Stops both the refresh and load-more indicators, whichever was running; the null
            // check covers a call after the views are unbound.
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void showRecodingList(List<RecodingBean> redEnvelopeRecoding) {
        // Page 1 replaces the list, whether it comes from the first load or from a refresh; later
        // pages append.
        if (pageNo == 1) {
            recodingList.clear();
        }
        // A page of 10 or more items keeps load-more on, while a shorter or null page turns it
        // off. For example, a page of 7 rows disables load-more and a page of 10 enables it.
        if (redEnvelopeRecoding != null && redEnvelopeRecoding.size() >= 10) {
            smartRefresh.setEnableLoadMore(true);
        }else {
            smartRefresh.setEnableLoadMore(false);
        }
        if (redEnvelopeRecoding != null) {
            recodingList.addAll(redEnvelopeRecoding);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // Shows the toast with the application context rather than the activity.
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
