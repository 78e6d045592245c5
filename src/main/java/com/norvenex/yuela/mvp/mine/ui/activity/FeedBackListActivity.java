/*
 * Shows a paged list of feedback entries, filtered by a status tab, with pull-to-refresh and
 * load-more. Selecting a tab, refreshing or loading more sets `pageIndex` and `orderStatus`, then
 * `loadData` passes both to the presenter. The presenter answers through `showFeedBackList`, which
 * replaces the list on page 1 and appends on later pages. `hideLoading` stops the refresh and
 * load-more indicators. A "feedback" event reloads the first page, and tapping a row opens that
 * entry's detail screen.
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
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.FeedBackListBean;
import com.norvenex.yuela.mvp.mine.contract.FeedBackListView;
import com.norvenex.yuela.di.component3.DaggerFeedBackListComponent;
import com.norvenex.yuela.mvp.mine.presenter.FeedBackListPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.FeedBackListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class FeedBackListActivity extends BaseActivity<FeedBackListPresenter> implements FeedBackListView {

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

    @BindView(R.id.order_sale_tab)
    XTabLayout orderSaleTab;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    /**
     * One-based page number sent to the presenter. It is reset to 1 on a tab change, on
     * pull-to-refresh and on a successful-feedback event, and incremented on load-more.
     * `showFeedBackList` treats 1 as "replace the list".
     */
    private int pageIndex = 1;

    /**
     * Backing list shared with the adapter, which reads the same instance. It is created in
     * `initData`, so `clearData` and `showFeedBackList` may only run after that.
     */
    private List<FeedBackListBean> feedBackList;
    private FeedBackListAdapter adapter;
    /**
     * Status filter from 0 to 3, set from the selected tab's label. Tabs are added in the same
     * order as the switch cases, so the status equals the tab's position; the third tab gives 2.
     */
    private int orderStatus = 0;

    /**
     * Requests the current page for the current filter. Results come back through
     * `showFeedBackList`, and the indicators are stopped through `hideLoading`.
     */
    private void loadData() {
        mPresenter.loadFeedbackList(pageIndex, orderStatus);
    }

    private void initTabs() {

            List<String> stringList = new ArrayList<>();
            stringList.clear();
            stringList.add("全部");
            stringList.add("处理中");
            stringList.add("已完成");
            stringList.add("已关闭");

            // Each tab gets its index as a tag, and only the first is added as selected. The
            // selection listener is attached after this loop, so that first selection triggers no
            // load; the initial request comes from `initData`.
            for (int i = 0; i < stringList.size(); i++) {
                XTabLayout.Tab newTab = orderSaleTab.newTab();
                newTab.setText(stringList.get(i));
                newTab.setTag(Integer.valueOf(i));
                if (i == 0) {
                    orderSaleTab.addTab(newTab, true);
                } else {
                    orderSaleTab.addTab(newTab, false);
                }
            }

            orderSaleTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {

                    // A new filter must start from the first page, which `showFeedBackList` then
                    // uses to clear the old rows.
                    pageIndex = 1;

                    timber.log.Timber.d("??onTabSelected<>>" + tab.getText() + ">>>>>" + tab.getTag());
                    // The status is chosen by label text, not by the tag. A label that matches no
                    // case leaves `orderStatus` at its previous value.
                    switch (tab.getText().toString()) {
                        case "全部":
                            orderStatus = 0;
                            break;
                        case "处理中":
                            orderStatus = 1;
                            break;
                        case "已完成":
                            orderStatus = 2;
                            break;
                        case "已关闭":
                            orderStatus = 3;
                            break;
                    }
                    loadData();
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {
                    timber.log.Timber.d("??onTabUnselected<>>" + tab.getText() + ">>>>>" + tab.getTag());
                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {
                    timber.log.Timber.d("??onTabReselected<>>" + tab.getText() + ">>>>>" + tab.getTag());
                }
            });

    }

    /**
     * Empties the shared list and redraws, so the adapter shows no rows.
     */
    @Override
    public void clearData() {
        feedBackList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles events tagged "feedback". Only `true` reloads page 1 of the current filter; `false`
     * is ignored.
     */
    @Subscriber(tag = "feedback")
    public void feedBackSuccess(boolean isSuccess) {
        if (isSuccess) {
            //刷新数据
            pageIndex = 1;
            loadData();
        }
    }

    /**
     * The submit button opens the screen for adding new feedback.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        //新增反馈
        switch (view.getId()) {
            case R.id.tv_submit:
                FeedBackActivity.start(this);
                break;
        }

    }

    @Override
    public void showFeedBackList(List<FeedBackListBean> mList) {
        // Page 1 replaces the contents; any later page is appended to what is already shown.
        if (pageIndex == 1) {
            feedBackList.clear();
        }

        // A page shorter than 10 is taken as the last page. For example, 7 items disable
        // load-more, while exactly 10 keep it on, so a final full page needs one more request
        // before load-more turns off.
        if (mList.size() < 10) {
            //代表加载完了
            smartRefresh.setEnableLoadMore(false);

        } else {
            smartRefresh.setEnableLoadMore(true);

        }
        feedBackList.addAll(mList);
        // The same list instance is handed back to the adapter and then redrawn.
        adapter.setList(feedBackList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens this screen. No extras are needed, because the filter starts at 0 and the page at 1.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackListActivity.class);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    //注入依赖
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFeedBackListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    //页面布局
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback_list;
    }

    //初始化页面并加载第一页
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tabs are built before the list and adapter exist. The first load runs only after the
        // adapter is attached, so any results have somewhere to show.
        tvToolbarTitle.setText("反馈与投诉");

        initTabs();
        feedBackList = new ArrayList<>();
        adapter = new FeedBackListAdapter(R.layout.item_feedback_list, feedBackList);

        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped position indexes `feedBackList` directly, because the adapter holds
                // that same list.
                FeedBackListBean feedBackListBean = feedBackList.get(position);
                FeedBackDetailActivity.start(FeedBackListActivity.this, feedBackListBean.getId());
            }
        });
        // First request: page 1 with status 0, matching the tab selected at creation.
        loadData();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and `showFeedBackList` appends what it
                // returns.
                pageIndex++;
                loadData();
            }
        });

        // An empty-state view is attached while the list is still empty at this point. The adapter
        // shows it whenever it has no rows.
        if (feedBackList.isEmpty()) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.item_data_empty, null);
            TextView tvMessage = emptyView.findViewById(R.id.tv_message);
            TextView tvMessage2 = emptyView.findViewById(R.id.tv_message2);
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText("暂无反馈");
            tvMessage.setTextColor(getResources().getColor(R.color.black));
            adapter.setEmptyView(emptyView);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {

    }

    //结束刷新和加载更多
    @Override
    public void hideLoading() {
        // Checked for null because `unbind` sets the bound view fields to null.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
