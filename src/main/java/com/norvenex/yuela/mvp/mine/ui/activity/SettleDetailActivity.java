/*
 * Shows the income details of one order item. This covers the product image, title, attributes and
 * count, the avatar, the nickname and the order time, plus a list of income records and a summary
 * row with the order number and total. start puts the item id into the Intent. initData sets the
 * fixed title, the background, the list and the image loader, then asks mPresenter to load that
 * item. showDetail, the SettleDetailView callback for loaded data, fills the views and refills the
 * incomeRecords list that the adapter renders.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.SettleDetailView;
import com.norvenex.yuela.di.component3.DaggerSettleDetailComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.SettleDetailBean;
import com.norvenex.yuela.mvp.mine.presenter.SettleDetailPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.SettleDetailListAdapter;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class SettleDetailActivity extends BaseActivity<SettleDetailPresenter> implements SettleDetailView {
    @BindView(R.id.iv_left_back)
    ImageView                        ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout                     toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView                         tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView                         tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar                          toolbar;
    @BindView(R.id.iv_img)
    ImageView                        ivImg;
    @BindView(R.id.tv_goods_title)
    TextView                         tvGoodsTitle;
    @BindView(R.id.tv_goods_num)
    TextView                         tvGoodsNum;
    @BindView(R.id.tv_format)
    TextView                         tvFormat;
    @BindView(R.id.tv_goods_price)
    TextView                         tvGoodsPrice;
    @BindView(R.id.rlv_list)
    RecyclerView                     rlvList;
    @BindView(R.id.ov_money)
    OptingView                       ovMoney;
    @BindView(R.id.iv_head)
    ImageView                        ivHead;
    @BindView(R.id.tv_name)
    TextView                         tvName;
    @BindView(R.id.tv_time)
    TextView                         tvTime;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.rl_bg)
    RelativeLayout           rlBg;
    @BindView(R.id.ll_top_layout)
    LinearLayout             llTopLayout;

    /**
     * Created on the first showLoading call and reused; hideLoading skips it while it is still
     * null.
     */
    private SweetAlertDialog loadingDialog;
    /**
     * Assigned in initData and used by showDetail for both image loads, so showDetail depends on
     * initData having run first.
     */
    private ImageLoader              imageLoader;
    private SettleDetailListAdapter adapter;
    /**
     * Created in initData and passed to the adapter. showDetail clears and refills this same
     * instance, then notifies the adapter.
     */
    private List<SettleDetailBean.IncomesRecordBean> incomeRecords;

    /**
     * The extra keys must match the ones initData reads back.
     */
    public static void start(Context context, String orderItemId, String titleType) {
        Intent intent = new Intent(context, SettleDetailActivity.class);
        intent.putExtra("order_item_id", orderItemId);
        intent.putExtra("titleType", titleType);
        ArmsUtils.startActivity(intent);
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
        // Lets DefaultAdapter release the list's adapter before the activity is destroyed.
        DefaultAdapter.releaseAllHolder(rlvList);
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSettleDetailComponent //如找不到該类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settleDetailModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settle_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("收益明细");
        String order_item_id = getIntent().getStringExtra("order_item_id");
        String titleType = getIntent().getStringExtra("titleType");
        // Taken from the app component through this activity's context.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        rlBg.setBackgroundResource(R.mipmap.ic_settle_bg);
        // Sets 12dp of horizontal and 10dp of vertical padding, converted to pixels for the screen
        // density; at a density of 3.0 that is roughly 36px and 30px.
        llTopLayout.setPadding(ArmsUtils.dip2px(this, 12f), ArmsUtils.dip2px(this, 10f), ArmsUtils.dip2px(this, 12f), ArmsUtils.dip2px(this, 10f));

        incomeRecords = new ArrayList<>();
        // adapter is only assigned here and starts as null, so the first initData wraps the new
        // incomeRecords list in a fresh adapter.
        if (adapter == null) {
            adapter = new SettleDetailListAdapter(incomeRecords, this);
        } else {
            adapter.notifyDataSetChanged();
        }
        rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvList.setAdapter(adapter);

        // The load starts only after the adapter is attached, so showDetail always has a list and
        // an adapter to fill.
        mPresenter.loadSettleDetail(order_item_id);

        //禁止滑动，展示全部
        rlvList.setNestedScrollingEnabled(false);

    }

    @Override
    public void showDetail(SettleDetailBean settleDetailBean) {
        // The product image uses the default loading picture both as placeholder and on error,
        // with corners rounded by 6dp.
        String main_thumb_url = settleDetailBean.getMain_thumb_url();
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .errorPic(R.mipmap.default_img_loading)
                .placeholder(R.mipmap.default_img_loading)
                .url(main_thumb_url)
                .imageRadius(ArmsUtils.dip2px(this, 6f))
                .imageView(ivImg)
                .build());

        // The avatar is drawn as a circle with the default avatar as placeholder; no error image
        // is set.
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .placeholder(R.mipmap.ic_avatar)
                .url(settleDetailBean.getAvatar())
                .imageView(ivHead)
                .isCircle(true)
                .build());

        tvName.setText(settleDetailBean.getNickname());
        String payTime = settleDetailBean.getPay_date();
        // The time line reads "<pay date> ordered" only when a pay date is present; otherwise
        // tvTime keeps its previous text.
        if (!TextUtils.isEmpty(payTime)) {
            tvTime.setText(payTime + "下单");
        }

        tvFormat.setText(settleDetailBean.getP_attrs());
        tvGoodsTitle.setText(settleDetailBean.getP_name());
        // Shows the item count with an x prefix, so a count of 3 is displayed as "x3".
        tvGoodsPrice.setText("x" + settleDetailBean.getItem_num());

        // Clearing before addAll means a repeated showDetail replaces the records instead of
        // appending to them.
        incomeRecords.clear();
        incomeRecords.addAll(settleDetailBean.getIncomes_record());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The summary row is hidden when there are no income records and shown otherwise; its
        // texts are still set either way.
        if (incomeRecords.isEmpty()) {
            ovMoney.setVisibility(View.GONE);
        } else {
            ovMoney.setVisibility(View.VISIBLE);
        }
        ovMoney.setLeftText("订单编号：" + settleDetailBean.getNo());
        // Status text and reward sum are joined with no separator, so "X" and "12.50" display as
        // "X12.50".
        ovMoney.setRightText(settleDetailBean.getStatus_text() + settleDetailBean.getReward_money_sum());

        int status = settleDetailBean.getStatus();
        // Colours the right text by status code: 0 or 1 use the coloe_f75a25 resource, 3 uses grey
        // #999999, and every other code, including unknown ones, uses #23BE90.
        if (status == 0 || status == 1) {
            ovMoney.setRightTextColor(getResources().getColor(R.color.coloe_f75a25));
        } else if (status == 3) {
            ovMoney.setRightTextColor(Color.parseColor("#999999"));
        } else {
            ovMoney.setRightTextColor(Color.parseColor("#23BE90"));
        }
    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // Uses the application context rather than the activity for the toast.
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
