/*
 * Lists live-room categories by name and icon, and shows a selection mark on rows whose item
 * reports isChecked. The checked state lives in the items, so whoever changes it must also refresh
 * the adapter for the mark to move.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.LiveRoomByCategoryBean;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LiveTypeAdapter extends BaseQuickAdapter<LiveRoomByCategoryBean.ListBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;

    public LiveTypeAdapter(Context context, int layoutResId, List<LiveRoomByCategoryBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context)
                .imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveRoomByCategoryBean.ListBean item) {

        ImageView ivSelect = helper.findView(R.id.iv_select);
        RoundImageView iv_icon = helper.findView(R.id.iv_icon);
        TextView tv_name = helper.findView(R.id.tv_name);

        tv_name.setText(item.getName());
        // No placeholder or error image is set for the category icon.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(item.getIcon())
                .imageView(iv_icon)
                .build());

        // Both branches set the visibility, so a recycled row that was checked does not keep its
        // mark when it is bound to an unchecked item.
        if (item.isChecked()) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }

    }
}
