/*
 * Fills a navigation grid for the custom hot page: each row shows an item's name and its icon
 * loaded from a URL, and a click forwards the item's redirect type, web link, mp link, app path
 * type and extra to JumpUtils.doJump with the Context from the constructor. One ImageLoader, taken
 * in the constructor from the application component through App.getInstance(), serves all rows.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.bean.ExtraBean;
import com.norvenex.yuela.common.JumpUtils;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

public class IconNavigationAdapter2 extends BaseQuickAdapter<CustomPageHotBean.NavigationBean.ListBean, BaseViewHolder> {


    private ImageLoader imageLoader;
    Context context;

    public IconNavigationAdapter2(int layoutResId, List<CustomPageHotBean.NavigationBean.ListBean> list, Context context) {
        super(layoutResId, list);
        this.context = context;
        // Taken from the application instance rather than from the context argument.
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomPageHotBean.NavigationBean.ListBean bean) {
        ImageView imageView = helper.getView(R.id.iv_img);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(bean.getName());
        // Loaded with the application as context; no placeholder or error image is set for these
        // icons.
        imageLoader.loadImage(App.getInstance(), CustomImageConfig.builder()
                .url(bean.getIcon())
                .imageView(imageView)
                .build());
        // Each bind installs a fresh listener, so a recycled row always jumps for its current
        // item.
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Values are read from the bean at click time, so whatever the bean holds then is
                // what the jump uses.
                int redirect_type = bean.getRedirect_type();
                String web_link = bean.getWeb_link();
                String mp_link = bean.getMp_link();
                int app_path_type = bean.getApp_path_type();
                ExtraBean extra = bean.getExtra();
                JumpUtils.doJump(context, redirect_type, web_link, mp_link, app_path_type, extra);
            }
        });
    }


}
