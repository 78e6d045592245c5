/*
 * Fills one row of the order-calculation asset list: a red-packet, account-reward or
 * mingpin-integral deduction line. Two sources feed it. The row's own UserAsset supplies
 * visibility, title, the disabled flag and the disabled reason. The whole CartOrderCalculateBean
 * passed in at construction supplies amounts, recommend texts and how much is currently applied.
 * Views are injected into the package-visible fields by UserAssetHolder2_ViewBinding, and setData
 * chooses its branch from the view type the adapter gave this holder.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.common.MyUtils;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

public class UserAssetHolder2 extends BaseHolder<CartOrderCalculateBean.UserAsset> {

    /**
     * Shows the row title from UserAsset.getTitle().
     */
    @BindView(R.id.iv_icon)
    TextView tvType;
    /**
     * Shows either the total as "共￥" plus the amount or, when the asset cannot be used, the row's
     * disabled reason in the money_rmb_ colour.
     */
    @BindView(R.id.tv_asset)
    TextView tvTotalRed;
    /**
     * Shows the applied amount; it is made visible only when the bean's applied value for this
     * asset is nonzero.
     */
    @BindView(R.id.tv_use_red)
    TextView tvUseRed;
    @BindView(R.id.tv_red_recommend)
    TextView tvRedRecommend;
    /**
     * Checked and given the red_select drawable when the applied value is nonzero; disabled when
     * the asset is unusable.
     */
    @BindView(R.id.checkbox_discounts)
    CheckBox checkboxDiscounts;
    /**
     * Container of the amount and checkbox area; hidden when the row, or for view type 2 the
     * account type, says so.
     */
    @BindView(R.id.rl_red_envelope)
    RelativeLayout rlRedEnvelope;

    private final Context context;
    /**
     * Shared order totals; when null, setData stops right after the title, so only visibility and
     * title are updated.
     */
    private CartOrderCalculateBean bean;

    public UserAssetHolder2(View itemView, CartOrderCalculateBean bean, Context context) {
        super(itemView);
        this.context = context;
        this.bean = bean;
        // 返回值未使用
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }


    @Override
    public void setData(@NonNull CartOrderCalculateBean.UserAsset data, int position) {
        // An is_show of 0 hides the whole item and returns before any other view is touched; any
        // other value makes the item visible.
        int isShow = data.getIs_show();
        int isDisabled = data.getIs_disabled();
        String disabledReason = data.getDisabled_reason();
        if (isShow == 0) {//隐藏红包item
            rlRedEnvelope.setVisibility(View.GONE);
            this.itemView.setVisibility(View.GONE);
            return;
        }
        this.itemView.setVisibility(View.VISIBLE);
        tvType.setText(data.getTitle());
        if (bean == null)
            return;
        // Type 2 reads bean.getAccount() and red_packet, type 3 reads getAccount_reward() and
        // user_reward, and type 6 reads getMingpinmingka_integral() and mingpin_integral; any
        // other type shows only the title.
        int viewType = getItemViewType();
        timber.log.Timber.d("--------->" + "getItemViewType()=" + viewType);
        if (viewType == 2) {
            CartOrderCalculateBean.AccountBean userAsset = bean.getAccount();
            // Unlike types 3 and 6, availability here comes from the account's own type, not from
            // the row's is_disabled. A type outside 0 to 2 leaves the container visibility and the
            // checkbox enable state untouched.
            int type = userAsset.getType();
            if (type == 0) {//隐藏红包item
                rlRedEnvelope.setVisibility(View.GONE);
            } else if (type == 1) {//红包可用
                rlRedEnvelope.setVisibility(View.VISIBLE);
                checkboxDiscounts.setEnabled(true);
                tvTotalRed.setText("共￥" + userAsset.getAmount());
                if (!TextUtils.isEmpty(userAsset.getRecommend_text())) {
                    tvRedRecommend.setVisibility(View.VISIBLE);
                    tvRedRecommend.setText(userAsset.getRecommend_text());
                }
            } else if (type == 2) {//红包不可用显示不可用原因
                rlRedEnvelope.setVisibility(View.VISIBLE);
                checkboxDiscounts.setEnabled(false);
                tvTotalRed.setTextColor(context.getResources().getColor(R.color.money_rmb_));
                // The reason text still comes from the row's disabled_reason, not from the account
                // bean.
                tvTotalRed.setText(disabledReason);
            }
            // Zero means not applied. Any other value checks the box and appends the amount, e.g.
            // 5.0 renders as "，使用5.0" because a double concatenates with its decimal part.
            double use_red = bean.getRed_packet();
            if (use_red == 0) {//不使用
                checkboxDiscounts.setChecked(false);
                checkboxDiscounts.setButtonDrawable(R.mipmap.red_unselect);
            } else {
                checkboxDiscounts.setChecked(true);
                checkboxDiscounts.setButtonDrawable(R.mipmap.red_select);
                tvUseRed.setVisibility(View.VISIBLE);
                MyUtils.setColor(context, tvUseRed, "，使用" + use_red, "，");
            }
        } else if (viewType == 3) {
            CartOrderCalculateBean.AccountRewardBean userAsset = bean.getAccount_reward();
            // In the disabled branch the container's visibility is not set, so it keeps whatever
            // state it already had.
            if (isDisabled == 1) {
                checkboxDiscounts.setEnabled(false);
                tvTotalRed.setTextColor(context.getResources().getColor(R.color.money_rmb_));
                tvTotalRed.setText(disabledReason);
            } else {
                checkboxDiscounts.setEnabled(true);
                rlRedEnvelope.setVisibility(View.VISIBLE);
                tvTotalRed.setText("共￥" + userAsset.getAmount());
            }
            // The recommend text is shown whether or not the asset is disabled.
            if (!TextUtils.isEmpty(userAsset.getRecommend_text())) {
                tvRedRecommend.setVisibility(View.VISIBLE);
                tvRedRecommend.setText(userAsset.getRecommend_text());
            }
            double reward = bean.getUser_reward();
            if (reward == 0) {//不使用
                checkboxDiscounts.setChecked(false);
                checkboxDiscounts.setButtonDrawable(R.mipmap.red_unselect);
            } else {
                checkboxDiscounts.setChecked(true);
                checkboxDiscounts.setButtonDrawable(R.mipmap.red_select);
                tvUseRed.setVisibility(View.VISIBLE);
                MyUtils.setColor(context, tvUseRed, "，使用" + reward, "，");
            }
        } else if (viewType == 6) {//名品积分
            CartOrderCalculateBean.MpIntegral mpIntegral = bean.getMingpinmingka_integral();
            if (isDisabled == 1) {
                checkboxDiscounts.setEnabled(false);
                tvTotalRed.setTextColor(context.getResources().getColor(R.color.money_rmb_));
                tvTotalRed.setText(disabledReason);
            } else {
                checkboxDiscounts.setEnabled(true);
                rlRedEnvelope.setVisibility(View.VISIBLE);
                tvTotalRed.setText("共￥" + mpIntegral.getAmount());
            }
            if (!TextUtils.isEmpty(mpIntegral.getRecommend_text())) {
                tvRedRecommend.setVisibility(View.VISIBLE);
                tvRedRecommend.setText(mpIntegral.getRecommend_text());
            }
            // The integral is an int, so an applied 20 renders as "，使用20" with no decimals.
            int integral = bean.getMingpin_integral();
            if (integral == 0) {//不使用
                checkboxDiscounts.setChecked(false);
                checkboxDiscounts.setButtonDrawable(R.mipmap.red_unselect);
            } else {
                checkboxDiscounts.setChecked(true);
                checkboxDiscounts.setButtonDrawable(R.mipmap.red_select);
                tvUseRed.setVisibility(View.VISIBLE);
                MyUtils.setColor(context, tvUseRed, "，使用" + integral, "，");
            }
        }
    }
}
