/*
 * Binds lottery-wheel rewards: each cell shows the reward's wheel name and, at every position
 * except one, its thumbnail cropped to a circle. The protected constructor passes layout 0 and no
 * data to the base adapter. The context and image loader are picked up lazily from the first bound
 * cell.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.OrderLotteryWheelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class OrderLotteryWheelAdapter extends BaseQuickAdapter<OrderLotteryWheelBean.RewardListBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    Context context;

    protected OrderLotteryWheelAdapter() {
        super(0, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderLotteryWheelBean.RewardListBean item) {

        int position = helper.getLayoutPosition();
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivIcon = helper.getView(R.id.iv_image);
        // Taken from the cell's own view on the first bind, since no constructor receives a
        // context; later binds reuse it.
        if (context == null) {
            context = helper.itemView.getContext();
        }
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        }
        // At layout position 4 no image is requested, so the icon keeps whatever the layout or an
        // earlier bind left in it; the title is still set.
        if (position != 4) {
            imageLoader.loadImage(context, CustomImageConfig.builder()
                    .url(item.getCenter_thumb())
                    .errorPic(R.drawable.default_people)
                    .placeholder(R.drawable.default_people)
                    .imageView(ivIcon)
                    .isCircle(true)
                    .build());
        }
        tvTitle.setText(item.getWheel_name());

    }
}
