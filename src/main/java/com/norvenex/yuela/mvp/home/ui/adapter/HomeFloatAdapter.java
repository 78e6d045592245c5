/*
 * Binds floating navigation entries. Each row loads its icon through the shared image loader,
 * shows a separator when is_show_separator equals 1, and shows a selected marker when the bean
 * reports itself checked. Selection lives in the beans, so a caller changes it by updating items
 * and rebinding. On API 26 and above the separator is also given a fixed translucent colour.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.FloatNavigationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class HomeFloatAdapter extends BaseQuickAdapter<FloatNavigationBean.ListBean, BaseViewHolder> {

    Context context;
    ImageLoader imageLoader;

    public HomeFloatAdapter(int layoutResId,
                            List<FloatNavigationBean.ListBean> data,
                            Context context
    ) {
        super(layoutResId, data);
        this.context = context;
        // The loader is fetched once in the constructor and reused by every convert call.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        // Runs once per created holder, before the base class handles the new view.
        ButterKnife.bind(this, holder.itemView);
        super.onItemViewHolderCreated(holder, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, FloatNavigationBean.ListBean item) {
        RelativeLayout container = helper.findView(R.id.container);
        ImageView thumb = helper.findView(R.id.thumb);
        ImageView is_show_selected = helper.findView(R.id.is_show_selected);
        TextView is_show_separator = helper.findView(R.id.is_show_separator);

        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(item.getIcon())
                .imageView(thumb)
                .build());

        // Only the value 1 shows the separator; any other value hides it.
        if (item.getIs_show_separator() == 1) {
            is_show_separator.setVisibility(View.VISIBLE);
        } else {
            is_show_separator.setVisibility(View.GONE);
        }

        // The marker follows the bean's checked flag on every bind, so after a selection change
        // only a rebind updates it.
        if (item.isChecked()) {
            is_show_selected.setVisibility(View.VISIBLE);
        } else {
            is_show_selected.setVisibility(View.GONE);
        }

        // Color.argb with float components exists only from API 26, so older devices skip this and
        // keep the layout's own separator background. The colour is alpha 0.5, red 1.0, green
        // 231/255 and blue 209/255.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            //设置分隔线颜色
            is_show_separator.setBackgroundColor(Color.argb(0.5f, 255f / 255f, 231f / 255f, 209f / 255f));
        }
    }
}
