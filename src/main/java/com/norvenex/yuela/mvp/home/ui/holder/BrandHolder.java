/*
 * Shows one home-page advertisement image and routes taps on the row by the item's type. setData
 * loads the thumbnail, then sets a new click listener that closes over the current item. Type 2
 * opens GoodsDetailActivity. Types 4 and 5 hand the banner id to MyUtils helpers, and types 6 and
 * 7 hand over mp_link. Any other type makes the tap do nothing.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class BrandHolder extends BaseHolder<HomeBean.AdvertiseBean.ListBeanXXX> {

    private final Context context;

    @BindView(R.id.ivBrand)
    ImageView ivBrand;

    private final ImageLoader imageLoader;

    public BrandHolder(View itemView, List<HomeBean.AdvertiseBean.ListBeanXXX> bannerList, Context context) {
        super(itemView);
        this.context = context;

        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull HomeBean.AdvertiseBean.ListBeanXXX data, int position) {
        // override requests the image at the width and height carried by the item, rather than at
        // the view's measured size.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getThumb())
                .override(data.getWidth(), data.getHeight())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivBrand)
                .build());

        // A new listener is set on each bind and replaces the one left by the item this recycled
        // row showed before. Taps arrive through onMultiClick.
        itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                switch (data.getTypeX()) {
                    case 2://商品
                        // Uses the application instance as context and tags the order source as
                        // "2:4".
                        GoodsDetailActivity.startWithOrderSource(App.getInstance(), data.getBanner_id(), "2:4");//跳转至商品详情页
                        break;
                    case 4://跳转小程序
                        MyUtils.PullUpWxMiniprogrem(data.getBanner_id());//唤起小程序
                        break;
                    case 5://直播间
                        MyUtils.requestWxAnchor(App.getInstance(), data.getBanner_id(), data.getTitle());
                        break;
                    // Types 6 and 7 share one branch that opens by mp_link instead of by banner
                    // id.
                    case 6:
                    case 7:
                        MyUtils.PathPullUpWxMiniprogrem(data.getMp_link());
                        break;
                }
            }
        });
    }
}
