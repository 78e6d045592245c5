/*
 * Binds refund-type choices, each shown as a labelled tile with a remotely loaded icon. Every bind
 * fixes the icon size, applies the label background and starts an image load. The load uses the
 * ImageLoader passed in and the context given at construction.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.RefundOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ApplyTypeAdapter extends BaseQuickAdapter<RefundOrderBean.RefundTypeBean, BaseViewHolder> {
    /**
     * Supplied by the caller rather than taken from the app component, so the caller decides which
     * loader handles the icons.
     */
    private ImageLoader imageLoader;
    private Context context;

    public ApplyTypeAdapter(ImageLoader imageLoader, Context mContext, int layoutResId, List<RefundOrderBean.RefundTypeBean> data, String status) {
        super(layoutResId, data);
        this.context = mContext;
        this.imageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrderBean.RefundTypeBean bean) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ViewGroup.LayoutParams layoutParams = ivIcon.getLayoutParams();
        // Forces the icon to 22 by 22, converted through ArmsUtils.dip2px from the context, on every
        // bind; setting the fields changes the existing LayoutParams in place.
        layoutParams.height = ArmsUtils.dip2px(context, 22f);
        layoutParams.width = ArmsUtils.dip2px(context, 22f);
        // The label background is reapplied on every bind, so each row gets it whatever its view
        // last showed.
        helper.itemView.setBackgroundResource(R.drawable.label_bg);
        helper.setText(R.id.tv_type, bean.getName());
        // The icon URL comes straight from the bean; only the target view and URL are set on the
        // config.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .imageView(ivIcon)
                .url(bean.getIcon())
                .build());


    }

}
