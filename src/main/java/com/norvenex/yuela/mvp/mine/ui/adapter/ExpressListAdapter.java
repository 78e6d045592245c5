/*
 * Lists the shipment packages of an order. Each row shows the courier name, the tracking number
 * and a rounded thumbnail. Tapping a row opens LogisticsInfoActivity for that package's express
 * id.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsInfoActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ExpressListAdapter extends BaseQuickAdapter<ExpressBean, BaseViewHolder> {
    private Context context;
    private ImageLoader imageLoader;

    public ExpressListAdapter(Context context, int item_express_list, List<ExpressBean> list) {
        super(item_express_list, list);
        this.context = context;
        // Obtained once from the app component and reused for every row's thumbnail.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this.context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressBean bean) {
        ImageView express_iv = helper.findView(R.id.item_thumb_iv);
        helper.setText(R.id.item_expressName_iv, bean.getExpress_name());
        helper.setText(R.id.item_express_no_tv, bean.getExpress_no());
        // Loads the thumbnail with a 6dp corner radius and falls back to default_loading if
        // loading fails.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                        .errorPic(R.drawable.default_loading)
                        .url(bean.getThumb_url())
                        .imageView(express_iv) //设置圆角角度
                        .imageRadius(ArmsUtils.dip2px(context, 6))
                .build()
        );
        // A new listener is set on each bind so that it captures the bean currently shown in this
        // recycled row.
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Passes this package's express id and a false flag to
                // LogisticsInfoActivity.startByOrderItem.
                LogisticsInfoActivity.startByOrderItem(context, bean.getExpress_id(), false);
            }
        });
    }
}
