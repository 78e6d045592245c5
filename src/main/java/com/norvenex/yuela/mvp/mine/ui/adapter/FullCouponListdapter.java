/*
 * Shows coupons in a sectioned list: section headers carry usable coupons and ordinary rows carry
 * unusable ones. Each entry is a MyFriendsBaseBean whose getObject() is a
 * FullCouponBean.AvailableBean for headers or an UnavailableBean for rows; a null or mismatched
 * entry leaves the view as it was. Usable coupons get the coupon artwork, text colours and a check
 * icon reflecting isSelect(). Unusable ones get a hidden check icon, a disabled item and a
 * half-transparent amount area.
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
import com.norvenex.yuela.bean.FullCouponBean;
import com.norvenex.yuela.widget.ExpandableTextView;
import com.norvenex.yuela.widget.MoneyTextView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FullCouponListdapter extends BaseSectionQuickAdapter {
    private final Context context;

    /**
     * The header layout is handed to the superclass constructor and the row layout to
     * setNormalLayout.
     */
    public FullCouponListdapter(Context context, int headerResId, int layoutResId, List<MyFriendsBaseBean> data, String mCheckedCouponId) {
        super(headerResId, data);
        setNormalLayout(layoutResId);
        this.context = context;
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    /**
     * Binds ordinary rows, which are the unusable coupons; the cast requires every list item to be
     * a MyFriendsBaseBean.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindUnavailableCoupon(helper, (MyFriendsBaseBean) item);
    }

    /**
     * Views are looked up before the type check, so an entry with the wrong payload still costs
     * the lookups but changes nothing.
     */
    protected void bindAvailableCoupon(BaseViewHolder helper, MyFriendsBaseBean baseBean) {
        TextView mTvTips = helper.findView(R.id.tv_title_tip);
        MoneyTextView mFbCouponMoney = helper.findView(R.id.fb_coupon_money);
        TextView mFbCouponName = helper.findView(R.id.fb_coupon_name);
        TextView mFbCouponDesc = helper.findView(R.id.fb_coupon_desc);
        TextView mTvCouponBatchLimit = helper.findView(R.id.tv_coupon_limit);
        ImageView itemContainer = helper.findView(R.id.iv_check);
        TextView itemCouponTip = helper.findView(R.id.item_coupon_tip);
        ImageView itemCouponRight = helper.findView(R.id.item_coupon_right);
        ImageView itemCouponLeft = helper.findView(R.id.item_coupon_left);
        ExpandableTextView tvMore = helper.findView(R.id.tv_more);
        LinearLayout ll_description = helper.findView(R.id.ll_description);
        LinearLayout ll_tv_money = helper.findView(R.id.ll_tv_money);
        RelativeLayout rl_coupon_bg = helper.findView(R.id.rl_coupon_bg);
        // A null bean, or a payload other than AvailableBean, returns with the header untouched.
        if (baseBean == null || !(baseBean.getObject() instanceof FullCouponBean.AvailableBean)) {
            return;
        }
        FullCouponBean.AvailableBean model = (FullCouponBean.AvailableBean) baseBean.getObject();
        rl_coupon_bg.setBackgroundResource(R.drawable.mkquan_bg);
        itemCouponLeft.setImageResource(R.drawable.item_lef_mkquan);
        tvMore.setBackgroundResource(R.drawable.moneddetialbg);
        // Both halves of the amount view receive the same colour resource id.
        mFbCouponMoney.setRightTextColor(R.color.moneycolor);
        mFbCouponMoney.setLeftTextColor(R.color.moneycolor);
        mFbCouponName.setTextColor(context.getResources().getColor(R.color.my_black_text_2));
        // fromHtml turns the description's markup into styled text, toString drops the styling,
        // and trim removes surrounding whitespace such as the line breaks that block tags become.
        tvMore.setText(Html.fromHtml(model.getDescription()).toString().trim());
        mTvCouponBatchLimit.setText(model.getUse_date_range());
        mFbCouponName.setText(model.getName());
        // The check icon is made visible on each bind, then its image is chosen from isSelect(),
        // so toggling the bean and rebinding updates the mark.
        itemContainer.setVisibility(View.VISIBLE);

        if (model.isSelect()) {
            itemContainer.setImageResource(R.drawable.select_one_item);
        } else {
            itemContainer.setImageResource(R.drawable.unselect_one_item_icon);
        }

        // The title tip is always hidden for usable coupons.
        mTvTips.setVisibility(View.GONE);
    }

    /**
     * Binds header rows, which are the usable coupons; the SectionEntity is cast, so headers must
     * be MyFriendsBaseBean instances.
     */
    @Override
    protected void convertHeader(BaseViewHolder helper, SectionEntity item) {
        bindAvailableCoupon(helper, (MyFriendsBaseBean) item);
    }

    protected void bindUnavailableCoupon(BaseViewHolder helper, MyFriendsBaseBean baseBean) {
        TextView mTvTips = helper.findView(R.id.tv_title_tip);
        MoneyTextView mFbCouponMoney = helper.findView(R.id.fb_coupon_money);
        TextView mFbCouponName = helper.findView(R.id.fb_coupon_name);
        TextView mFbCouponDesc = helper.findView(R.id.fb_coupon_desc);
        TextView mTvCouponBatchLimit = helper.findView(R.id.tv_coupon_limit);
        ImageView itemContainer = helper.findView(R.id.iv_check);
        TextView mTvCircleTitle = helper.findView(R.id.item_coupon_tip);
        // The coupon tip label is hidden before the null check, so it stays hidden even for an
        // entry that is skipped.
        mTvCircleTitle.setVisibility(View.GONE);
        ImageView itemCouponRight = helper.findView(R.id.item_coupon_right);
        ImageView itemCouponLeft = helper.findView(R.id.item_coupon_left);
        ExpandableTextView mFbCouponBg = helper.findView(R.id.tv_more);
        LinearLayout diamond_money = helper.findView(R.id.ll_description);
        LinearLayout goal_money = helper.findView(R.id.ll_tv_money);
        RelativeLayout rl_coupon_bg = helper.findView(R.id.rl_coupon_bg);
        // A null bean, or a payload other than UnavailableBean, returns after the lookups without
        // filling the row.
        if (baseBean == null || !(baseBean.getObject() instanceof FullCouponBean.UnavailableBean)) {
            return;
        }
        FullCouponBean.UnavailableBean model = (FullCouponBean.UnavailableBean) baseBean.getObject();
        // Uses the same markup-to-plain-text conversion as the usable coupons.
        mFbCouponBg.setText(Html.fromHtml(model.getDescription()).toString().trim());
        mTvCouponBatchLimit.setText(model.getUse_date_range());
        mFbCouponName.setText(model.getName());
        itemContainer.setEnabled(false);
        // tv_title_tip is shown only for entries with isShowTip() set; the else branch resets
        // recycled rows.
        if (model.isShowTip()) {
            mTvTips.setVisibility(View.VISIBLE);
        } else {
            mTvTips.setVisibility(View.GONE);
        }
        itemContainer.setImageResource(R.drawable.unselect_one_item_icon);
        // A disabled item view does not fire its click listener, so tapping an unusable coupon
        // triggers nothing.
        helper.itemView.setEnabled(false);
        itemContainer.setEnabled(false);
        // Only the amount layout is dimmed to 50% opacity; the rest of the row keeps full opacity.
        goal_money.setAlpha(0.5f);
        // The check icon is hidden after its image is set, so the unselected image never shows for
        // unusable coupons.
        itemContainer.setVisibility(View.GONE);
    }
}
