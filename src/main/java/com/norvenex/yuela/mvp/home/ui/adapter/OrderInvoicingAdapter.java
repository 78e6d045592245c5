/*
 * Lists explanation entries, each a line of text with an icon loaded from a URL through the
 * app-wide image loader. The constructor gets the loader once from the given context, and that
 * same context is passed to every load.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.ExplainBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class OrderInvoicingAdapter extends BaseQuickAdapter<ExplainBean.ExplainContentBean.ContentBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    Context context;

    public OrderInvoicingAdapter(int layoutResId, List<ExplainBean.ExplainContentBean.ContentBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExplainBean.ExplainContentBean.ContentBean item) {
        TextView mTvText = helper.getView(R.id.tv_content);
        ImageView mIvImage = helper.getView(R.id.iv_image);

        // Text and icon are both written on each bind, so a recycled row shows only the current
        // entry.
        mTvText.setText(item.getText());
        //icon
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(item.getIcon())
                .imageView(mIvImage)
                .build());
    }
}
