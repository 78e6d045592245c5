/*
 * Shows the signed-in user's team redemption records in a tabbed, pull-to-refresh list, or a login
 * prompt when no one is signed in. initData calls initView, which picks between the two states. In
 * the signed-in state it builds the status tabs, the adapter and the refresh listener, then asks
 * the presenter for the list filtered by redeemStatus. The presenter answers through the view
 * callbacks: showLoading and hideLoading frame each request, and showList or clearList refill the
 * single list the adapter shares. Event-bus messages for a finished redemption or a login rerun
 * initView, so every step in it must tolerate running again.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.TeamRedemptionView;
import com.norvenex.yuela.di.component3.DaggerComponentFactory;
import com.norvenex.yuela.di.component3.RedemptionComponent2;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.PrizeInfoBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.presenter.TeamRedemptionPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.TeamRedemptionListAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.base.DefaultAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class TeamRedemptionListActivity extends BaseActivity<TeamRedemptionPresenter> implements TeamRedemptionView {

    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tvToolbarRight)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.orderSaleTab)
    XTabLayout orderSaleTab;
    @BindView(R.id.rlvList)
    RecyclerView rlvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;

    /**
     * Created once in initView and shared with the adapter; showList and clearList change it in
     * place and never replace it.
     */
    private List<RedemptionListBean> redemptionList;
    private TeamRedemptionListAdapter adapter;
    private SweetAlertDialog dialog;
    /**
     * Stays true only until the first showLoading, so the dialog appears for the first request
     * alone and later requests show none.
     */
    private boolean dialogShown = true;
    private int pageIndex = 1;
    /**
     * Status code sent with every list request. "0" matches the first tab, which initTabs selects,
     * so the first load asks for all records.
     */
    private String redeemStatus = "0";

    private void initView() {
        tvToolbarTitle.setText("兑奖详情");
        // Both checks read the same login state: first to choose the visible panel, then to decide
        // whether to wire up the list. Pull-to-refresh is off while logged out, so it cannot start
        // a request.
        if (!MyUtils.isLogin()) {
            llLogo.setVisibility(View.VISIBLE);
            llData.setVisibility(View.GONE);
            smartRefresh.setEnableRefresh(false);
        } else {
            llLogo.setVisibility(View.GONE);
            llData.setVisibility(View.VISIBLE);
            smartRefresh.setEnableRefresh(true);
        }
        if (!MyUtils.isLogin()) {
            tvText.setText("你还未登录");
            tvGo.setText("点击登录");
            tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only opens the login screen. The list appears once the in_login event
                    // arrives with true and reruns initView.
                    com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);
                }
            });
        } else {
            initTabs();
            // The list is made once and kept, since an existing adapter keeps the list it was
            // built with; showList and clearList then work on the same list the adapter shows.
            if (redemptionList == null) {
                redemptionList = new ArrayList<>();
            }
            if (adapter == null) {
                adapter = new TeamRedemptionListAdapter(redemptionList, this);
            } else {
                adapter.notifyDataSetChanged();
            }
            rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
            rlvList.setAdapter(adapter);
            // On a rerun this replaces the previous listener rather than adding a second one.
            adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(@NonNull View view, int position, @NonNull Object data, int viewType) {
                    RedemptionListBean bean = (RedemptionListBean) data;
                    // Type 2 opens the team detail screen. Type 1 and any other value open the
                    // regular detail screen, so an unknown type still leads somewhere.
                    switch (bean.getType()) {
                        case 1:
                            RedemptionDetailActivity.start(TeamRedemptionListActivity.this, bean.getRedeemId());
                            break;
                        case 2:
                            TeamRedemptionDetailActivity.start(TeamRedemptionListActivity.this, bean.getRedeemId());
                            break;
                        default:
                            RedemptionDetailActivity.start(TeamRedemptionListActivity.this, bean.getRedeemId());
                            break;
                    }

                }
            });
            // Load-more is turned off, so only pull-to-refresh reaches this listener; tab changes
            // load through their own listener.
            smartRefresh.setEnableLoadMore(false);
            smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    pageIndex = 1;
                    loadData();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    pageIndex++;
                    loadData();
                }
            });
            // Runs on each signed-in initView, so a redemption event or a login reloads the
            // current tab's data.
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_team_redem;
    }

    @Override
    public void setupComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injection component with the app component and this activity as the view,
        // then injects; loadData depends on mPresenter having been set by this injection.
        RedemptionComponent2.Builder builder = DaggerComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        // After the first call the flag stays false, so later calls do nothing at all.
        if (dialogShown) {
            dialogShown = false;
            if (dialog == null) {
                dialog = new SweetAlertDialog(this);
            }
            // Guards against calling show on a dialog that is already on screen.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismissWithAnimation();
            dialog.dismiss();
            // Clearing the field means a later showLoading would have to build a new dialog.
            dialog = null;
        }
        // The null check covers a callback that arrives after the views were unbound. Both finish
        // calls are made because the same callback ends either kind of refresh.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    private void loadData() {
        // Only the current status is passed; the results arrive later through showList or
        // clearList.
        mPresenter.loadRedemptionList(redeemStatus);
    }


    /**
     * Builds the tabs with the first one selected; because initView can run again, later calls
     * keep the tabs already added.
     */
    private void initTabs() {
        // Returning here also keeps the selected tab, and the redeemStatus it set, when initView
        // runs again.
        if (orderSaleTab.getTabCount() > 0) {
            return;
        }
        List<String> tabs = new ArrayList<>();
        tabs.clear();
        tabs.add("全部");
        tabs.add("处理中");
        tabs.add("已完成");
        tabs.add("已关闭");
        for (int i = 0; i < tabs.size(); i++) {
            XTabLayout.Tab tab = orderSaleTab.newTab();
            tab.setText(tabs.get(i));
            // The tag is the tab index; the listener below only logs it and takes the status from
            // the tab's text.
            tab.setTag(Integer.valueOf(i));
            if (i == 0) {
                // The first tab is selected before the listener is attached below, so this
                // selection triggers no load of its own; initView's loadData covers the first
                // request.
                orderSaleTab.addTab(tab, true);
            } else {
                orderSaleTab.addTab(tab, false);
            }
        }
        //Tab 的监听事件
        orderSaleTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                pageIndex=1;
                timber.log.Timber.d("??onTabSelected<>>" + tab.getText() + ">>>>>" + tab.getTag());
                // The status follows the label text; for example, the third tab's label gives "2".
                // A label that matches no case leaves redeemStatus unchanged, so the labels here
                // and in the list above must stay identical.
                switch (tab.getText().toString()) {
                    case "全部":
                        redeemStatus = "0";
                        break;
                    case "处理中":
                        redeemStatus = "1";
                        break;
                    case "已完成":
                        redeemStatus = "2";
                        break;
                    case "已关闭":
                        redeemStatus = "3";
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

    @Override
    public void showList(List<RedemptionListBean> list) {
        // Contents are replaced in place. A null or empty result leaves the list empty, so the
        // screen shows no rows instead of stale ones.
        redemptionList.clear();
        if (list != null && list.size() != 0) {
            redemptionList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLivingRooms(List<LivingRoomBean> livingRoomList) {

    }

    @Override
    public void showProvinces(List<ProvinceBean> list) {

    }

    @Override
    public void clearList() {
        // Empties the shared list in the same in-place way as showList, so the presenter can clear
        // it without passing a list.
        redemptionList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPrizeInfo(PrizeInfoBean bean) {

    }

    @Subscriber(tag = "redemption")
    public void redemptionSuccess(BaseResponse response) {
        // The payload is ignored: any redemption event reruns initView, which reloads the current
        // tab.
        initView();
    }

    @Override
    public void showRedemptionDetail(RedemptionDetailBean bean) {

    }

    @Override
    public void onResponse(BaseResponse response) {

    }

    @Subscriber(tag = "in_login")
    public void inLoginRefreshData(boolean data) {
        // Only a true flag refreshes the screen; false leaves it as it is.
        if (data) {
            initView();
        }
    }

    public static void start(Context context) {
        // The context is used only to build the intent; ArmsUtils starts it.
        Intent intent = new Intent(context, TeamRedemptionListActivity.class);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // Uses the application context, so the toast does not keep a reference to this activity.
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
