/*
 * Lists presale products with name, deposit text, price prefix, price and thumbnail, using
 * ButterKnife to fill the adapter's own view fields instead of looking views up in the holder. One
 * set of fields serves every row and points at whichever row was bound last. convert therefore
 * rebinds the fields to its own row before any write. The thumbnail loads through the app-wide
 * loader and shows default_people while loading and on failure.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.DoubleElevenPresellBean;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class PreheatListAdapter extends BaseQuickAdapter<DoubleElevenPresellBean.ProductBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;
    /**
     * These fields are bound to each created holder and again to the row being bound.
     */
    @BindView(R.id.iv_anchor_thumb)
    RoundImageView ivAnchorThumb;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_discount_num)
    TextView tvDiscountNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price_fee_prefix)
    TextView tvPriceFeePrefix;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_price_fee)
    TextView tvPriceFee;
    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;

    /**
     * The image loader comes from the application instance, while the context passed in is the one
     * used for each load.
     */
    public PreheatListAdapter(Context context, int layoutResId, List<DoubleElevenPresellBean.ProductBean> data) {
        super(layoutResId, data);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance())
                .imageLoader();
        this.context = context;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int position) {
        super.onItemViewHolderCreated(viewHolder, position);
        // Binding here fills the fields with the new holder's views; ButterKnife finds
        // PreheatListAdapter_ViewBinding by its class name to do this.
        ButterKnife.bind(this, viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoubleElevenPresellBean.ProductBean item) {


        // Points the shared fields at the row being bound, then writes through them.
        ButterKnife.bind(this, helper.itemView);
        // Without the bind just above, these writes would land on the views of whichever row was
        // bound or created last.
        tvName.setText(item.getName());
        tvDiscountNum.setText(item.getDeposit_price_fee_text());
        tvPriceFeePrefix.setText(item.getPrice_fee_prefix());
        tvPriceFee.setText(item.getPrice_fee());


        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(item.getMain_thumb_url())
                .errorPic(R.drawable.default_people)
                .placeholder(R.drawable.default_people)
                .imageView(ivAnchorThumb)
                .build());


    }
}
