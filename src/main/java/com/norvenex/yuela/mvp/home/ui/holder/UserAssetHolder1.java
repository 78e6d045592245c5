/*
 * Binds one user-asset entry into an OptingViewNoPading. is_show controls whether the row is
 * visible, and the asset's title becomes the left text. The right text comes from the
 * CartOrderCalculateBean given at construction and depends on the holder's item view type. Type 1
 * uses the coupon and type 5 the full coupon, showing either the disabled reason or the coupon
 * message.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.widget.OptingViewNoPading;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

public class UserAssetHolder1 extends BaseHolder<CartOrderCalculateBean.UserAsset> {

    private final Context context;

    public UserAssetHolder1(View itemView, CartOrderCalculateBean cartOrder, Context context) {
        super(itemView);
        this.context = context;
        this.cartOrder = cartOrder;
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @BindView(R.id.ov_activity)
    OptingViewNoPading ovActivity;

    /**
     * May be null. In that case setData stops after the title and visibility, and no right text is
     * set.
     */
    private CartOrderCalculateBean cartOrder;

    @Override
    public void setData(@NonNull CartOrderCalculateBean.UserAsset data, int position) {
        int show = data.getIs_show();
        int is_disabled = data.getIs_disabled();

        // Only is_show 1 shows the row. Any other value sets the option view and the whole item
        // view to GONE, so the row takes no space in the list.
        if (show == 1) {
            ovActivity.setVisibility(View.VISIBLE);
            itemView.setVisibility(View.VISIBLE);
        } else {
            ovActivity.setVisibility(View.GONE);
            itemView.setVisibility(View.GONE);
        }

        ovActivity.setLeftText(data.getTitle());

        if (cartOrder==null){
            return;
        }

        // The item view type selects the source of the right text. Type 1 reads cartOrder's coupon
        // and type 5 its full coupon; any other type leaves the right text untouched.
        int type = getItemViewType();
        switch (type) {
            case 1: {
                CartOrderCalculateBean.CouponBean coupon = cartOrder.getCoupon();
                coupon.getCoupon_id();
                coupon.getMessage();
                // is_disabled 1 shows disabled_reason in the greyed color; any other value shows
                // the coupon's message in a different color resource.
                if (is_disabled == 1) { //券是否可用
                    ovActivity.setRightTextColor(context.getResources().getColor(R.color.color_ccc));
                    ovActivity.setRightText(data.getDisabled_reason());
                } else {
                    ovActivity.setRightText("￥" + coupon.getCoupon_price());
                    ovActivity.setRightTextColor(context.getResources().getColor(2131034168));
                    ovActivity.setRightText(coupon.getMessage());

                }
                break;
            }
            case 5: {
                CartOrderCalculateBean.FullCouponBean fullCoupon = cartOrder.getFull_coupon();
                if (is_disabled == 1) { //券是否可用
                    ovActivity.setRightTextColor(context.getResources().getColor(R.color.color_ccc));
                    ovActivity.setRightText(data.getDisabled_reason());
                } else {
                    ovActivity.setRightText(fullCoupon.getMessage());
                    ovActivity.setRightTextColor(context.getResources().getColor(2131034168));
                }
                break;
            }
            default: {
                break;
            }
        }

    }

}
