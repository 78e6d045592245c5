/*
 * Binds one redemption record to a list row. It sets text fields, shows or hides the remark and
 * delivery views, and builds a nested four-column picture grid. setData runs for each row shown,
 * often on a recycled holder, so every visibility and listener is set on both branches to
 * overwrite the previous record's state. Tapping the delivery label opens logistics for the
 * record's redeem id, and tapping any picture opens the redemption detail for that same id.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.RedemptionRequest.RedeemPicturesBean;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.norvenex.yuela.mvp.home.ui.adapter.RedemptionListChildAdapter;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionDetailActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class RedemptionListHolder extends BaseHolder<RedemptionListBean> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone2)
    TextView tvPhone2;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;

    /**
     * Context used by both click handlers to start activities and by each bind to build the grid's
     * layout manager.
     */
    private final Context context;

    public RedemptionListHolder(View itemView, List<RedemptionListBean> beans, Context context) {
        super(itemView);
        this.context = context;
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull RedemptionListBean bean, int position) {
        tvName2.setText(bean.getRedeemUsername());
        // Concatenating with an empty string passes a String to setText whatever the getter
        // returns. A number is then shown as digits rather than looked up as a resource id, and a
        // null shows as the text null.
        tvPhone2.setText(bean.getRedeemUserphone() + "");
        tvTitle.setText(bean.getTitle());
        tvRemark.setText(bean.getRedeemRemark());
        tvTime.setText(bean.getCreatedAt());
        // TextUtils.isEmpty treats null and the empty string alike, so a missing remark hides the
        // view entirely instead of leaving a blank gap.
        if (TextUtils.isEmpty(bean.getRedeemRemark())) {
            tvRemark.setVisibility(View.GONE);
        } else {
            tvRemark.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bean.getDeliveryNo())) {
            tvDelivery.setVisibility(View.GONE);
        } else {
            tvDelivery.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind, so the captured bean is the record now shown,
        // not one this holder displayed before it was recycled.
        tvDelivery.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                LogisticsInfoActivity.startByRedeemId(context, bean.getRedeemId());
            }
        });
        List<RedeemPicturesBean> redeemPictures = bean.getRedeemPictures();
        // A new adapter and a new four-column grid manager are created on each bind, so the grid
        // always reflects this record's picture list.
        BaseQuickAdapter<RedeemPicturesBean, BaseViewHolder> childAdapter = new RedemptionListChildAdapter(R.layout.item_redemption_list_child, redeemPictures);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        rlv.setLayoutManager(manager);
        rlv.setAdapter(childAdapter);

        // The clicked picture's position is ignored. Every picture leads to the same detail page
        // for the whole redemption.
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RedemptionDetailActivity.start(context, bean.getRedeemId());
            }
        });
    }
}
