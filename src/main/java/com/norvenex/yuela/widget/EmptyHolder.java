/*
 * Fills an empty-state list item, a caption with an icon above it and an optional button,
 * according to a type code. setData ignores its data and compares position against the Constant
 * type codes. Each matching branch sets the caption, the top drawable, a grey text colour and the
 * button's visibility. Only the no-address case shows the button, and clicking it posts an event
 * on the default EventBus instead of acting directly. The two TextViews are assigned by
 * EmptyHolder_ViewBinding from the item view.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.common.Constant;
import com.jess.arms.base.BaseHolder;

import org.simple.eventbus.EventBus;

public class EmptyHolder extends BaseHolder {

    @BindView(R.id.tv_empty_btn)
    TextView tvEmptyBtn;
    @BindView(R.id.tv_empty_type)
    TextView tvEmptyType;

    /**
     * Used to resolve the drawables and colours each branch applies.
     */
    private final Context mContext;

    public EmptyHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
    }

    /**
     * position is used as an empty-state type code, not as a list index; data is never read.
     */
    @Override
    public void setData(@NonNull Object data, int position) {
        // The caption is made visible first, so a position that matches no branch shows it with
        // whatever text and icon it had before.
        tvEmptyType.setVisibility(View.VISIBLE);

        if (position == Constant.TYPE_BALANCE) {
            tvEmptyType.setText("暂无红包记录");
            // The drawable goes in the top slot at its intrinsic size, which places the icon above
            // the caption.
            tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.empty_hb), null, null);
            tvEmptyType.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            // The no-address branch makes the button visible and no code resets it, so every other
            // branch has to hide it explicitly.
            tvEmptyBtn.setVisibility(View.GONE);
        } else if (position == Constant.TYPE_NO_ADDRESS) {
            tvEmptyType.setText("暂无地址");
            tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.list_noaddress), null, null);
            tvEmptyType.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvEmptyBtn.setVisibility(View.VISIBLE);
            tvEmptyBtn.setText("添加地址");
            tvEmptyBtn.setBackgroundResource(R.drawable.gradient_1);
            // Each call replaces the previous listener instead of adding another one.
            tvEmptyBtn.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Posts Boolean true tagged "add_address"; whatever subscribes to that tag on
                    // the default bus decides what happens next.
                    EventBus.getDefault().post(true, "add_address");
                }
            });
        } else if (position == Constant.TYPE_COUPON) {
            tvEmptyType.setText("暂无优惠卷");
            tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.empty_youhuiquan), null, null);
            tvEmptyType.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvEmptyBtn.setVisibility(View.GONE);
        } else if (position == Constant.TYPE_ORDER) {
            tvEmptyType.setText("暂无订单");
            // The order, refund, withdrawal, record and content cases all reuse the same drawable
            // and differ only in caption.
            tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.empty_youhuiquan), null, null);
            tvEmptyType.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvEmptyBtn.setVisibility(View.GONE);
        } else if (position == Constant.TYPE_NO_REFUND) {
            tvEmptyType.setText("暂无售后订单");
            tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.empty_youhuiquan), null, null);
            tvEmptyType.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvEmptyBtn.setVisibility(View.GONE);
        } else if (position == Constant.TYPE_NO_LOGISTIC) {
            tvEmptyType.setText("暂无物流信息");
            tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.empty_wuliu), null, null);
            tvEmptyType.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvEmptyBtn.setVisibility(View.GONE);
        } else if (position == Constant.TYPE_NO_WITHDRAWAL) {
            tvEmptyType.setText("无提现记录");
            tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.empty_youhuiquan), null, null);
            tvEmptyType.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvEmptyBtn.setVisibility(View.GONE);
        } else if (position == Constant.TYPE_NO_RECODING) {
            // Shows the same caption as TYPE_BALANCE but uses a different icon.
            tvEmptyType.setText("暂无红包记录");
            tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.empty_youhuiquan), null, null);
            tvEmptyType.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvEmptyBtn.setVisibility(View.GONE);
        } else if (position == Constant.TYPE_NO_CONTENT) {
            tvEmptyType.setText("暂无内容");
            tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.empty_youhuiquan), null, null);
            tvEmptyType.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvEmptyBtn.setVisibility(View.GONE);
        } else if (position == Constant.TYPE_NO_DETAIL) {
            tvEmptyType.setText("暂无明细");
            // This is the only branch using list_youhuiquan rather than empty_youhuiquan.
            tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.list_youhuiquan), null, null);
            tvEmptyType.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvEmptyBtn.setVisibility(View.GONE);
        }

    }
}
