/*
 * Shows the user's redemption records in a tabbed list with pull-to-refresh, or shows a login
 * prompt when the user is not logged in. initView decides between the two states, builds the four
 * status tabs once, sets up the list and adapter, and asks the presenter to load records for the
 * current status. The presenter answers through showLoading, showList, clearList and stopLoading,
 * all of which work on the single dataList that the adapter displays. Login and redemption events
 * from the event bus rerun initView, and selecting a tab changes status and reloads.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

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
import com.norvenex.yuela.mvp.mine.contract.RedemptionView;
import com.norvenex.yuela.di.component3.DaggerMineComponent;
import com.norvenex.yuela.di.component3.RedemptionComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.presenter.RedemptionPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.RedemptionListAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.base.DefaultAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the list screen's view for RedemptionPresenter, so the presenter drives what is shown
 * through the RedemptionView callbacks.
 */
public class RedemptionListActivity extends BaseActivity<RedemptionPresenter> implements RedemptionView {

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
    @BindView(R.id.order_sale_tab)
    XTabLayout orderSaleTab;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    @BindView(R.id.ll_data)
    LinearLayout llData;

    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Created lazily on the first showLoading only, and dropped in stopLoading.
     */
    private SweetAlertDialog progressDialog;
    //标记是否是第一次加载数据 true--没有加载 false--已经加载过数据了
    private boolean firstLoad = true;
    /**
     * The same list instance is handed to the adapter, so its contents are replaced in place and
     * the list is never reassigned after creation.
     */
    private List<RedemptionListBean> dataList;
    private RedemptionListAdapter adapter;
    /**
     * Reset to 1 on refresh and on tab change, and incremented on load-more, which is disabled
     * below.
     */
    private int pageIndex = 1;
    //默认显示全部数据
    private String status = "0";

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity's dependencies.
     */
    @Override
    public void setupComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        RedemptionComponent.Builder builder = DaggerMineComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_redemption_list;
    }


    /**
     * All setup lives in initView so that the event handlers can rerun it later.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }


    @Override
    public void onResponse(BaseResponse response) {

    }


    @Override
    public void bindPresenter() {
        // IView's default killMyself() does nothing
    }


    /**
     * Safe to call repeatedly: it reads the login state again each time, creates tabs, list and
     * adapter only once, and ends with a fresh load.
     */
    private void initView(){
        tvToolbarTitle.setText("兑奖详情");
        // Logged out shows the prompt and hides the data area, with pull-to-refresh off. Logged in
        // does the reverse.
        if (!MyUtils.isLogin()) {
            llLogo.setVisibility(View.VISIBLE);
            llData.setVisibility(View.GONE);
            smartRefresh.setEnableRefresh(false);
        }else {
            llLogo.setVisibility(View.GONE);
            llData.setVisibility(View.VISIBLE);
            smartRefresh.setEnableRefresh(true);
        }
        // When logged out, the method returns before the tabs, list or any request are set up. A
        // later in_login event with true finishes the setup.
        if (!MyUtils.isLogin()) {
            tvText.setText("你还未登录");
            tvGo.setText("点击登录");
            tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);
                }
            });
            return;
        }

        // Tabs are added only once, so repeated login or redemption events keep the same set of
        // four tabs.
        if (orderSaleTab.getTabCount() == 0) initTabs();

        // The list is created once and emptied on later calls, so the adapter keeps showing the
        // list that showList fills.
        if (dataList == null) dataList = new ArrayList<>();
        else dataList.clear();
        if (adapter == null){
            adapter = new RedemptionListAdapter(dataList, this);
        }else adapter.notifyDataSetChanged();

        // The layout manager, adapter and item listener are assigned again on each call, so the
        // list is wired the same way after a rerun.
        rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int position, @NonNull Object data, int viewType) {
                // The clicked item is cast to RedemptionListBean, and its redeem id opens the
                // detail screen.
                RedemptionListBean bean = (RedemptionListBean) data;
                RedemptionDetailActivity.start(RedemptionListActivity.this, bean.getRedeemId());
            }
        });
        // With load-more off, only the refresh gesture reaches the listener below.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads the first page for whichever status tab is current.
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                loadData();
            }
        });

        loadData();
    }

    /**
     * Only the status code reaches the presenter, and results come back through showList.
     */
    private void loadData(){
        mPresenter.loadRedemptionList(status);
    }

    /**
     * Adds four status tabs tagged 0 to 3 and selects the first. The selection listener is
     * attached after the loop, so selecting the first tab here does not start a load.
     */
    private void initTabs() {
        List<String> textList = new ArrayList<>();
        textList.clear();
        textList.add("全部");
        textList.add("处理中");
        textList.add("已完成");
        textList.add("已关闭");
        for (int i = 0; i < textList.size(); i++) {
            XTabLayout.Tab tab = orderSaleTab.newTab();
            tab.setText(textList.get(i));
            tab.setTag(Integer.valueOf(i));
            if (i == 0) orderSaleTab.addTab(tab, true);
            else orderSaleTab.addTab(tab, false);
        }
        //添加tab切换监听
        orderSaleTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                pageIndex = 1;
                timber.log.Timber.d("??onTabSelected<>>" + tab.getText() + ">>>>>" + tab.getTag());

                // The tab text is mapped to a position and then to a status code, for example
                // "已完成" gives 2 and then "2". Text that matches no case leaves status unchanged,
                // but the data is still reloaded.
                int position = -1;
                switch (tab.getText().toString()){
                    case "全部":
                        position = 0;
                        break;
                    case "处理中":
                        position = 1;
                        break;
                    case "已完成":
                        position = 2;
                        break;
                    case "已关闭":
                        position = 3;
                        break;
                }

                switch (position){
                    case 0:
                        status = "0";
                        break;
                    case 1:
                        status = "1";
                        break;
                    case 2:
                        status = "2";
                        break;
                    case 3:
                        status = "3";
                        break;
                }

                loadData();
            }

            //未被选择的时候
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                timber.log.Timber.d("??onTabUnselected<>>" + tab.getText() + ">>>>>" + tab.getTag());
            }

            //重新被选择的时候
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                timber.log.Timber.d("??onTabReselected<>>" + tab.getText() + ">>>>>" + tab.getTag());
            }
        });
    }


    /**
     * Only the first call shows the blocking dialog. Later loads rely on the refresh header,
     * because firstLoad never returns to true.
     */
    @Override
    public void showLoading() {
        if (firstLoad) {
            firstLoad = false;
            if (progressDialog == null) {
                progressDialog = new SweetAlertDialog(this);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    /**
     * Empties the shared list in place so the adapter shows nothing.
     */
    @Override
    public void clearList() {
        dataList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Only true reruns initView, which switches from the login prompt to the list and loads the
     * data.
     */
    @Subscriber(tag = "in_login")
    public void inLoginRefreshData(boolean data) {
        if (data) {
                initView();
        }
    }


    /**
     * Replaces the whole contents rather than appending, so each response becomes the complete
     * list shown.
     */
    @Override
    public void showList(List<RedemptionListBean> data) {
        dataList.clear();
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetailLoaded(RedemptionDetailBean detail) {

    }

    @Override
    public void onProvinceList(List<ProvinceBean> provinceBeans) {

    }


    @Override
    public void onLivingRoomList(List<LivingRoomBean> livingRoomBeans) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 兑换成功通知
     */
    @Subscriber(tag = "redemption")
    public void redemptionSuccess(BaseResponse data){
        initView();
    }

    /**
     * Dismisses and drops the dialog if it is showing, then ends any refresh or load-more
     * animation. The null check covers calls made when no dialog exists.
     */
    @Override
    public void stopLoading() {
        if (progressDialog != null) {
            progressDialog.dismissWithAnimation();
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    /**
     * Uses the application context, so the message does not depend on this activity.
     */
    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
