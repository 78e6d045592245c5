/*
 * Renders one goods entry of an order list. It loads a rounded thumbnail through the app image
 * loader, and for item view type 2 it fills the title, price and count. It then applies a shared
 * typeface to the price and shows a horizontal row of presale tags, or hides that row when there
 * are none. The loader is fetched once in the constructor and reused on every setData call. Views
 * are bound as optional, so several layouts can share this holder.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.R2;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.TagBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.adapter.PresaleTagAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class OrderListGoodsHolder extends BaseHolder<OrderListBean.ItemsBean> {


    @BindView(R2.id.iv_img)
    @Nullable
    ImageView ivImg;
    @BindView(R2.id.tv_goods_title)
    @Nullable
    TextView tvGoodsTitle;
    @BindView(R2.id.tv_market_price_fee)
    @Nullable
    TextView tvMarketPriceFee;
    @BindView(R2.id.tv_goods_num)
    @Nullable
    TextView tvGoodsNum;
    @BindView(R2.id.tv_format)
    @Nullable
    TextView tvFormat;
    @BindView(R2.id.tv_tag)
    @Nullable
    TextView tvTag;
    @BindView(R2.id.rlv_presale_tag)
    @Nullable
    RecyclerView rlvPresaleTag;

    private final ImageLoader imageLoader;
    private final Context context;

    public OrderListGoodsHolder(View itemView, List<OrderListBean.ItemsBean> mData, Context context) {
        super(itemView);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();

    }

    @Override
    public void setData(@NonNull OrderListBean.ItemsBean data, int position) {
        //设置图片圆角角度
        int roundRadius = ArmsUtils.dip2px(context, 6.0F);
        // The 6 dp radius is converted to pixels for the screen density, roughly 18 px at density
        // 3.0. The same small image serves as the placeholder while loading and as the error
        // picture.
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(data.getMain_thumb_url())
                .errorPic(R.drawable.picsmall)
                .placeholder(R.drawable.picsmall)
                .imageView(ivImg)
                .imageRadius(roundRadius)
                .build());
        // Text is filled only for view type 2; other view types show just the image and tags. The
        // price gets a yen-sign prefix and is formatted by MyUtils.numTwo, and an amount of 3
        // becomes "x3".
        if (getItemViewType() == 2) {
            tvGoodsTitle.setText(data.getName());
            tvMarketPriceFee.setText("￥" + MyUtils.numTwo(data.getPrice()));
            tvGoodsNum.setText("x" + data.getAmount());
        }
        // This null check is needed because the price view is optional and can be absent from
        // other layouts.
        if (tvMarketPriceFee != null) {
            MyUtils.setTypeface(tvMarketPriceFee,context);
        }
        List<TagBean> tag = data.getTag();
        if (tag.size() != 0) {
            // The early return is harmless here because tag handling is the last step, so a layout
            // without the tag list simply skips it.
            if (rlvPresaleTag == null) return;
            rlvPresaleTag.setVisibility(View.VISIBLE);
            //标签
            PresaleTagAdapter home_tagAdapter = new PresaleTagAdapter(context, R.layout.home_tag_item, tag);
            // A new adapter and layout manager are built on every bind, so a recycled holder
            // always shows the tags of its current item.
            LinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvPresaleTag.setLayoutManager(linearLayoutManager);
            rlvPresaleTag.setAdapter(home_tagAdapter);
        } else {
            if (rlvPresaleTag == null) return;
            rlvPresaleTag.setVisibility(View.GONE);
        }

    }
}
