/*
 * Binds custom advertisement entries through BaseQuickAdapter: each row loads the entry's
 * thumbnail and, on click, acts on the entry's type code. Type 2 opens goods detail, type 4
 * launches a mini program, type 5 makes an anchor request, and types 6 and 7 launch a mini program
 * by the entry's link path. Images go through the application-wide ImageLoader with the App
 * instance as context.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class BrandAdapter2 extends BaseQuickAdapter<HomeBean.AdvertiseCustomBean.ListBeanXXXX, BaseViewHolder> {

    private final ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();

    public BrandAdapter2(int layoutResId, List<HomeBean.AdvertiseCustomBean.ListBeanXXXX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.AdvertiseCustomBean.ListBeanXXXX item) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        // The image is requested at the width and height the entry carries, and the same drawable
        // serves as both placeholder and error picture.
        imageLoader.loadImage(App.getInstance(), CustomImageConfig
                .builder()
                .url(item.getThumb())
                .override(item.getWidth(), item.getHeight())
                .errorPic(R.drawable.error_goods)
                .placeholder(R.drawable.error_goods)
                .imageView(ivImg)
                .build());
        // A listener is set on every bind, so a recycled row acts on the item bound to it last.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Any type code not listed does nothing on click; for type 2 the banner id is
                // passed as the goods id together with a fixed order source string.
                switch (item.getTypeX()) {
                    case 2:
                        GoodsDetailActivity.startWithOrderSource(App.getInstance(), item.getBanner_id(), "2:2");
                        break;
                    case 4:
                        //微信小程序
                        MyUtils.PullUpWxMiniprogrem(item.getBanner_id());
                        break;
                    case 5:
                        MyUtils.requestWxAnchor(App.getInstance(), item.getBanner_id(), item.getTitle());
                        break;
                    case 7:
                    case 6:
                        //微信自定义小程序
                        MyUtils.PathPullUpWxMiniprogrem(item.getMp_link());
                        break;
                }
            }
        });
    }
}
