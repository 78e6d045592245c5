/*
 * Lets the user pick an after-sale type for one order item, with the item's picture, name,
 * quantity and attributes shown above the choices. start() passes the order item id, order id and
 * order number as extras, and initData() asks the presenter for that item's refund types and wires
 * up the type list and the toolbar button. The answer arrives in showOrderDetail(), which fills
 * the header and the list. It also stores the price, image URL and name that both customer-service
 * calls reuse. Picking a type either opens customer service or moves on to ApplyTypeActivity with
 * the chosen value and the same three ids.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.ApplySalesModule;
import com.norvenex.yuela.di.component3.ApplySalesComponent;
import com.norvenex.yuela.di.component3.ApplySalesComponentImpl;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.RefundOrderBean;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.mvp.mine.presenter.ApplySalesPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.ApplyTypeAdapter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 选择售后类型
 */
public class ApplySalesActivity extends BaseActivity<ApplySalesPresenter> implements ApplySalesModule {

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
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_format)
    TextView tvFormat;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.apply_list_type)
    RecyclerView applyListType;
    /**
     * Built over refundTypes, which showOrderDetail() later refills in place, so the adapter and
     * the click handler always see the same list.
     */
    private ApplyTypeAdapter typeAdapter;
    private List<RefundOrderBean.RefundTypeBean> refundTypes;
    private ImageLoader imageLoader;
    /**
     * skuThumbUrl, productName and actuallyAmount stay null until showOrderDetail() runs; before
     * that, the customer-service calls pass null, and the price text is built by string
     * concatenation, which renders it as "￥null".
     */
    private String skuThumbUrl;
    private String productName;
    private String actuallyAmount;

    /**
     * The extra keys must match those read in initData(); order_item_id selects the refund types,
     * and it is passed on to the next screen together with orderId and no.
     */
    public static void start(Context context, String id, String orderId, String no) {
        Intent intent = new Intent(context, ApplySalesActivity.class);
        intent.putExtra("order_item_id", id);
        intent.putExtra("orderId", orderId);
        intent.putExtra("no", no);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ApplySalesComponent.Builder builder = ApplySalesComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("选择售后类型");
        tvToolbarRight.setText("联系客服");
        String order_item_id = getIntent().getStringExtra("order_item_id");
        String orderId = getIntent().getStringExtra("orderId");
        String no = getIntent().getStringExtra("no");
        // The presenter is queried with the order item id, not the order id, and its answer comes
        // back through showOrderDetail().
        mPresenter.loadRefundType(order_item_id);

        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        refundTypes = new ArrayList<>();
        typeAdapter = new ApplyTypeAdapter(imageLoader, this, R.layout.item_apply_type, refundTypes,orderId);
        applyListType.setLayoutManager(new LinearLayoutManager(this));
        applyListType.setAdapter(typeAdapter);

        //联系客服
        tvToolbarRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the customer-service conversation for orderId, attaching a summary built
                // from the stored price, thumbnail URL, order number and product name.
                UnicornManager.inToUnicornWithOrder(orderId, ApplySalesActivity.this, "test",
                        "￥" + actuallyAmount, "test",
                        skuThumbUrl ,
                        "订单号:" + no, productName);
            }
        });

        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A position indexes refundTypes directly because the adapter displays that same list.
            RefundOrderBean.RefundTypeBean bean = refundTypes.get(position);
            //点击联系客服咨询
            if (bean.getValue() == 5) {
                UnicornManager.inToUnicornWithOrder(orderId, ApplySalesActivity.this, "test",
                        "￥" + actuallyAmount, "test",
                        skuThumbUrl ,
                        "订单号:" + no, productName);
            } else {
                ApplyTypeActivity.start(ApplySalesActivity.this, bean.getValue(), order_item_id, orderId, no);
            }
        });
    }

    @Override
    public void showOrderDetail(RefundOrderBean bean) {
        skuThumbUrl = bean.getSku_thumb_url();
        // The corner radius is converted from 6 dp to pixels, which gives about 18 px on a screen
        // with density 3.
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .imageView(ivImg)
                .imageRadius(ArmsUtils.dip2px(this, 6.0F))
                .url(skuThumbUrl)
                .build());
        productName = bean.getP_name();
        tvGoodsTitle.setText(productName);
        // An amount of 2 is shown as "x2".
        tvGoodsNum.setText("x" + bean.getAmount());
        tvFormat.setText(bean.getP_attrs());
        actuallyAmount = bean.getActually_amount();

        // This local list shadows the field, which is why the lines below write this.refundTypes
        // explicitly; when the answer carries no list, the previous choices stay on screen.
        List<RefundOrderBean.RefundTypeBean> refundTypes = bean.getRefund_type();
        if (refundTypes != null){
            this.refundTypes.clear();
            this.refundTypes.addAll(refundTypes);
            typeAdapter.setList(this.refundTypes);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_apply_type;
    }

    @Override
    public void onRefreshComplete() {

    }
}
