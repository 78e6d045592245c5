/*
 * Fills the product strip of a live banner card with a grid of product thumbnails, shown at most
 * six at a time. The sixth cell carries an overlay that counts the products left over. Both banner
 * adapters create it on each bind with the card's product list and a context, and it also takes
 * its image loader from that context.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import com.norvenex.yuela.R;

import android.content.Context;
import android.view.View;

import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LiveBannerProductAdapter extends BaseQuickAdapter<LiveBean.BannerBean.ListBean.ProductListBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;

    public LiveBannerProductAdapter(int layoutResId, List<LiveBean.BannerBean.ListBean.ProductListBean> data, Context context) {
        super(layoutResId, data);
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Example: 9 products report 6 cells, and 4 products report 4.
        if (getData().size() == 0) {
            return super.getItemCount();
        } else if (getData().size() > 6) {
            return 6;
        } else {
            return getData().size();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean.BannerBean.ListBean.ProductListBean item) {
        RoundImageView imageView = helper.getView(R.id.riv_cover);
        View overlay = helper.getView(R.id.layout);
        // Cells 0 to 4 hide the overlay. Only cell 5 reaches the else branch, since the count
        // stops at six, and it shows the number beyond five, so 9 products label it "+4".
        if (helper.getLayoutPosition() < 5) {
            overlay.setVisibility(View.GONE);
        } else {
            overlay.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvPath, ("+" + (getData().size() - 5)));
        }
        imageLoader.loadImage(context, CustomImageConfig.builder().url(item.getMain_thumb_url()).errorPic(R.drawable.image_error).placeholder(R.drawable.image_error).imageView(imageView).build());
    }
}
