/*
 * Shows a cart's coupons in one list so the user can pick one and hand the choice back to the
 * screen that opened it. start packs a CartCouponRequest and a mode string into the intent.
 * initData reads them and, for "return_coupon" or "full_coupon", builds the matching adapter over
 * dataList, installs a single-choice click handler and asks the presenter to load coupons. For
 * full coupons the presenter's result arrives in showFullCoupons, which fills dataList with
 * available rows followed by unavailable rows. The confirm button posts the selected coupon on
 * EventBus and closes this activity.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.CouponView;
import com.norvenex.yuela.di.component3.CouponComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.CartCouponRequest;
import com.norvenex.yuela.bean.FullCouponBean;
import com.norvenex.yuela.bean.FullCouponListBean;
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.bean.ReturnCouponBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.presenter.CouponPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.FullCouponListdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.ReturnCouponListdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ReturnCouponActivity extends BaseActivity<CouponPresenter> implements CouponView {


    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbarBack)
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
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Only the adapter for the mode chosen in initData is created, and the other stays null;
     * showEmptyView and showFullCoupons check which one exists.
     */
    private ReturnCouponListdapter returnCouponAdapter;
    private FullCouponListdapter fullCouponAdapter;
    /**
     * Mode string from the intent; only "return_coupon" and "full_coupon" lead to any list setup
     * or loading.
     */
    String from;
    private String title;
    /**
     * String form of the request's user_full_coupon_id, set only in full_coupon mode and used by
     * showFullCoupons to preselect the matching coupon.
     */
    private String userFullCouponId;
    /**
     * Rows handed to the adapter; each wraps one coupon with a flag that is true for available
     * coupons and false for unavailable ones.
     */
    private List<MyFriendsBaseBean> dataList;
    CartCouponRequest cartCouponRequest;
    /**
     * Cleared after the first unavailable coupon gets its tip and never set back, so later
     * responses in the same instance show no tip at all.
     */
    private boolean showUnavailableTip = true;
    /**
     * Coupons that onViewClicked posts; each is set when a row is switched on or, for full
     * coupons, when the preselected coupon is found.
     */
    ReturnCouponBean.AvailableBean selectedReturnCoupon;
    FullCouponBean.AvailableBean selectedFullCoupon;

    /**
     * The request travels as a Serializable extra, which initData reads back with
     * getSerializableExtra under the same key.
     */
    public static void start(Context context, CartCouponRequest cartCouponRequest, String from) {
        Intent intent = new Intent(context, ReturnCouponActivity.class);
        intent.putExtra("cartCouponRequest",cartCouponRequest);
        intent.putExtra("from",from);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds one placeholder view with an icon, grey text and a hidden button, and attaches it to
     * whichever adapter exists, so an empty list shows the placeholder instead of a blank area. It
     * must run after the adapter is created, otherwise it attaches to nothing.
     */
    private void showEmptyView(){
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_common, null);
        TextView tvEmptyType = emptyView.findViewById(R.id.tv_empty_type);
        TextView tvEmptyBtn = emptyView.findViewById(R.id.tv_empty_btn);
        tvEmptyType.setText("暂无活动卷");
        tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.icon_no_content),null,null);
        tvEmptyType.setTextColor(getResources().getColor(R.color.color_9898A9));
        tvEmptyBtn.setVisibility(View.GONE);
        tvEmptyType.setVisibility(View.VISIBLE);
        if(returnCouponAdapter != null){
            returnCouponAdapter.setEmptyView(emptyView);
        }
        if(fullCouponAdapter != null){
            fullCouponAdapter.setEmptyView(emptyView);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through CouponComponent, passing this activity to the module as the
        // view.
        CouponComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("活动卷");
        // A missing extra gives null, and then neither branch below sets up a list or starts
        // loading.
        cartCouponRequest = (CartCouponRequest) getIntent().getSerializableExtra("cartCouponRequest");
        from = getIntent().getStringExtra("from");
        if (smartRefresh != null) {
            // Refresh and load-more are both off because the coupons arrive in a single request.
            smartRefresh.setEnableRefresh(false);
            smartRefresh.setEnableLoadMore(false);

        }


        if ("return_coupon".equals(from)) {
            if (cartCouponRequest != null) {
                tvSure.setVisibility(View.VISIBLE);
                Timber.i("省钱卷》》》>>>>>>>>" + cartCouponRequest.toString());
                // Starts empty; rows are filled in later by the presenter's callback.
                dataList = new ArrayList<>();
                if (returnCouponAdapter == null) {
                    returnCouponAdapter = new ReturnCouponListdapter(this,
                            R.layout.item_return_coupon, R.layout.item_return_coupon, dataList,title);
                } else {
                    returnCouponAdapter.notifyDataSetChanged();
                }
                rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
                rlvList.setAdapter(returnCouponAdapter);
                // Runs after the adapter is assigned so the placeholder lands on it.
                showEmptyView();
                returnCouponAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Toggle the clicked coupon and deselect all others
                        List<?> data = adapter.getData();
                        // Single choice: the tapped row flips and every other available coupon is
                        // cleared. Example: rows 0 and 2 are available and row 2 is selected;
                        // tapping row 0 turns row 0 on, row 2 off, and selectedReturnCoupon
                        // becomes row 0's coupon. Rows holding other types fail the instanceof
                        // check and are left alone.
                        for (int i = 0; i < data.size(); i++) {
                            MyFriendsBaseBean dataBean = (MyFriendsBaseBean) data.get(i);
                            if (dataBean != null && dataBean.getObject() instanceof ReturnCouponBean.AvailableBean) {
                                ReturnCouponBean.AvailableBean availableBean = (ReturnCouponBean.AvailableBean) dataBean.getObject();
                                if (i == position) {
                                    if (availableBean.isSelect()) {
                                        availableBean.setSelect(false);
                                    } else {
                                        availableBean.setSelect(true);
                                        selectedReturnCoupon = availableBean;
                                    }

                                } else {

                                    availableBean.setSelect(false);
                                }
                            }

                        }

                        // A full refresh is used because more than one row may have changed.
                        adapter.notifyDataSetChanged();
                    }
                });
                // Results come back through the CouponView callbacks.
                mPresenter.loadReturnCoupon(cartCouponRequest);
            }
        } else if ("full_coupon".equals(from)) {
            if (cartCouponRequest != null) {
                tvSure.setVisibility(View.VISIBLE);
                Timber.i("满赠券》》》>>>>>>>>" + cartCouponRequest.toString());
                // Example: id 42 becomes "42", which showFullCoupons compares with "" plus each
                // coupon's id.
                userFullCouponId = String.valueOf(cartCouponRequest.getUser_full_coupon_id());

                dataList = new ArrayList<>();
                if (fullCouponAdapter == null) {
                    fullCouponAdapter = new FullCouponListdapter(this,
                            R.layout.item_return_coupon, R.layout.item_return_coupon, dataList,title);
                } else {
                    fullCouponAdapter.notifyDataSetChanged();
                }
                rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
                rlvList.setAdapter(fullCouponAdapter);
                showEmptyView();
                // Same single-choice toggle as the return-coupon list, but over
                // FullCouponBean.AvailableBean rows, and it writes selectedFullCoupon.
                fullCouponAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Toggle the clicked coupon and deselect all others
                        List<?> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            MyFriendsBaseBean dataBean = (MyFriendsBaseBean) data.get(i);
                            if (dataBean != null && dataBean.getObject() instanceof FullCouponBean.AvailableBean) {
                                FullCouponBean.AvailableBean availableBean = (FullCouponBean.AvailableBean) dataBean.getObject();
                                if (i == position) {
                                    if (availableBean.isSelect()) {
                                        availableBean.setSelect(false);
                                    } else {
                                        availableBean.setSelect(true);
                                        selectedFullCoupon = availableBean;
                                    }

                                } else {

                                    availableBean.setSelect(false);
                                }
                            }

                        }

                        adapter.notifyDataSetChanged();
                    }
                });
                mPresenter.loadFullCouponUnused(cartCouponRequest);
            }
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_return_coupon;
    }


    @Override
    public void showFullCouponList(List<FullCouponListBean> fullCouponListBeans) {

    }

    @Override
    public void showFullCoupons(FullCouponBean fullCouponBean) {
        // Replaces earlier rows; available coupons are added first so they appear above
        // unavailable ones.
        dataList.clear();
        for (FullCouponBean.AvailableBean bean : fullCouponBean.getAvailable()
        ) {
            // Both ids are compared as strings. The match is marked selected and stored in
            // selectedFullCoupon, so confirming without tapping still returns the coupon already
            // in the request.
            if (TextUtils.equals(userFullCouponId, "" + bean.getUser_full_coupon_id())) {
                bean.setSelect(true);
                selectedFullCoupon = bean;
            } else {
                bean.setSelect(false);
            }
            dataList.add(new MyFriendsBaseBean(true, bean));

        }
        for (FullCouponBean.UnavailableBean bean : fullCouponBean.getUnavailable()
        ) {
            // Only the first unavailable coupon shows the tip
            if (showUnavailableTip) {
                bean.setShowTip(true);
                showUnavailableTip = false;
            }
            // The false flag marks unavailable rows, whose beans the click handler skips.
            dataList.add(new MyFriendsBaseBean(false, bean));
        }
        // The confirm button is hidden when there is nothing to pick.
        if (dataList.isEmpty()) {
            tvSure.setVisibility(View.GONE);
        } else {
            tvSure.setVisibility(View.VISIBLE);
        }
        // fullCouponAdapter exists only in full_coupon mode, which is the mode that requests this
        // data.
        if (fullCouponAdapter != null) {
            fullCouponAdapter.setList(dataList);
        } else {
            returnCouponAdapter.setList(dataList);
        }
        Timber.i("------requestCouponDataSuccess() +mDatas.size()=" + dataList.size());
    }

    @Override
    public void showReturnCoupons(ReturnCouponBean returnCouponBean, String title) {


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Ignores rapid repeat taps, as judged by MyUtils.isDoubleClick.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        // With nothing selected the tap does nothing and the screen stays open. Listeners receive
        // the chosen bean under the tag "select_return_coupon" or "select_full_coupon".
        if (selectedReturnCoupon != null) {
            EventBus.getDefault().post(selectedReturnCoupon, "select_return_coupon");
            AppManager.getAppManager().killActivity(ReturnCouponActivity.class);
        }
        if (selectedFullCoupon != null) {
            EventBus.getDefault().post(selectedFullCoupon, "select_full_coupon");
            AppManager.getAppManager().killActivity(ReturnCouponActivity.class);
        }

    }
}
