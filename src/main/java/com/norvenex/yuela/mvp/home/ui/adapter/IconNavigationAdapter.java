/*
 * Fills an icon navigation grid: each row shows a name and an icon loaded from its URL, and a
 * click passes the item's redirect type, web link, mp link, app path type and extra to
 * JumpUtils.doJump together with the Context given to the constructor. The ImageLoader is obtained
 * once, in the constructor, from the application component reached through App.getInstance(), and
 * every row shares it.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.ExtraBean;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.common.JumpUtils;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

public class IconNavigationAdapter extends BaseQuickAdapter<HomeBeanNew.IconNavigationBean.ListBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    Context context;

    public IconNavigationAdapter(int layoutResId, List<HomeBeanNew.IconNavigationBean.ListBean> list, Context context) {
        super(layoutResId, list);
        this.context = context;
        // The loader is obtained from the application instance, not from the context argument.
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBeanNew.IconNavigationBean.ListBean bean) {
        ImageView imageView = helper.getView(R.id.iv_img);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(bean.getName());
        // Icons load with the application as context and no placeholder or error drawable
        // configured.
        imageLoader.loadImage(App.getInstance(), CustomImageConfig.builder()
                .url(bean.getIcon())
                .imageView(imageView)
                .build());
        // The listener is replaced on each bind, so a recycled row jumps for the item it currently
        // shows.
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The redirect fields are read when the click happens, not at bind time, so the
                // values held by the bean at that moment are used.
                int redirect_type = bean.getRedirect_type();
                String web_link = bean.getWeb_link();
                String mp_link = bean.getMp_link();
                int app_path_type = bean.getApp_path_type();
                ExtraBean extra = bean.getExtra();
                JumpUtils.doJump(context,redirect_type,web_link, mp_link, app_path_type,extra);
            }
        });
    }


}
