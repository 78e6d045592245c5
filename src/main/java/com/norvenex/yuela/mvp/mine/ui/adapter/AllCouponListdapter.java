/*
 * Renders coupon rows in a sectioned list where header entries and normal entries are bound by
 * different routines. Each entry is a MyFriendsBaseBean whose getObject() carries the real coupon.
 * Header rows go through bindCoupon, which handles selectable available order coupons and plain
 * coupon-list entries styled by the status string. Normal rows go through bindUnavailableCoupon,
 * which draws disabled, faded order coupons. Both routines look up the same view IDs, so the
 * layouts given to the constructor must contain them.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.CouponOrderBean;
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.widget.ExpandableTextView;
import com.norvenex.yuela.widget.MoneyTextView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class AllCouponListdapter extends BaseSectionQuickAdapter {
    private final String status;
    private final Context context;


    /**
     * The two layout IDs go to the base class by different routes. status is fixed for the
     * adapter's lifetime and decides the colour scheme of every CouponListBean row.
     */
    public AllCouponListdapter(Context context, int layoutResId, int itemLayoutId, List<MyFriendsBaseBean> data, String status) {
        // itemLayoutId serves normal rows, while layoutResId is handed to setNormalLayout separately.
        super(itemLayoutId, data);
        this.setNormalLayout(layoutResId);
        this.context = context;
        this.status = status;
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader();

    }

    /**
     * Normal rows arrive as raw Object and are cast to MyFriendsBaseBean, so the data list must
     * hold only that type.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MyFriendsBaseBean myFriendsBaseBean = (MyFriendsBaseBean) item;
        bindUnavailableCoupon(helper, myFriendsBaseBean);
    }

    /**
     * Header entries are cast the same way; a header whose object is neither coupon type leaves
     * the row's views untouched.
     */
    @Override
    protected void convertHeader(BaseViewHolder helper, SectionEntity item) {
        MyFriendsBaseBean myFriendsBaseBean = (MyFriendsBaseBean) item;
        bindCoupon(helper, myFriendsBaseBean);
    }

    /**
     * Fills and styles a header coupon, with the branch chosen by the runtime type of
     * item.getObject(). A null item or any other type changes nothing.
     */
    protected void bindCoupon(BaseViewHolder helper, MyFriendsBaseBean item) {
        TextView tv_use_status = helper.findView(R.id.tv_use_status);
        MoneyTextView mtv_money = helper.findView(R.id.mtv_money);
        TextView tv_name = helper.findView(R.id.tv_name);
        TextView tv_threshold = helper.findView(R.id.tv_threshold);
        TextView tv_coupon_time = helper.findView(R.id.tv_coupon_time);
        ImageView iv_coupon_item_select = helper.findView(R.id.iv_coupon_item_select);
        TextView tv_bottom_hint = helper.findView(R.id.tv_bottom_hint);
        ImageView iv_coupon_item_suitor = helper.findView(R.id.iv_coupon_item_suitor);
        ImageView iv_sign_red_mark = helper.findView(R.id.iv_sign_red_mark);
        ExpandableTextView etv_label = (ExpandableTextView) helper.findView(R.id.etv_label);
        LinearLayout ll_margin_line = helper.findView(R.id.ll_margin_line);
        LinearLayout expendLayout = helper.findView(R.id.lny_coupon_item);
        RelativeLayout rlCouponLeft = helper.findView(R.id.rl_coupon_left);

        // Available order coupons always get the red, active styling and a visible selection
        // checkbox.
        if (item != null && item.getObject() instanceof CouponOrderBean.AvailableBean) {
            rlCouponLeft.setBackgroundResource(R.drawable.bg_coupon_left);
            iv_sign_red_mark.setImageResource(R.mipmap.icon_coupon_red_expand_normal);
            etv_label.setBackgroundResource(R.drawable.bg_coupon_label_normal);
            mtv_money.setRightTextColor(R.color.red);
            mtv_money.setLeftTextColor(R.color.red);
            tv_name.setTextColor(context.getResources().getColor(R.color.red_dark));

            CouponOrderBean.AvailableBean availableBean = (CouponOrderBean.AvailableBean) item.getObject();

            // The description holds HTML. Html.fromHtml strips the markup and trim removes
            // surrounding whitespace before the text goes into the expandable label.
            String content = Html.fromHtml(availableBean.getDescription()).toString().trim();
            etv_label.setText(content);
            // The period is the start and end values joined by a hyphen, exactly as the bean
            // returns them.
            String period = availableBean.getStart_time() + "-" + availableBean.getEnd_time();
            tv_coupon_time.setText(period);
            String money = availableBean.getMoney();
            mtv_money.setRightText(money);
            tv_name.setText(availableBean.getName());

            // The threshold is a double, so concatenation prints a decimal: 50 becomes "满50.0使用",
            // usable once the total reaches 50.0. Zero or any negative value shows "无门槛", meaning
            // no minimum.
            double threshold = availableBean.getThreshold();
            if (threshold > 0) {
                tv_threshold.setText("满" + threshold + "使用");
            } else {
                tv_threshold.setText("无门槛");
            }
            iv_coupon_item_select.setVisibility(View.VISIBLE);
            // The checkbox image mirrors isSelect(), so changing the selection means updating the
            // bean and rebinding the row.
            if (availableBean.isSelect()) {
                iv_coupon_item_select.setImageResource(R.mipmap.icon_checked);
            } else {
                iv_coupon_item_select.setImageResource(R.mipmap.icon_checkbox_round);
            }
            tv_use_status.setVisibility(View.GONE);
        } else if (item != null && item.getObject() instanceof CouponListBean) {
            CouponListBean couponListBean = (CouponListBean) item.getObject();

            String period = couponListBean.getStart_time() + "-" + couponListBean.getEnd_time();
            String description = couponListBean.getDescription();
            String content = Html.fromHtml(description).toString().trim();
            etv_label.setText(content);
            tv_coupon_time.setText(period);
            String money = couponListBean.getMoney();
            mtv_money.setRightText(money);
            tv_name.setText(couponListBean.getName());
            double threshold = couponListBean.getThreshold();
            if (threshold > 0) {
                tv_threshold.setText("满" + threshold + "使用");
            } else {
                tv_threshold.setText("无门槛");
            }
            iv_coupon_item_select.setVisibility(View.GONE);
            tv_use_status.setVisibility(View.GONE);
            // status is matched as an exact string. Any other value falls to default, which leaves
            // the colours as the layout or an earlier bind set them.
            switch (status) {
                case "未使用"://未使用
                    // Unused coupons get the same red styling as available order coupons, with the
                    // suitor icon hidden.
                    iv_coupon_item_suitor.setVisibility(View.GONE);
                    rlCouponLeft.setBackgroundResource(R.drawable.bg_coupon_left);
                    iv_sign_red_mark.setImageResource(R.mipmap.icon_coupon_red_expand_normal);
                    etv_label.setBackgroundResource(R.drawable.bg_coupon_label_normal);
                    mtv_money.setRightTextColor(R.color.red);
                    mtv_money.setLeftTextColor(R.color.red);
                    tv_name.setTextColor(context.getResources().getColor(R.color.red_dark));
                    break;
                case "已使用"://已使用
                    // Used coupons switch the background, marker, label, money, name and validity
                    // period to grey, and hide the suitor icon.
                    rlCouponLeft.setBackgroundResource(R.drawable.bg_coupon_left_used);
                    iv_sign_red_mark.setImageResource(R.mipmap.icon_coupon_gray_expand_normal);
                    etv_label.setBackgroundResource(R.drawable.bg_coupon_label_used);
                    iv_coupon_item_suitor.setVisibility(View.GONE);
                    mtv_money.setRightTextColor(R.color.gray);
                    mtv_money.setLeftTextColor(R.color.gray);
                    tv_name.setTextColor(context.getResources().getColor(R.color.gray));
                    tv_coupon_time.setTextColor(context.getResources().getColor(R.color.gray));
                    break;
                case "已失效"://已失效
                    // Expired coupons get the same grey styling as used ones, but this case does
                    // not touch the suitor icon's visibility.
                    rlCouponLeft.setBackgroundResource(R.drawable.bg_coupon_left_used);
                    iv_sign_red_mark.setImageResource(R.mipmap.icon_coupon_gray_expand_normal);
                    etv_label.setBackgroundResource(R.drawable.bg_coupon_label_used);
                    mtv_money.setRightTextColor(R.color.gray);
                    mtv_money.setLeftTextColor(R.color.gray);
                    tv_name.setTextColor(context.getResources().getColor(R.color.gray));
                    tv_coupon_time.setTextColor(context.getResources().getColor(R.color.gray));
                    break;
                default:
                    break;
            }

        }


    }

    /**
     * Draws a normal row as an unusable order coupon. It fills the same fields bindCoupon does,
     * then disables and fades the row. It handles only an UnavailableBean object.
     */
    protected void bindUnavailableCoupon(BaseViewHolder helper, MyFriendsBaseBean item) {
        TextView tv_use_status = helper.findView(R.id.tv_use_status);
        MoneyTextView mtv_money = helper.findView(R.id.mtv_money);
        TextView tv_name = helper.findView(R.id.tv_name);
        TextView tv_threshold = helper.findView(R.id.tv_threshold);
        TextView tv_coupon_time = helper.findView(R.id.tv_coupon_time);
        ImageView iv_coupon_item_select = helper.findView(R.id.iv_coupon_item_select);
        TextView tv_bottom_hint = helper.findView(R.id.tv_bottom_hint);
        // The bottom hint is hidden before the type check, so it disappears even when the item is
        // not an UnavailableBean.
        tv_bottom_hint.setVisibility(View.GONE);
        ImageView iv_coupon_item_suitor = helper.findView(R.id.iv_coupon_item_suitor);
        ImageView iv_sign_red_mark = helper.findView(R.id.iv_sign_red_mark);
        ExpandableTextView etv_label = (ExpandableTextView) helper.findView(R.id.etv_label);
        LinearLayout ll_margin_line = helper.findView(R.id.ll_margin_line);
        LinearLayout expendLayout = helper.findView(R.id.lny_coupon_item);
        RelativeLayout rlCouponLeft = helper.findView(R.id.rl_coupon_left);
        if (item != null && item.getObject() instanceof CouponOrderBean.UnavailableBean) {
            CouponOrderBean.UnavailableBean unavailableBean = (CouponOrderBean.UnavailableBean) item.getObject();
            //优惠券标签
            String description = unavailableBean.getDescription();
            String content = Html.fromHtml(description).toString().trim();
            etv_label.setText(content);
            //有效期
            String period = unavailableBean.getStart_time() + "-" + unavailableBean.getEnd_time();
            tv_coupon_time.setText(period);
            String money = unavailableBean.getMoney();
            //金额
            mtv_money.setRightText(money);
            //名称
            tv_name.setText(unavailableBean.getName());
            //使用条件
            double threshold = unavailableBean.getThreshold();
            if (threshold > 0) {
                tv_threshold.setText("满" + threshold + "使用");
            } else {
                tv_threshold.setText("无门槛");
            }
            iv_coupon_item_select.setEnabled(false);
            // The status tag appears only when the bean asks for a tip.
            if (unavailableBean.isShowTip()) {
                tv_use_status.setVisibility(View.VISIBLE);
            } else {
                tv_use_status.setVisibility(View.GONE);
            }
            // The select icon is reset to the empty circle, then the item view is disabled, the
            // container faded to 50% opacity and the icon hidden, so the coupon reads as unusable
            // and ignores taps on the row.
            iv_coupon_item_select.setImageResource(R.mipmap.icon_checkbox_round);
            helper.itemView.setEnabled(false);
            iv_coupon_item_select.setEnabled(false);
            expendLayout.setAlpha(0.5f);
            iv_coupon_item_select.setVisibility(View.GONE);
        }
    }
}
