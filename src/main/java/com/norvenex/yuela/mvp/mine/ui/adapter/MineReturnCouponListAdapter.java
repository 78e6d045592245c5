/*
 * Draws each returned coupon row from a FullCouponListBean: its description, date range and name.
 * The style value fixed at construction chooses the row's background, artwork and text colours for
 * the whole list. The selection mark and the "forever" mark are hidden in every style. All views
 * are looked up before the null check, so the layout must contain every id used.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.FullCouponListBean;
import com.norvenex.yuela.widget.ExpandableTextView;
import com.norvenex.yuela.widget.MoneyTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MineReturnCouponListAdapter extends BaseQuickAdapter<FullCouponListBean, BaseViewHolder> {

    /**
     * Selects one of three branches in convert: 0, 1 or 2. Because it is fixed for each adapter,
     * every row of one list takes the same branch.
     */
    private int style;
    private Context context;

    /**
     * The context is kept so that colour resources can be resolved during convert.
     */
    public MineReturnCouponListAdapter(Context context, int nameLayoutId, @Nullable List<FullCouponListBean> data, int style) {
        super(nameLayoutId, data);
        this.context = context;
        this.style = style;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FullCouponListBean item) {

        TextView tvForever = helper.findView(R.id.tvForever);
        MoneyTextView tvCouponMoney = helper.findView(R.id.tvCouponMoney);
        TextView tvCouponDescription = helper.findView(R.id.tvCouponDescription);
        TextView tvCouponTime = helper.findView(R.id.tvCouponTime);
        TextView tvCouponDate = helper.findView(R.id.tvCouponDate);
        ImageView iv_coupon_select = helper.findView(R.id.iv_coupon_select);
        TextView tvUseLimit = helper.findView(R.id.tvUseLimit);
        ImageView ivDm = helper.findView(R.id.ivDm);
        ImageView ivDmRight = helper.findView(R.id.ivDmRight);
        ExpandableTextView tvDesc = helper.findView(R.id.tvDesc);
        LinearLayout llCouponGive = helper.findView(R.id.llCouponGive);
        LinearLayout llDate = helper.findView(R.id.llDate);
        RelativeLayout rlCouponItem = helper.findView(R.id.rlCouponItem);

        // A null item leaves the row as bound before. The instanceof test passes for any non-null
        // item of this element type.
        if (item == null || !(item instanceof FullCouponListBean)) return;


        // Html.fromHtml parses the description markup. toString drops the styling, and trim
        // removes whitespace at both ends, so only plain text is shown.
        tvDesc.setText(Html.fromHtml(item.getDescription()).toString().trim());
        tvCouponDate.setText(item.getUse_date_range());
        tvCouponDescription.setText(item.getName());
        // These two views are hidden for every style before the style-specific styling is applied.
        iv_coupon_select.setVisibility(View.GONE);
        tvForever.setVisibility(View.GONE);
        // A style value other than 0, 1 or 2 matches no case, so backgrounds, images and colours
        // stay as the layout set them.
        switch (style) {
            // Style 0 uses the black coupon background with the left-side image. It sets the money
            // and name text colours, but not the date colour.
            case 0:
                ivDm.setVisibility(View.GONE);
                rlCouponItem.setBackgroundResource(R.drawable.bg_coupon_black);
                ivDmRight.setImageResource(R.drawable.bg_coupon_can_use_left);
                tvDesc.setBackgroundResource(R.drawable.bg_coupon_desc_1);

                // MoneyTextView receives colour resource ids here, while TextView.setTextColor
                // below receives colours resolved through getResources().getColor.
                tvCouponMoney.setRightTextColor(R.color.black_21);
                tvCouponMoney.setLeftTextColor(R.color.black_21);

                tvCouponDescription.setTextColor(context.getResources().getColor(R.color.black_24));
                break;
            // Style 1 uses the yellow background, the right-side image and white text for the
            // money, the name and the date. It hides ivDm.
            case 1:

                rlCouponItem.setBackgroundResource(R.drawable.bg_coupon_yellow);
                ivDmRight.setImageResource(R.drawable.bg_coupon_can_use_right);
                tvDesc.setBackgroundResource(R.drawable.bg_coupon_desc_2);

                ivDm.setVisibility(View.GONE);
                tvCouponMoney.setRightTextColor(R.color.white);
                tvCouponMoney.setLeftTextColor(R.color.white);

                tvCouponDescription.setTextColor(context.getResources().getColor(R.color.white));
                tvCouponDate.setTextColor(context.getResources().getColor(R.color.white));
                break;
            // Style 2 matches style 1 except that ivDm's visibility is not set, so it keeps the
            // layout's value.
            case 2:
                rlCouponItem.setBackgroundResource(R.drawable.bg_coupon_yellow);
                ivDmRight.setImageResource(R.drawable.bg_coupon_can_use_right);
                tvDesc.setBackgroundResource(R.drawable.bg_coupon_desc_2);

                tvCouponMoney.setRightTextColor(R.color.white);
                tvCouponMoney.setLeftTextColor(R.color.white);

                tvCouponDescription.setTextColor(context.getResources().getColor(R.color.white));
                tvCouponDate.setTextColor(context.getResources().getColor(R.color.white));
                break;
        }
    }
}
