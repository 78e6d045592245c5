/*
 * Shows a coupon list split into three tabs labelled 未使用, 已使用 and 已失效, with pull-to-refresh.
 * initData reads the intent extras and builds the tabs and the refresh handler. Only when from is
 * "mine" does it create the list, adapter and empty view and start the first load. Every load goes
 * through loadData, which asks the presenter for the current status. Results come back through
 * showCoupons, and hideLoading closes the dialog and ends the refresh animations. When from is
 * anything else, couponList and adapter stay null and results are ignored.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.CouponView;
import com.norvenex.yuela.di.component3.CouponComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.CartCouponRequest;
import com.norvenex.yuela.bean.FullCouponBean;
import com.norvenex.yuela.bean.FullCouponListBean;
import com.norvenex.yuela.bean.ReturnCouponBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.presenter.CouponPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.MineReturnCouponListAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FullCouponActivity extends BaseActivity<CouponPresenter> implements CouponView {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;

    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private List<FullCouponListBean> couponList;
    private MineReturnCouponListAdapter adapter;
    private SweetAlertDialog loadingDialog;
    /**
     * Starts true and is cleared on the first showLoading, so the dialog appears only once per
     * activity.
     */
    private boolean loadingShown = true;
    /**
     * Presenter query value: 0, 1 or 2, matching the tab order. It starts at 0 because the first
     * tab is selected initially.
     */
    private int status = 0;

    ReturnCouponBean.AvailableBean availableBean;
    String from;
    /**
     * Reset to 1 on refresh or tab change and increased on load-more; loadData sends only status
     * to the presenter.
     */
    private int page = 1;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Relies on mPresenter having been injected through setupComponent beforehand.
     */
    private void loadData() {
        mPresenter.loadFullCouponList(status);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("活动卷");
        // The coupon request extra is read here but not used further in this method.
        CartCouponRequest cartCouponRequest = (CartCouponRequest) getIntent().getSerializableExtra("cartCouponRequest");
        from = getIntent().getStringExtra("from");
        initTabLayout();
        initSmartRefresh();
        // The mine-only branch hides tv_sure and creates the list UI. An empty result shows
        // common_nodata with the coupon image above the title and the tip line hidden.
        if ("mine".equals(from)) {
            tvSure.setVisibility(View.GONE);
            couponList = new ArrayList<>();
            adapter = new MineReturnCouponListAdapter(this, R.layout.item_coupon_mine, couponList, status);
            rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
            rlvList.setAdapter(adapter);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.common_nodata, null);
            TextView tvTitle = emptyView.findViewById(R.id.tv_title);
            TextView tvTip = emptyView.findViewById(R.id.tv_tip);
            tvTitle.setText("您暂时没有可用活动卷");
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.empty_no_coupon);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawableLeft, null, null);
            tvTitle.setTextColor(getResources().getColor(R.color.color_999999));

            tvTip.setVisibility(View.GONE);

            tvTitle.setVisibility(View.VISIBLE);

            adapter.setEmptyView(emptyView);
            // Initial fetch with status 0. The tab listener is attached after the first tab is
            // selected, so selecting that tab does not load anything by itself.
            loadData();
        }
    }

    /**
     * Pull-down refresh is on and load-more is off, so onLoadMore only fires if load-more is
     * enabled elsewhere.
     */
    private void initSmartRefresh() {
        if (smartRefresh == null) {
            return;
        }
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(false);
        //侦听器
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
    }


    /**
     * Adds the three tabs and selects index 0 as it is added. The listener is registered
     * afterwards, so that initial selection does not trigger it.
     */
    private void initTabLayout() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.clear();
        tabTitles.add("未使用");
        tabTitles.add("已使用");
        tabTitles.add("已失效");
        for (int i = 0; i < tabTitles.size(); i++) {
            XTabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitles.get(i));
            tab.setTag(i);
            if (i == 0) {
                tabLayout.addTab(tab, true);
            } else {
                tabLayout.addTab(tab, false);
            }
        }

        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // status comes from the tab's label, not its tag; the tag is only logged. For
                // example, choosing 已使用 sets status 1, and loadData then calls
                // loadFullCouponList(1). A label outside the three cases leaves status unchanged.
                page = 1;
                Timber.i("??onTabSelected<>>" + tab.getText() + ">>>>>" + tab.getTag());
                switch (tab.getText().toString()) {
                    case "未使用":
                        status = 0;
                        break;
                    case "已使用":
                        status = 1;
                        break;
                    case "已失效":
                        status = 2;
                        break;
                }
                loadData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                Timber.i("??onTabUnselected<>>" + tab.getText() + ">>>>>" + tab.getTag());
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                Timber.i("??onTabReselected<>>" + tab.getText() + ">>>>>" + tab.getTag());

            }
        });
    }

    /**
     * Because of the loadingShown gate, the first call shows the dialog and later calls do
     * nothing. Refreshes after that show only the refresh-layout indicator.
     */
    @Override
    public void showLoading() {
        if (loadingShown) {
            loadingShown = false;
            // 显示正在读取的样式
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Drops the dialog reference after dismissing it, and ends both refresh and load-more,
     * whichever one started the request.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the Dagger component from the app component, with this activity as the module
     * argument. inject(this) fills the activity's injected fields, including the presenter used by
     * loadData.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        CouponComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showFullCoupon(FullCouponBean fullCouponBean) {

    }

    @Override
    public void showReturnCoupon(ReturnCouponBean returnCouponBean, String levelLimit) {

    }

    /**
     * Replaces the contents in place and refreshes the adapter. An empty result shows the empty
     * view set in initData.
     */
    @Override
    public void showCoupons(List<FullCouponListBean> couponListBean) {
        if (couponList == null || adapter == null) {
            return;
        }
        couponList.clear();
        couponList.addAll(couponListBean);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked() {
        // Returns early when MyUtils reports a repeat click.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        if (availableBean == null) {
        }
    }
}
