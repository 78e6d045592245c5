/*
 * Binds a redemption record in a team list row: a rounded reward thumbnail, reward and group
 * names, the title as status, the creation time and a delivery label. It reads the same
 * RedemptionListBean as the single-user redemption row but shows the reward image instead of a
 * picture grid. The delivery label appears only when a delivery number exists, and tapping it
 * opens logistics for the record's redeem id.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsInfoActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RoundImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class TeamRedemptionListHolder extends BaseHolder<RedemptionListBean> {

    @BindView(R.id.iv_goods)
    RoundImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;

    /**
     * Loader taken once from the app component and reused across binds.
     */
    private final ImageLoader imageLoader;
    private final Context context;

    public TeamRedemptionListHolder(View itemView, List<RedemptionListBean> beans, Context context) {
        super(itemView);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull RedemptionListBean bean, int position) {
        // The 4 dp radius is converted to pixels, about 8 px at density 2.0. The same image serves
        // as placeholder and error picture.
        imageLoader.loadImage(context,
                CustomImageConfig.builder()
                        .url(bean.getRewardThumb())
                        .errorPic(R.mipmap.pic_b)
                        .placeholder(R.mipmap.pic_b)
                        .imageView(ivGoods)
                        .imageRadius(ArmsUtils.dip2px(context, 4))
                        .build());

        tvGoodsName.setText(bean.getRewardName());
        tvActivityName.setText(bean.getGroupTitle());
        tvStatus.setText(bean.getTitle());
        tvTime.setText(bean.getCreatedAt());

        // Both branches set visibility, so a recycled row does not keep the previous record's
        // state. A null or empty delivery number hides the label.
        if (TextUtils.isEmpty(bean.getDeliveryNo())) {
            tvDelivery.setVisibility(View.GONE);
        } else {
            tvDelivery.setVisibility(View.VISIBLE);
        }
        // The listener is reassigned on each bind so a click uses the redeem id of the record now
        // shown.
        tvDelivery.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                LogisticsInfoActivity.startByRedeemId(context, bean.getRedeemId());
            }
        });
    }
}
