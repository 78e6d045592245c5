/*
 * Shows one of three lists on a single RecyclerView, picked by the "type" string extra that start
 * puts into the launching intent. In initData that string selects a list, an adapter and a
 * pull-to-refresh/load-more listener, then asks the presenter for the first data. The presenter
 * answers through the matching show method, which replaces the rows when page is 1 and otherwise
 * appends them, then switches load-more on or off by the size of the batch. showLoading and
 * hideLoading, also driven by the presenter, manage a lazily made dialog and end any running
 * refresh gesture.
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

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.WithdrawDetailModule;
import com.norvenex.yuela.di.component3.DaggerWithdrawDetailComponent;
import com.norvenex.yuela.di.component3.WithdrawDetailComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.IncomeStatisticsBean;
import com.norvenex.yuela.bean.RewardDetailBean;
import com.norvenex.yuela.bean.WithdrawalDetailBean;
import com.norvenex.yuela.mvp.mine.presenter.WithdrawDetailPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.IncomeStatisticsListAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.RewardDetailListAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.WithdrawalDetailListAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDetailActivity extends BaseActivity<WithdrawDetailPresenter> implements WithdrawDetailModule {
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * One-based page number shared by all three lists. Refresh resets it to 1 and load-more adds 1
     * before the fetch of a paged list.
     */
    private int page = 1;
    /**
     * Read from the intent in initData; it is compared with two fixed strings, and any other
     * value, including null, selects the withdrawal list.
     */
    String type;
    /**
     * Only the adapter and list for the chosen type are created in initData; the other two stay
     * null for the life of the activity.
     */
    private WithdrawalDetailListAdapter withdrawalAdapter;
    private RewardDetailListAdapter rewardAdapter;
    private IncomeStatisticsListAdapter incomeAdapter;
    private List<WithdrawalDetailBean> withdrawalList;
    private List<RewardDetailBean> rewardList;
    private List<IncomeStatisticsBean> incomeList;

    /**
     * This fetch takes no page, unlike the other two lists.
     */
    private void loadIncomeStatistics() {
        mPresenter.fetchIncomeStatistics();
    }

    private void loadRewardDetails() {
        mPresenter.fetchRewardDetails(page);
    }

    private void loadWithdrawalDetails() {
        mPresenter.fetchWithdrawals(page);
    }

    @Override
    public void showRewardDetails(List<RewardDetailBean> rewardList) {
        // Page 1 means a first load or a refresh, so the old rows are dropped before the new batch
        // is added.
        if (page == 1) {
            this.rewardList.clear();
        }
        // The parameter shadows the field of the same name; the field is the list the adapter
        // shows, and the parameter is only the newly fetched batch.
        this.rewardList.addAll(rewardList);
        rewardAdapter.notifyDataSetChanged();
        // A batch under 10 rows is taken as the last page: for example, 7 rows on page 3 disables
        // load-more. Exactly 10 keeps it on, so the next pull asks for page 4, and an empty reply
        // then turns it off.
        if(rewardList.size()<10){
            smartRefresh.setEnableLoadMore(false);
        }else{
            smartRefresh.setEnableLoadMore(true);
        }
    }

    /**
     * Same paging rule as the balance list, although the income fetch passes no page. Every
     * refresh or load-more refetches everything, and both reset the page to 1, so the rows are
     * replaced rather than appended.
     */
    @Override
    public void showIncomeStatistics(List<IncomeStatisticsBean> incomeList) {
        if (page == 1) {
            this.incomeList.clear();
        }
        this.incomeList.addAll(incomeList);
        incomeAdapter.notifyDataSetChanged();
        if(incomeList.size()<10){
            smartRefresh.setEnableLoadMore(false);
        }else{
            smartRefresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void showWithdrawalDetails(List<WithdrawalDetailBean> withdrawalList) {
        if (page == 1) {
            this.withdrawalList.clear();
        }
        // Appends in the same way as the reward list, so withdrawalAdapter must already hold this
        // same list object, which initData arranges.
        this.withdrawalList.addAll(withdrawalList);
        withdrawalAdapter.notifyDataSetChanged();
        if(withdrawalList.size()<10){
            smartRefresh.setEnableLoadMore(false);
        }else{
            smartRefresh.setEnableLoadMore(true);
        }
    }

    /**
     * Created on the first showLoading and reused by later calls rather than rebuilt.
     */
    private SweetAlertDialog loadingDialog;

    // Dismisses the loading dialog and ends any running refresh or load-more
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
        // The refresh layout is checked for null because its field is filled by view binding and
        // cleared when the bindings are released.
        if (smartRefresh != null) {
            // Both are finished because either a refresh or a load-more may be the request now
            // ending.
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }

    }


    // Shows the loading dialog, creating it on first use
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        // Checked so that overlapping requests don't call show on a dialog that is already
        // showing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    /**
     * The context only builds the intent; the launch itself goes through ArmsUtils. The "type" key
     * must match the one read in initData.
     */
    public static void start(Context context,String type) {
        Intent intent = new Intent(context, WithdrawDetailActivity.class);
        intent.putExtra("type",type);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);

    }

    // Builds the Dagger component and injects this activity
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        WithdrawDetailComponent.Builder builder = DaggerWithdrawDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }
   /**
    * Starts false and is flipped by each toolbar tap on the statistics screen.
    */
   boolean expanded;
    // Sets up the list for the detail type passed in the intent
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type= getIntent().getStringExtra("type");
        timber.log.Timber.d("---------->>>>>>typee" + type);
     // The literal is the receiver of equals, so a missing extra (null) falls through to the else
     // branch instead of throwing.
     if("余额明细".equals(type)){
         tvToolbarTitle.setText("余额明细");
         //奖励部分开始
         rewardList = new ArrayList<>();
         if (rewardAdapter == null) {
             rewardAdapter = new RewardDetailListAdapter(rewardList, this);
         } else {
             rewardAdapter.notifyDataSetChanged();
         }
         // A new layout manager is set with the adapter so the list is ready before the first data
         // arrives.
         rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
         rlvList.setAdapter(rewardAdapter);

         // Refresh goes back to page 1 and load-more moves to the next page; the fetched batch is
         // then cleared or appended in showRewardDetails.
         smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
             @Override
             public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                 page = 1;
                 loadRewardDetails();
             }

             @Override
             public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                 page += 1;
                 loadRewardDetails();
             }
         });
         // The first fetch uses the starting page of 1, so the reply replaces the empty list.
         loadRewardDetails();

         //奖励部分结束
     }else if("数据统计".equals(type)){
         tvToolbarTitle.setText("数据统计");
         //收入明细开始
         incomeList = new ArrayList<>();
         if (incomeAdapter == null) {
             incomeAdapter = new IncomeStatisticsListAdapter(incomeList, this);
         } else {
             incomeAdapter.notifyDataSetChanged();
         }
         rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
         rlvList.setAdapter(incomeAdapter);
         // Turned off at first, but showIncomeStatistics turns it back on when a batch has 10 or
         // more rows.
         smartRefresh.setEnableLoadMore(false);
         smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
             @Override
             public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                 page = 1;
                 loadIncomeStatistics();
             }

             @Override
             public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                 page = 1;
                 loadIncomeStatistics();
             }
         });
         loadIncomeStatistics();
         // The first tap passes 1 to refreshData; the next passes the full row count (for example
         // 5 when 5 rows are loaded), and taps keep alternating between the two.
         toolbar.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if(expanded){
                     incomeAdapter.refreshData(incomeList.size());
                 }else{
                     incomeAdapter.refreshData(1);
                 }
                 expanded=!expanded;
             }
         });
         //收入明细结束
     }else{
         // Any type other than the two strings above lands here, including a missing extra.
         tvToolbarTitle.setText("提现明细");
         //提现部分开始
         withdrawalList = new ArrayList<>();
         if (withdrawalAdapter == null) {
             withdrawalAdapter = new WithdrawalDetailListAdapter(withdrawalList, this);
         } else {
             withdrawalAdapter.notifyDataSetChanged();
         }
         rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
         rlvList.setAdapter(withdrawalAdapter);

         smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
             @Override
             public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                 page = 1;
                 loadWithdrawalDetails();
             }

             @Override
             public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                 page += 1;
                 loadWithdrawalDetails();
             }
         });
         // Starts the withdrawal list at page 1, the same way the reward branch starts its list.
         loadWithdrawalDetails();

         //提现部分结束
     }
    }


    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    // Returns the layout of this screen
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout, which must hold every id used by the view
        // binding.
        return R.layout.activity_withdraw_detail;
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // Shows the message with the application context, so it does not depend on this activity
        // staying alive.
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
