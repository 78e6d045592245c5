/*
 * Shows one product from a live-stream entry in a list row. It loads the product's main thumbnail
 * into ivGoods, then picks between two setups of the text labels based on the bound position. The
 * holder keeps the whole product list passed at construction. Only that list's size is read, to
 * build an overflow count for one cell. Images load through the app-wide ImageLoader taken from
 * the context's app component.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.AllLiveBean;
import com.norvenex.yuela.common.MyUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class AllLiveListGoodsHolder extends BaseHolder<AllLiveBean.ListBean.ProductListBean> {

    private final Context context;
    /**
     * The whole product list of this entry; setData reads only its size, for the "+N" label and
     * the debug log.
     */
    private final List<AllLiveBean.ListBean.ProductListBean> goodsList;

    @BindView(R.id.iv_goods)
    ImageView ivGoods;

    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    private final ImageLoader imageLoader;

    public AllLiveListGoodsHolder(View itemView, List<AllLiveBean.ListBean.ProductListBean> goodsList, Context context) {
        super(itemView);
        this.context = context;
        this.goodsList = goodsList;
        // The loader is looked up once per holder from the context's app component and reused on
        // every setData call.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull AllLiveBean.ListBean.ProductListBean data, int position) {

        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getMain_thumb_url())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivGoods)
                .build());

        timber.log.Timber.d(">>>>>>>>>>>" + goodsList.size() + ">>>>" + getAdapterPosition());
        // Position 5 is the overflow cell. For a list of 10 products it shows "+6" (10 − 4) and a
        // highlighted label, while every other position hides the count.
        if (position == 5) {
            tvGoodsNum.setText("+" + (goodsList.size() - 4));
            tvGoodsNum.setVisibility(View.VISIBLE);

            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("直播商品");
            tvPrice.setBackgroundColor(context.getResources().getColor(2131034380));
        } else {
            tvGoodsNum.setVisibility(View.GONE);

            tvPrice.setVisibility(View.GONE);
            // Here the price passes through MyUtils.numTwo as a string, and the label gets a
            // drawable background instead of a colour.
            tvPrice.setText("￥" + MyUtils.numTwo("" + data.getPrice_fee()));
            tvPrice.setBackgroundResource(2131165399);
        }

        // Both labels get the app typeface on every bind, whichever branch ran above.
        MyUtils.setTypeface(tvPrice, context);
        MyUtils.setTypeface(tvGoodsNum, context);
    }
}
