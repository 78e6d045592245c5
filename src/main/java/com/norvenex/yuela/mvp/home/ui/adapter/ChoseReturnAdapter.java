/*
 * Binds flash-sale products, one row per item: a rounded product image, a name with an optional
 * promotion icon, a struck-through market price, the sale price, a sold-percent progress bar and a
 * countdown. Sale status 1 dims the row to half opacity. When a running countdown ends, its
 * listener hides the timer, sets the status text to the word for ended and dims the row as well.
 * Views are looked up on each bind, and the branches set visibility and alpha both ways because
 * rows are recycled between items.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.widget.CountDownView;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.NumberProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ChoseReturnAdapter extends BaseQuickAdapter<HomeBean.FlashProductBean.ListBeanXXXXX, BaseViewHolder> {
    private final ImageLoader imageLoader;
    private final Context context;

    public ChoseReturnAdapter(Context context, int layoutResId, List<HomeBean.FlashProductBean.ListBeanXXXXX> data) {
        super(layoutResId, data);
        this.context = context;
        // The image loader is taken from the app component of the given context, and that same
        // context is used for every load and dp conversion below.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper, HomeBean.FlashProductBean.ListBeanXXXXX item) {
        ImageView imageView = helper.getView(R.id.iv_goods_img);
        ImageView ivPromotionMap = helper.getView(R.id.iv_promotion_map);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvGoodsOldPrice = helper.getView(R.id.tv_old_price);
        NumberProgressBar numberProgressBar = helper.getView(R.id.npb_return);
        MoneyTextView mtvPrice = helper.getView(R.id.mtv_price);
        LinearLayout llOut = helper.getView(R.id.ll_out);
        TextView tvSellOut = helper.getView(R.id.tv_sell_out);
        CountDownView vSellCountDown=helper.getView(R.id.v_sell_count_down);

        // The 6 dp corner radius is converted to pixels for this context, for example 18 px on a
        // screen with density 3.
        imageLoader.loadImage(
                context,
                CustomImageConfig.builder()
                        .url(item.getMain_thumb_url())
                        .imageRadius(ArmsUtils.dip2px(context, 6))
                        .errorPic(R.drawable.error_goods)
                        .placeholder(R.drawable.error_goods)
                        .imageView(imageView)
                        .build()
        );
        // Alpha is reset to 1 for other statuses so a recycled row does not stay dimmed from an
        // earlier item.
        if (item.getSale_status() == 1) {
            llOut.setAlpha(0.5f);
        } else {
            llOut.setAlpha(1.0f);
        }
        // Without an icon the name is set directly; with one, the icon is loaded and this branch
        // passes the name and both views to MyUtils.calculateTag2 instead of calling setText.
        if (TextUtils.isEmpty(item.getName_icon())) {
            ivPromotionMap.setVisibility(View.GONE);
            tvGoodsName.setText(item.getName());
        } else {
            ivPromotionMap.setVisibility(View.VISIBLE);
            imageLoader.loadImage(
                    context,
                    CustomImageConfig.builder()
                            .url(item.getName_icon())
                            .imageView(ivPromotionMap)
                            .build()
            );
            MyUtils.calculateTag2(context, ivPromotionMap, tvGoodsName, item.getName());
        }
        // setPaintFlags replaces the whole flag set, so the old price ends up with only
        // strike-through and anti-aliasing.
        tvGoodsOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvGoodsOldPrice.setText("￥" + MyUtils.numTwo(item.getMarket_price_fee()));

        mtvPrice.setRightText(MyUtils.numTwo(item.getPrice_fee()));
        mtvPrice.setLeftTypeface();
        mtvPrice.setRightTypeface();
        MyUtils.setTypeface(tvGoodsOldPrice, context);


        tvSellOut.setText(item.getSale_status_text());
        // The bar shows the sale percentage against a maximum set to 100.
        numberProgressBar.setBgColor(Color.parseColor("#FFC4CC"));
        numberProgressBar.setProgress(item.getSale_percent());
        numberProgressBar.setMaxProgress(100);
        // A zero remaining time hides the timer and installs an empty end listener, replacing any
        // listener a recycled view kept from an earlier item, so that item's end cannot alter this
        // row.
        if (item.getRemain_time() == 0) {
            vSellCountDown.setVisibility(View.GONE);
            vSellCountDown.setCountDownEndListener(new CountDownView.CountDownEndListener() {
                @Override
                public void onCountDownEnd() {
                }
            });
        } else {
            vSellCountDown.setVisibility(View.VISIBLE);
            // The chain styles the hour, minute and second cells and their separators, starts the
            // countdown, and only then sets the end listener.
            vSellCountDown.setCountTime(item.getRemain_time())
                    .setHourTvBackgroundRes(android.R.color.transparent)
                    .setHourTvTextColorHex("#FFFFFF")
                    .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourTvTextSize(11)
                    .setHourColonTvSize(11,0)
                    .setHourColonTvTextColorHex("#FFFFFF")
                    .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourColonTvTextSize(11)
                    .setHourColonTv(":")
                    .setMinuteColonTv(":")
                    .setMinuteTvBackgroundRes(android.R.color.transparent)
                    .setMinuteTvTextColorHex("#FFFFFF")
                    .setMinuteTvTextSize(11)
                    .setMinuteColonTvSize(11,0)
                    .setMinuteColonTvTextColorHex("#FFFFFF")
                    .setMinuteColonTvTextSize(11)
                    .setSecondTvBackgroundRes(android.R.color.transparent)
                    .setSecondTvTextColorHex("#FFFFFF")
                    .setSecondTvTextSize(11)
                    .startCountDown()
                    .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                        @Override
                        public void onCountDownEnd() {
                            // Ending switches this row to its finished state in place, without
                            // rebinding the item: the timer is hidden, the status text is set and
                            // the row is dimmed.
                            timber.log.Timber.d("倒计时结束");
                            vSellCountDown.setVisibility(View.GONE);
                            tvSellOut.setText("已结束");
                            llOut.setAlpha(0.5f);
                        }
                    });

        }
    }
}
