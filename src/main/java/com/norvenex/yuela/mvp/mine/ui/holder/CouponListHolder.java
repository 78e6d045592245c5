/*
 * Renders one coupon row for three item kinds chosen by getItemType. Kind 0 is a CouponListBean on
 * the user's coupon or claim screen, kind 1 an order's AvailableBean that can be selected, and
 * kind 2 an order's UnavailableBean shown disabled. Each kind casts the item, fills the texts
 * through bindInfo, and then sets backgrounds, images and text colors. For kind 0 these also
 * depend on the status string given at construction and, on the claim screen, on getUser_status.
 * Clicks go to the OnCouponListener given to setListener, which must be set before any click,
 * since both handlers call it directly.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.CouponOrderBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.widget.ExpandableTextView;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 优惠卷列表
 */
public class CouponListHolder extends BaseHolder<MultiItemEntity> {

    /**
     * Every view is bound as optional, so a field stays null when the inflated layout lacks that
     * id.
     */
    @BindView(R.id.tv_date)
    @Nullable
    TextView tvDate;
    @BindView(R.id.tv_typeTitle)
    @Nullable
    TextView tvTypeTitle;
    @Nullable
    @BindView(R.id.tv_not)
    TextView tvNot;
    @Nullable
    @BindView(R.id.mtv_couponPrice)
    MoneyTextView mtvCouponPrice;
    @Nullable
    @BindView(R.id.cb_select)
    ImageView cbSelect;
    @Nullable
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @Nullable
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @Nullable
    @BindView(R.id.iv_expired)
    ImageView ivExpired;
    @Nullable
    @BindView(R.id.iv_bg_type)
    ImageView ivBgType;
    @Nullable
    @BindView(R.id.tv_threshold)
    TextView tvThreshold;
    @BindView(R.id.expandTextView)
    @Nullable
    ExpandableTextView expandTextView;
    @BindView(R.id.ll_bg)
    @Nullable
    LinearLayout llBg;
    @BindView(R.id.rl_top)
    @Nullable
    RelativeLayout rl_top;
    private final Context context;
    /**
     * For kind-0 items it is compared with "未使用", "已使用", "已失效" and "领取优惠卷". It must be non-null
     * for those items, because a switch on a null String throws NullPointerException.
     */
    private final String status;
    /**
     * Stays null until setListener is called; both click handlers read it at click time, not at
     * bind time.
     */
    private OnCouponListener listener;

    /**
     * onReceiveClick gets the adapter position and the coupon id from the bean; onItemClick gets
     * only the position.
     */
    public interface OnCouponListener {
        void onReceiveClick(int position, String couponId);

        void onItemClick(int position);
    }

    public void setListener(OnCouponListener listener) {
        this.listener = listener;
    }

    public CouponListHolder(View itemView, List<MultiItemEntity> data, Context context, String status, boolean selectMode) {
        super(itemView);
        this.context = context;
        this.status = status;
    }

    @Override
    public void setData(@NonNull MultiItemEntity item, int position) {
        // Runs before the per-kind branches on every bind: the description collapses to one line,
        // and both sides of the price view get their typefaces.
        expandTextView.setMaxLine(1);
        mtvCouponPrice.setLeftTypeface();
        mtvCouponPrice.setRightTypeface();

        applyStatus(status);

        // Kind 0. The item must really be a CouponListBean, or the cast throws ClassCastException.
        if (item.getItemType() == 0) {
            timber.log.Timber.d("我的优惠卷");
            CouponListBean bean = (CouponListBean) item;
            String coupon_time;
            String threshold_title = "";
            // The default date joins start and end with a hyphen, so start "S" and end "E" give
            // "S-E".
            coupon_time = bean.getStart_time() + "-" + bean.getEnd_time();
            // Only the claim screen replaces the date with getCoupon_time, passes a threshold
            // title that bindInfo prefers over the computed text, and shows the receive button
            // with getUser_title.
            if (TextUtils.equals("领取优惠卷", status)) {
                coupon_time = bean.getCoupon_time();
                threshold_title = bean.getThreshold_title();
                tvReceive.setText(bean.getUser_title());
                tvReceive.setVisibility(View.VISIBLE);
            }

            bindInfo(bean.getDescription(),
                    coupon_time,
                    MyUtils.numTwo(bean.getMoney()),
                    bean.getName(),
                    bean.getThreshold(),
                    threshold_title);

            // Kind 0 never shows the selection box or the tip, whatever a recycled view showed
            // before.
            cbSelect.setVisibility(View.GONE);
            tvNot.setVisibility(View.GONE);
            // A status matching none of the cases skips all of the styling below, so the row keeps
            // whatever backgrounds and colors the view already had.
            switch (status) {
                case "未使用":
                    ivExpired.setVisibility(View.GONE);
                    rl_top.setBackgroundResource(2131165400);
                    ivBgType.setImageResource(2131165398);
                    expandTextView.setBackgroundResource(2131165379);
                    mtvCouponPrice.setRightTextColor(2131034165);
                    mtvCouponPrice.setLeftTextColor(2131034165);
                    tvTypeTitle.setTextColor(context.getResources().getColor(2131034168));
                    break;
                case "已使用":
                    rl_top.setBackgroundResource(2131165360);
                    ivBgType.setImageResource(2131165359);
                    expandTextView.setBackgroundResource(2131165382);
                    ivExpired.setVisibility(View.GONE);
                    mtvCouponPrice.setRightTextColor(2131034172);
                    mtvCouponPrice.setLeftTextColor(2131034172);
                    tvTypeTitle.setTextColor(context.getResources().getColor(2131034172));
                    tvDate.setTextColor(context.getResources().getColor(2131034172));
                    break;
                // Unlike the other cases, this one leaves ivExpired untouched, so it keeps its
                // current visibility.
                case "已失效":
                    rl_top.setBackgroundResource(2131165360);
                    ivBgType.setImageResource(2131165359);
                    expandTextView.setBackgroundResource(2131165382);
                    mtvCouponPrice.setRightTextColor(2131034172);
                    mtvCouponPrice.setLeftTextColor(2131034172);
                    tvTypeTitle.setTextColor(context.getResources().getColor(2131034172));
                    tvDate.setTextColor(context.getResources().getColor(2131034172));
                    break;
                case "领取优惠卷":
                    // On the claim screen the content layout is given zero margins and padding of
                    // 15dp at each side and 10dp at the bottom, converted to pixels with dip2px.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 0);
                    llLayout.setLayoutParams(layoutParams);
                    llLayout.setPadding(ArmsUtils.dip2px(context, 15),
                            0, ArmsUtils.dip2px(context, 15), ArmsUtils.dip2px(context, 10));
                    ivExpired.setVisibility(View.GONE);
                    // Chooses the receive button's state and the card styling from the bean's user
                    // status.
                    switch (bean.getUser_status()) {
                        case 0:
                            // The 0 and default branches disable the button; 1 and 2 enable it
                            // again.
                            tvReceive.setEnabled(false);
                            rl_top.setBackgroundResource(2131165400);
                            ivBgType.setImageResource(2131165398);
                            expandTextView.setBackgroundResource(2131165379);
                            // The alpha set here is reset to 1 in the 1 and 2 branches.
                            rl_top.setAlpha(0.5f);
                            ivBgType.setAlpha(0.5f);
                            expandTextView.setAlpha(0.5f);

                            // In #AARRGGBB form the leading 99 is the alpha byte (153 of 255), so
                            // these texts are drawn partly transparent on top of the 0.5 view
                            // alpha.
                            mtvCouponPrice.setRightTextColorString("#99FA445B");
                            mtvCouponPrice.setLeftTextColorString("#99FA445B");
                            tvTypeTitle.setTextColor(Color.parseColor("#99333333"));
                            tvDate.setTextColor(Color.parseColor("#99999999"));
                            tvThreshold.setTextColor(Color.parseColor("#99999999"));
                            // The description color is also given as a string here; the other
                            // branches pass a color resource or a resolved color instead.
                            expandTextView.setTextColorString("#99AB9B9B");
                            tvReceive.setBackgroundResource(2131165451);
                            break;
                        case 1:
                        case 2:
                            // These cases restore full alpha and the enabled state, so a recycled
                            // row that was bound with status 0 becomes fully visible again.
                            tvReceive.setEnabled(true);
                            rl_top.setAlpha(1f);
                            ivBgType.setAlpha(1f);
                            expandTextView.setAlpha(1f);
                            rl_top.setBackgroundResource(2131165400);
                            ivBgType.setImageResource(2131165398);
                            expandTextView.setBackgroundResource(2131165379);
                            mtvCouponPrice.setRightTextColor(2131034165);
                            mtvCouponPrice.setLeftTextColor(2131034165);
                            tvTypeTitle.setTextColor(context.getResources().getColor(2131034168));
                            tvDate.setTextColor(context.getResources().getColor(2131034171));
                            tvThreshold.setTextColor(context.getResources().getColor(2131034171));
                            tvReceive.setBackgroundResource(2131165450);
                            break;
                        default:
                            rl_top.setBackgroundResource(2131165360);
                            ivBgType.setImageResource(2131165359);
                            expandTextView.setBackgroundResource(2131165382);
                            tvReceive.setEnabled(false);

                            mtvCouponPrice.setRightTextColor(2131034173);
                            mtvCouponPrice.setLeftTextColor(2131034173);
                            tvTypeTitle.setTextColor(context.getResources().getColor(2131034173));
                            tvDate.setTextColor(context.getResources().getColor(2131034173));
                            tvThreshold.setTextColor(context.getResources().getColor(2131034173));
                            expandTextView.setTextColor(this.context.getResources().getColor(2131034173));
                            tvReceive.setBackgroundResource(2131165302);
                            break;
                    }
                    break;
            }
            // Replaced on every kind-0 bind, so the captured position and bean always match the
            // current row. The click arrives through onMultiClick of OnMultiClickListener rather
            // than a plain onClick.
            tvReceive.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    listener.onReceiveClick(position, bean.getId());
                }
            });
        }

        // Kind 2 shows the selection box disabled with the unselected image, greys the card, and
        // disables the whole row.
        if (item.getItemType() == 2) {
            timber.log.Timber.d("未结算优惠卷1");
            CouponOrderBean.UnavailableBean bean = (CouponOrderBean.UnavailableBean) item;
            bindInfo(bean.getDescription(),
                    bean.getStart_time() + "-" + bean.getEnd_time(),
                    MyUtils.numTwo(bean.getMoney()),
                    bean.getName(),
                    bean.getThreshold(),
                    "");

            cbSelect.setVisibility(View.VISIBLE);
            cbSelect.setEnabled(false);
            if (position == 0) {
                tvNot.setVisibility(View.VISIBLE);
            } else {
                tvNot.setVisibility(View.GONE);
            }

            // The bean's isShowTip flag sets tvNot's visibility in both branches, after the
            // position test above.
            if (bean.isShowTip()) {
                tvNot.setVisibility(View.VISIBLE);
            } else {
                tvNot.setVisibility(View.GONE);
            }

            cbSelect.setImageResource(2131165704);
            // The row is re-enabled only by kind 1; kind 0 leaves itemView's enabled state as it
            // was.
            itemView.setEnabled(false);
            cbSelect.setEnabled(false);
            rl_top.setBackgroundResource(2131165360);
            ivBgType.setImageResource(2131165359);
            expandTextView.setBackgroundResource(2131165382);
            mtvCouponPrice.setRightTextColor(2131034172);
            mtvCouponPrice.setLeftTextColor(2131034172);
            tvTypeTitle.setTextColor(context.getResources().getColor(2131034172));
        }

        // Kind 1 sets its card styling before casting and binding. Its selection image is read
        // from isSelect at bind time, so it changes only when the row is bound again.
        if (item.getItemType() == 1) {
            timber.log.Timber.d("结算优惠卷2");
            itemView.setEnabled(true);
            rl_top.setBackgroundResource(2131165400);
            ivBgType.setImageResource(2131165398);
            expandTextView.setBackgroundResource(2131165379);
            mtvCouponPrice.setRightTextColor(2131034165);
            mtvCouponPrice.setLeftTextColor(2131034165);
            tvTypeTitle.setTextColor(context.getResources().getColor(2131034168));
            CouponOrderBean.AvailableBean bean = (CouponOrderBean.AvailableBean) item;
            bindInfo(bean.getDescription(),
                    bean.getStart_time() + "-" + bean.getEnd_time(),
                    MyUtils.numTwo(bean.getMoney()),
                    bean.getName(),
                    bean.getThreshold(),
                    "");
            cbSelect.setVisibility(View.VISIBLE);
            if (bean.isSelect()) {
                cbSelect.setImageResource(2131165655);
            } else {
                cbSelect.setImageResource(2131165704);
            }
            tvNot.setVisibility(View.GONE);
        }

        // Installed for every kind. A disabled itemView, as set for kind 2, does not deliver click
        // events, so those rows do not report taps.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    private void applyStatus(String status) {

    }

    /**
     * Fills the shared coupon texts. The description is parsed as HTML, then converted to plain
     * text and trimmed. A non-empty threshold_title wins outright. Otherwise a threshold above 0
     * is concatenated as a double, so 100 shows "满100.0使用", while zero or a negative value shows
     * "无门槛".
     */
    private void bindInfo(String description, String couponTime, String money, String name, double threshold, String threshold_title) {
        expandTextView.setText(Html.fromHtml(description).toString().trim());
        tvDate.setText(couponTime);
        mtvCouponPrice.setRightText(money);
        tvTypeTitle.setText(name);
        if (TextUtils.isEmpty(threshold_title)) {
            if (threshold > 0) {
                tvThreshold.setText("满" + threshold + "使用");
            } else {
                tvThreshold.setText("无门槛");
            }
        } else {
            tvThreshold.setText(threshold_title);
        }
    }
}
