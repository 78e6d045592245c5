/*
 * Binds one hot-brand entry into a list row: a horizontal strip of the brand's products, an
 * end-time countdown, an end-time icon and a share button. setData builds a fresh product adapter
 * and layout manager on each bind, so the strip always shows the list held by the current bean.
 * When the bean has an end time, the remaining seconds are worked out and handed to bindCountDown,
 * which resets and restarts the CountDownView. Without an end time the countdown block is hidden.
 * A product tap opens the brand detail page, and a share tap posts the bean on the EventBus for a
 * subscriber to handle.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HotBrandListBean;
import com.norvenex.yuela.common.DateUtil;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandDetailActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.HotBrandProductsAdapter;
import com.norvenex.yuela.widget.CountDownView;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * View fields are package-private because HotBrandGroupHolder11_ViewBinding assigns them directly
 * from the row's item view.
 */
public class HotBrandGroupHolder11 extends BaseHolder<HotBrandListBean> {
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.rlvProduct)
    RecyclerView rlvProduct;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.tvCountTime)
    CountDownView tvCountTime;
    @BindView(R.id.tvCountTime2)
    CountdownView tvCountTime2;
    @BindView(R.id.ivTimeType)
    ImageView ivTimeType;
    @BindView(R.id.tvShare)
    TextView tvShare;

    @BindView(R.id.clEnd)
    ConstraintLayout clEnd;
    @BindView(R.id.clBrand)
    ConstraintLayout clBrand;


    private final Context context;
    private final ImageLoader imageLoader;

    /**
     * lists and type are taken but not stored. The image loader comes from the app component
     * reached through the given context, and the product adapter and the end icon both use it.
     */
    public HotBrandGroupHolder11(View itemView, List<HotBrandListBean> lists, Context context, String type) {
        super(itemView);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull HotBrandListBean data, int position) {
        /*商品相关*/
        List<HotBrandListBean.HotBrandProductsBean> products = data.getHot_brand_products();
        BaseQuickAdapter<HotBrandListBean.HotBrandProductsBean, BaseViewHolder> brandProductsAdapter = new HotBrandProductsAdapter(context, imageLoader, R.layout.item_brand_group2, products);
        //商品列表
        LinearLayoutManager gLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        gLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rlvProduct.setLayoutManager(gLayoutManager);
        rlvProduct.setAdapter(brandProductsAdapter);
        // Every product in the strip opens the same page, keyed by the brand id of the bound bean,
        // so the tapped position pos plays no part.
        brandProductsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                //去品牌页面
                HotBrandDetailActivity.start(context, data.getHot_brand_id());
            }
        });
        // A null or empty end time hides the whole countdown block, and no countdown is started
        // for this bind.
        if (!TextUtils.isEmpty(data.getHot_brand_end_at())) {
            clEnd.setVisibility(View.VISIBLE);
            // Each date is cut to whole seconds before the subtraction, so the result is a count
            // of seconds. For example, an end of 12:00:00.000 and a now of 11:58:30.700 become
            // 43200 and 43110 seconds past midnight, giving 90 even though the true gap is 89.3
            // seconds.
            Date endDate = DateUtil.str2Date(data.getHot_brand_end_at(), "");
            Date nowDate = DateUtil.getDate();
            //剩余秒数
            long days = (endDate.getTime() / 1000) - (nowDate.getTime() / 1000);
            bindCountDown(tvCountTime, days);
        } else {
            //没有结束时间
            clEnd.setVisibility(View.GONE);
        }
        // The end icon loads on every bind, outside the end-time check, so it is set whether or
        // not the countdown block is visible.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getHot_brand_end_icon())
                .imageView(ivTimeType)
                .build());


        tvShare.setOnClickListener(v -> {
            // DoubleUtils drops rapid repeat taps, so a single quick burst posts only one share
            // event.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // The bound bean itself is posted under the tag "brand_share", so only subscribers
            // registered for that tag receive it.
            EventBus.getDefault().post(data, "brand_share");
        });
    }

    /**
     * 按剩余秒数启动倒计时
     */
    public void bindCountDown(CountDownView tvBusinessTime, long nowTimes) {
        //关闭倒计时
        tvBusinessTime.stopCountDown();
        // The same view is reused for each bind, so the running countdown is stopped first. The
        // new count is then set before startCountDown so the timer begins from nowTimes. The hour,
        // minute and second cells share one style: white 11sp text on corner_small_bg with
        // dark-grey colons, and the minute and second cells are 20dp wide.
        tvBusinessTime
                .setCountTime(nowTimes)
                //小时
                .setHourTvBackgroundRes(R.drawable.corner_small_bg)
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(11)
                .setHourColonTvSize(11, 0)
                .setHourColonTvTextColorHex("#212121")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextSize(11)
                .setHourColonTv(":")
                .setMinuteColonTv(":")
                //分钟
                .setMinuteTvBackgroundRes(R.drawable.corner_small_bg)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvTextSize(11)
                .setMinuteColonTvSize(11, 0)
                .setMinuteColonTvTextColorHex("#212121")
                .setMinuteColonTvTextSize(11)
                //秒
                .setSecondTvBackgroundRes(R.drawable.corner_small_bg)
                .setSecondTvTextColorHex("#FFFFFF")
                .setSecondTvTextSize(11)
                .setSecondTvSize(ArmsUtils.dip2px(context, 20), 0)
                .setMinuteTvSize(ArmsUtils.dip2px(context, 20), 0)
                //启动倒计时
                .startCountDown()
                .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                    @Override
                    public void onCountDownEnd() {
                        // Nothing on screen changes when the timer reaches zero; the end is only
                        // logged.
                        timber.log.Timber.d("倒计时结束");
                    }
                });
    }

}
