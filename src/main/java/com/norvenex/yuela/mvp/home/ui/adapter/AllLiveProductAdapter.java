/*
 * Binds product thumbnails for the live-room grid, showing at most six cells. Cells at positions 0
 * to 4 show just the image; later cells also show a "+N" overlay for the products left over after
 * the first five.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.AllLiveBean;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class AllLiveProductAdapter extends BaseQuickAdapter<AllLiveBean.ListBean.ProductListBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    private Context context;
    /**
     * The image loader is obtained from the context argument before that context is stored in the
     * field.
     */
    public AllLiveProductAdapter(int layoutResId, List<AllLiveBean.ListBean.ProductListBean> data,Context context) {
        super(layoutResId, data);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The empty case defers to the base adapter, which only reports a cell when an empty view is set.
        if (getData().size() == 0) {
            return super.getItemCount();
        }else if(getData().size() > 6){
            return 6;
        }
        return getData().size();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllLiveBean.ListBean.ProductListBean productListBean) {
        RoundImageView iv_icon_goods = baseViewHolder.getView(R.id.iv_icon_goods);
        View iv_live_size = baseViewHolder.getView(R.id.iv_live_size);
        //前5条展示并且获取size
        if(baseViewHolder.getLayoutPosition() < 5){
            // Layout positions 0 to 4 hide the overlay, so each of the first five cells shows only
            // its image.
            iv_live_size.setVisibility(View.GONE);
        }else {
            iv_live_size.setVisibility(View.VISIBLE);
            // N is the full list size minus 5, not minus the number of cells shown: with 9
            // products the sixth cell reads "+4".
            baseViewHolder.setText(R.id.tv_live_size,"+"+(getData().size()-5));
        }

        // Placeholder and error both use the head icon, so a failed thumbnail still fills the
        // cell.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(productListBean.getMain_thumb_url())
                .errorPic(R.drawable.icon_head_canary)
                .placeholder(R.drawable.icon_head_canary)
                .imageView(iv_icon_goods)
                .build());
    }
}
