/*
 * Binds one goods thumbnail in a live-room goods row. The constructor keeps the whole goods list
 * for its size and gets the image loader from the app component through the context. setData loads
 * the cover image, then picks one of two looks by position: the fifth slot becomes a summary tile
 * with a count, and every other slot hides its labels.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.widget.RoundImageView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import java.util.List;

public class LiveListGoodsHolder extends BaseHolder<HomeBean.RoomInfoBean.ListBeanX.GoodsBean> {

    private final ImageLoader imageLoader;
    @BindView(R.id.ivGoods)
    RoundImageView ivGoods;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;

    private final Context context;


    /**
     * Read only for its size, which sets the count shown on the summary tile and the debug log.
     */
    private final List<HomeBean.RoomInfoBean.ListBeanX.GoodsBean> goodsList;

    public LiveListGoodsHolder(View itemView, List<HomeBean.RoomInfoBean.ListBeanX.GoodsBean> goodsList,
                               Context mContext) {
        super(itemView);
        context = mContext;
        this.goodsList = goodsList;
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }


    @Override
    public void setData(@NonNull HomeBean.RoomInfoBean.ListBeanX.GoodsBean itemBean, int position) {
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(itemBean.getCover_img())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivGoods)
                .build());

        Timber.d(">>>>>>>>>>>"+goodsList.size()+">>>>"+getAdapterPosition());

        // Position 4, the fifth item, shows "+N" with N = size − 4, so seven goods give "+3". Both
        // branches set visibility, text and background, so a recycled holder never keeps the other
        // branch's state.
        if (position ==4) {
            tvGoodsNum.setText("+" + (goodsList.size() - 4));
            tvGoodsNum.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("直播商品");
            tvPrice.setBackgroundColor(context.getResources().getColor(2131034380));
        } else {
            tvGoodsNum.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            tvPrice.setText("￥" + itemBean.getPrice());
            tvPrice.setBackgroundResource(2131165399);
        }
        // The typeface is applied on every bind, after the texts have been set.
        MyUtils.setTypeface(tvPrice, context);
        MyUtils.setTypeface( tvGoodsNum,context);

    }


}
