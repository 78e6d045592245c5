/*
 * Shows the shipment trace for one order item or one redeem record. startByOrderItem and
 * startByRedeemId put their keys into an Intent. initData reads those keys and sets up the list
 * and adapter. It then asks the presenter for one of two loads, and the presenter answers through
 * showLogistics with a LogisticsInfoBean. expressList is one list shared with the adapter and
 * refilled in place on each answer. showLoading and hideLoading share one dialog that is made on
 * first use, and the copy button copies whatever tracking number is on screen.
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

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.LogisticsInfoView;
import com.norvenex.yuela.di.component3.DaggerLogisticsInfoComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.LogisticsInfoBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.presenter.LogisticsInfoPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.ExpressInfoAdapter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInfoActivity extends BaseActivity<LogisticsInfoPresenter> implements LogisticsInfoView {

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
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_express_num)
    TextView tvExpressNum;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_state)
    TextView tvState;

    /**
     * Null until the first showLoading, then reused, so calling hideLoading before any showLoading
     * does nothing.
     */
    private SweetAlertDialog loadingDialog;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * The same instance is handed to the adapter in initData and refilled in place by
     * showLogistics, so it must exist before any result arrives.
     */
    private List<LogisticsInfoBean.ExpressBean.ResultBean.ListBean> expressList;
    private ExpressInfoAdapter expressAdapter;

    /**
     * 按订单项打开物流页
     */
    public static void startByOrderItem(Context context, String orderItemId, boolean isSale){
        // TextUtils.isEmpty is true for both null and "", so neither opens the page.
        if(TextUtils.isEmpty(orderItemId)){
            return;
        }
        Intent intent = new Intent(context,LogisticsInfoActivity.class);
        // These keys must match the ones read in initData; isSale is read back with a default of
        // false.
        intent.putExtra("orderItemId", orderItemId);
        intent.putExtra("isSale", isSale);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        if (expressAdapter != null) {
            expressAdapter = null;
        }
        super.onDestroy();
    }

    /**
     * 按兑换ID打开物流页
     */
    public static void startByRedeemId(Context context,int redeemId){
        // The id is not checked here. Passing 0 makes initData take the order-item path:
        // orderItemId is absent, so loadLogisticsInfo(null, false) is called.
        Intent intent = new Intent(context, LogisticsInfoActivity.class);
        intent.putExtra("redeem_id", redeemId);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which
        // supplies the mPresenter that initData calls.
        DaggerLogisticsInfoComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_logistics_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("订单物流");
        String orderItemId = getIntent().getStringExtra("orderItemId");
        // Missing extras fall back to defaults: isSale becomes false and redeemId becomes 0.
        boolean isSale = getIntent().getBooleanExtra("isSale",false);
        redeemId = getIntent().getIntExtra("redeem_id", 0);
        // The list and adapter are set up before either load is requested, so a result always has
        // a list to fill.
        expressList = new ArrayList<>();
        expressAdapter = new ExpressInfoAdapter(this, R.layout.item_express_list_info, expressList);
        rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvList.setAdapter(expressAdapter);
        // 0 means the page was opened by order item. Any other id, for example 15, is sent as the
        // string "15".
        if (redeemId == 0) {
            mPresenter.loadLogisticsInfo(orderItemId,isSale);
        }else{
            mPresenter.loadFeedbackExpress(String.valueOf(redeemId));
        }
        // Kept for showLogistics, which loads the goods thumbnail with it.
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        tvCopy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Copies the trimmed text currently shown, so before any result it copies whatever
                // the layout holds.
                MyUtils.copyToClipboard(LogisticsInfoActivity.this,tvExpressNum.getText().toString().trim(),"复制成功");
            }
        });
    }

    /**
     * Filled from the "redeem_id" extra in initData and used only there to choose the load.
     */
    public int redeemId = 0;
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLogistics(LogisticsInfoBean logisticsInfoBean) {
        // A missing express or result is shown like an empty list of trace rows.
        LogisticsInfoBean.ExpressBean express = logisticsInfoBean.getExpress();
        List<LogisticsInfoBean.ExpressBean.ResultBean.ListBean> expressBeanList = express == null || express.getResult() == null
                ? new ArrayList<LogisticsInfoBean.ExpressBean.ResultBean.ListBean>() : express.getResult().getList();
        // Clear then addAll keeps the adapter's list instance instead of replacing it.
        expressList.clear();
        expressList.addAll(expressBeanList);
        // The empty view is built and attached only when there are no rows; with rows,
        // setEmptyView is not called.
        if (expressList.isEmpty()) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
            TextView tvEmptyTitle = (TextView) emptyView.findViewById(R.id.tv_empty_title);
            TextView tvEmptySub = (TextView) emptyView.findViewById(R.id.tv_empty_sub);
            tvEmptyTitle.setVisibility(View.VISIBLE);
            tvEmptyTitle.setText("暂无物流信息");
            tvEmptyTitle.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.img_mine_order_empty),null,null);
            tvEmptyTitle.setTextColor(getResources().getColor(R.color.mine_color2));
            tvEmptySub.setVisibility(View.GONE);
            expressAdapter.setEmptyView(emptyView);
        }
        expressAdapter.setList(expressList);

        // Count and suffix are joined, so an amount of 3 shows "3件商品".
        tvGoodsNum.setText(logisticsInfoBean.getAmonut() + "件商品");
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .url(logisticsInfoBean.getThumb_url())
                .errorPic(R.mipmap.img_global_home_default)
                .placeholder(R.mipmap.img_global_home_default)
                .imageView(ivGoodsImg)
                .build());
        tvCompanyName.setText(logisticsInfoBean.getExpress_name());
        tvExpressNum.setText(logisticsInfoBean.getExpress_no());
        String deliveryStatusText = logisticsInfoBean.getDelivery_status_text();
        // The state label is only ever made visible here, never hidden, so with empty text it
        // keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(deliveryStatusText)) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(deliveryStatusText);
        }
    }
}
