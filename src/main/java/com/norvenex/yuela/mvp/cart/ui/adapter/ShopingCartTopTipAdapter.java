/*
 * Shows the top tips from the order calculation as rows with an icon, a title and a content text.
 */
package com.norvenex.yuela.mvp.cart.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ShopingCartTopTipAdapter extends BaseQuickAdapter<CartOrderCalculateBean.TopTip, BaseViewHolder> {
    Context context;
    ImageLoader imageLoader;

    public ShopingCartTopTipAdapter(int layoutResId, List<CartOrderCalculateBean.TopTip> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // The loader is taken once from the app component reached through the context, so every
        // bind reuses it.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, CartOrderCalculateBean.TopTip item) {
        ImageView tip_icon = helper.findView(R.id.iv_tip_icon);
        // The icon is loaded from its url with corners rounded by 8dp, converted to pixels for the
        // device density.
        imageLoader.loadImage(context, CustomImageConfig.builder().url(item.getIcon())
                .imageRadius(ArmsUtils.dip2px(context, 8))
                .imageView(tip_icon).build());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_tip_content, item.getContent());
    }
}
