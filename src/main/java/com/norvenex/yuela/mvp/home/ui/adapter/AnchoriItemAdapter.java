/*
 * Shows activity images in a list and opens a mini-program path for each entry when its row is
 * tapped. The image loader is fetched the first time a row is bound and kept for later rows, and
 * every load uses the App instance as its context.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class AnchoriItemAdapter extends BaseQuickAdapter<HomeBean.ActivityBean, BaseViewHolder> {

    /**
     * Obtained from the app component the first time convert runs.
     */
    private ImageLoader imageLoader;

    /**
     * Each bind loads the activity thumbnail into iv_anchor and replaces the row's click listener
     * so it points at this bean.
     */
    @Override
    protected void convert(BaseViewHolder holder, final HomeBean.ActivityBean bean) {


        ImageView ivAnchor = holder.getView(R.id.iv_anchor);
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
        }
        // No placeholder or error image is set, unlike the other adapters here.
        imageLoader.loadImage(App.getInstance(),CustomImageConfig
                .builder()
                .url(bean.getThumb())
                .imageView(ivAnchor)
                .build());

        holder.itemView.setOnClickListener(new OnMultiClickListener(){
            @Override
            public void onMultiClick(View view) {
                // The tap passes the bean's mini-program link to the path-based launcher, not a
                // room id as in the live adapters.
                MyUtils.PathPullUpWxMiniprogrem(bean.getMp_link());
            }
        });

    }

    /**
     * The base is given 0 and null; the constructor is protected, so instances are created by
     * subclasses.
     */
    protected AnchoriItemAdapter() {
        super(0, null);
    }
}
