/*
 * Renders a sectioned coupon list in which header rows and normal rows use separate layouts, given
 * by headResId and layoutResId. Each entry is a MyFriendsBaseBean that wraps a coupon object.
 * convertHeader sends header rows to convertAvailable, which fills ReturnCouponBean.AvailableBean
 * coupons with their colours and a checked or unchecked mark. convert sends normal rows to
 * convertUnavailable, which fills ReturnCouponBean.UnavailableBean coupons, greys them out and
 * disables them. Neither method writes coupon data when the wrapped object is of the other kind.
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
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.bean.ReturnCouponBean;
import com.norvenex.yuela.widget.ExpandableTextView;
import com.norvenex.yuela.widget.MoneyTextView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ReturnCouponListdapter extends BaseSectionQuickAdapter {

    private final Context context;

    public ReturnCouponListdapter(Context mContext, int headResId, int layoutResId, List<MyFriendsBaseBean> data,String title) {
        super(headResId, data);
        // Normal rows inflate this layout, while header rows use the headResId handed to the base
        // class.
        setNormalLayout(layoutResId);
        this.context = mContext;
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
            // Every normal entry must be a MyFriendsBaseBean, or this cast throws
            // ClassCastException.
            MyFriendsBaseBean myFriendsBaseBean = (MyFriendsBaseBean) item;
            convertUnavailable(helper, myFriendsBaseBean);
    }
    protected void convertAvailable(BaseViewHolder helper, MyFriendsBaseBean item) {
        TextView tv_tip =  helper.findView(R.id.tv_tip);
        MoneyTextView tv_coupon_value =  helper.findView(R.id.tv_coupon_value);
        TextView tv_coupon_title =  helper.findView(R.id.tv_coupon_title);
        TextView tv_coupon_requirement =  helper.findView(R.id.tv_coupon_requirement);
        TextView tv_duration =  helper.findView(R.id.tv_duration);
        ImageView iv_selected =  helper.findView(R.id.iv_selected);
        TextView tv_text =  helper.findView(R.id.tv_text);
        ImageView iv_return =  helper.findView(R.id.iv_return);

        ImageView iv_receive =  helper.findView(R.id.iv_receive);
        //优惠券描述
        ExpandableTextView simpleExpandableTextView =  helper.findView(R.id.tv_expand);
        LinearLayout interLayout = (LinearLayout) helper.findView(R.id.ll_width);
        LinearLayout ll_item =  helper.findView(R.id.ll_item);

        //优惠券背景
        RelativeLayout rl_bg =  helper.findView(R.id.rl_bg);

        // A null entry returns only after every view has been looked up, so nothing in the row is
        // changed.
        if (item == null){
            return;
        }
        // Only AvailableBean coupons are written; for any other object the views keep whatever
        // they held before.
        if (item.getObject() instanceof ReturnCouponBean.AvailableBean) {
            ReturnCouponBean.AvailableBean availableBean =  (ReturnCouponBean.AvailableBean) item.getObject();
            rl_bg.setBackgroundResource(R.drawable.bonus_item_bg);
            iv_receive.setImageResource(R.drawable.receive_icon);
            simpleExpandableTextView.setBackgroundResource(R.drawable.expand_orange_bg_selector);
            tv_coupon_value.setRightTextColor(R.color.color_f9a209);
            tv_coupon_value.setLeftTextColor(R.color.color_f9a209);
            tv_coupon_title.setTextColor(context.getResources().getColor(R.color.color_4a4a4a));
            // Html.fromHtml strips the markup and trim drops the surrounding whitespace, such as
            // the line breaks a paragraph tag leaves, so only the plain description text is shown.
            simpleExpandableTextView.setText(Html.fromHtml(availableBean.getDescription()).toString().trim());
            tv_duration.setText(availableBean.getUse_date_range());
            tv_coupon_title.setText(availableBean.getName());
            iv_selected.setVisibility(View.VISIBLE);
            // The check icon follows isSelect on every bind, so a recycled row does not keep the
            // previous coupon's state.
            if (availableBean.isSelect()){
                iv_selected.setImageResource(R.drawable.aw_checked);
            }else {
                iv_selected.setImageResource(R.drawable.aw_unchecked);
            }
            tv_tip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, SectionEntity item) {
        // Header entries must also be MyFriendsBaseBean instances for this cast to succeed.
        MyFriendsBaseBean myFriendsBaseBean = (MyFriendsBaseBean) item;
        convertAvailable(helper, myFriendsBaseBean);

    }

    protected void convertUnavailable(BaseViewHolder helper , MyFriendsBaseBean item) {
        TextView tv_tip =  helper.findView(R.id.tv_tip);
        MoneyTextView tv_coupon_value =  helper.findView(R.id.tv_coupon_value);

        TextView tv_coupon_title =  helper.findView(R.id.tv_coupon_title);
        TextView tv_coupon_requirement =  helper.findView(R.id.tv_coupon_requirement);

        TextView tv_duration =  helper.findView(R.id.tv_duration);
        ImageView iv_selected =  helper.findView(R.id.iv_selected);

        TextView tv_text =  helper.findView(R.id.tv_text);
        // This is done before the null check, so tv_text is hidden on every normal row whatever it
        // holds.
        tv_text.setVisibility(View.GONE);
        ImageView iv_return =  helper.findView(R.id.iv_return);

        ImageView iv_receive =  helper.findView(R.id.iv_receive);
        //优惠券描述
        ExpandableTextView simpleExpandableTextView =  helper.findView(R.id.tv_expand);
        LinearLayout interLayout = (LinearLayout) helper.findView(R.id.ll_width);
        LinearLayout ll_item =  helper.findView(R.id.ll_item);

        //优惠券背景
        RelativeLayout rl_bg =  helper.findView(R.id.rl_bg);


        if (item == null){
            return;
        }
        if (item.getObject() instanceof ReturnCouponBean.UnavailableBean) {
            ReturnCouponBean.UnavailableBean bean = (ReturnCouponBean.UnavailableBean) item.getObject();

            simpleExpandableTextView.setText(Html.fromHtml(bean.getDescription()).toString().trim());
            tv_duration.setText(bean.getUse_date_range());
            tv_coupon_title.setText(bean.getName());

            iv_selected.setEnabled(false);
            // The tip shows only when the bean asks for it, and both branches set the visibility
            // so a recycled row loses an earlier tip.
            if (bean.isShowTip()) {
                tv_tip.setVisibility(View.VISIBLE);
            }else {
                tv_tip.setVisibility(View.GONE);

            }
            iv_selected.setImageResource(R.drawable.aw_unchecked);
            // The whole row is disabled, drawn at half opacity and left without a check mark, so
            // an unavailable coupon cannot be picked.
            helper.itemView.setEnabled(false);
            iv_selected.setEnabled(false);
            ll_item.setAlpha(0.5f);
            iv_selected.setVisibility(View.GONE);
        }
    }

}
