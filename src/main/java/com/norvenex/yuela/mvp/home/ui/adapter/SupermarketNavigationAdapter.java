/*
 * Shows navigation entries as a name plus an icon loaded from the entry's URL. The image loader is
 * taken from the app component reachable from the constructor's context, so that context must be
 * one the app component can be obtained from.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SupermarketNavigationAdapter extends BaseQuickAdapter<CustomPageHotBean.NavigationBean.ListBean,BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;
    public SupermarketNavigationAdapter(int layoutResId, List<CustomPageHotBean.NavigationBean.ListBean> data, Context context) {
        super(layoutResId, data);

        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, CustomPageHotBean.NavigationBean.ListBean bean) {

        helper.setText(R.id.name, bean.getName());
        ImageView image = helper.findView(R.id.icon);
        // The same no-picture drawable serves as the placeholder while the icon loads and as the
        // image when the load fails.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(bean.getIcon())
                .errorPic(R.drawable.pictures_no)
                .placeholder(R.drawable.pictures_no)
                .imageView(image)
                .build());

    }
}
