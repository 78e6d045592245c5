/*
 * Binds the product rows shown under a note's detail: name, price with its suffix, a rounded
 * thumbnail, and a fixed "去购买" button. Every row uses the single background resource given to the
 * constructor. The adapter has no click handling of its own.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.NoteDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class NoteRelatedGoodsAdapter extends BaseQuickAdapter<NoteDetailBean.ProductListBean, BaseViewHolder> {


    private ImageLoader imageLoader;
    private Context context;
    /**
     * Drawable resource id applied to each row's rvGoods container on every bind.
     */
    private int backgroundRes;

    public NoteRelatedGoodsAdapter(int layoutResId, @Nullable List<NoteDetailBean.ProductListBean> data,
                                   ImageLoader imageLoader, Context context,
                                   int backgroundRes) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
        this.context = context;
        this.backgroundRes = backgroundRes;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteDetailBean.ProductListBean item) {
        //1.获取商品对象
        ConstraintLayout constraintLayout = helper.findView(R.id.rvGoods);
        // Set on every bind so all rows share the background chosen by the creator of the adapter.
        constraintLayout.setBackgroundResource(backgroundRes);
        ImageView ivGoods = helper.findView(R.id.iv_goods);
        //获取去购买
        TextView tvFollow = helper.findView(R.id.tv_follow);
        // The button style and text are fixed for every row and do not depend on the item.
        tvFollow.setBackgroundResource(R.drawable.bg_select_left_b);
        tvFollow.setText("去购买");
        //商品名字
        helper.setText(R.id.tv_name, item.getName());
        //商品价格
        helper.setText(R.id.tv_price, "￥" + item.getPrice_fee() + item.getPrice_suffix());
        //商品图片
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .imageRadius(ArmsUtils.dip2px(context,6))
                .url(item.getMain_thumb_url())
                .imageView(ivGoods)//需要展示的View
                .build());
    }
}
