/*
 * Binds one hot-brand card: name, logo, badge, background, a horizontal tag strip, a horizontal
 * product strip, an optional end-time countdown, a live indicator and several click targets. Each
 * setData call builds new inner adapters and layout managers and assigns every listener again. As
 * a result, nothing from the item a recycled card showed before stays attached. The source string
 * given at construction decides which EventBus tag a share tap posts under. Images load through
 * the app-wide ImageLoader fetched once in the constructor, and the countdown is set up by
 * bindCountDown.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.norvenex.yuela.bean.HotBrandLiveBean;
import com.norvenex.yuela.common.DateUtil;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandDetailActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.HotBrandProductsAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.HotBrandTagAdapter;
import com.norvenex.yuela.widget.CountDownView;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class HotBrandGroupHolder extends BaseHolder<HotBrandListBean> {

    @BindView(R.id.tv_count_time)
    CountDownView tvCountTime;
    @BindView(R.id.iv_time_type)
    ImageView     ivTimeType;
    @BindView(R.id.tv_end)
    TextView      tvEnd;
    @BindView(R.id.cl_end)
    ConstraintLayout        clEnd;
    @BindView(R.id.iv_tape)
    ImageView     ivTape;
    @BindView(R.id.tv_name)
    TextView      tvName;
    @BindView(R.id.iv_logo)
    ImageView     ivLogo;
    @BindView(R.id.rl_tag)
    RecyclerView  rlTag;
    @BindView(R.id.rlv_product)
    RecyclerView  rlvProduct;
    @BindView(R.id.tv_into)
    TextView      tvInto;
    @BindView(R.id.tv_share)
    TextView      tvShare;
    @BindView(R.id.iv_bg)
    YLCircleImageView    ivBg;
    @BindView(R.id.cl_brand)
    ConstraintLayout clBrand;
    @BindView(R.id.ll_root)
    LinearLayout     llRoot;
    @BindView(R.id.tv_count_time2)
    CountdownView     tvCountTime2;
    @BindView(R.id.iv_bg_mask)
    ImageView         ivBgMask;
    @BindView(R.id.rl_avatar)
    RelativeLayout    rlAvatar;
    @BindView(R.id.iv_icon_live)
    ImageView         ivIconLive;


    private final Context     context;
    private final ImageLoader imageLoader;
    /**
     * Compared with "Home" and "HotBrand" when share is tapped. Any other value, null included,
     * makes the share tap post nothing.
     */
    String source;

    public HotBrandGroupHolder(View itemView, List<HotBrandListBean> hotBrandListBeans, Context context, String source) {
        super(itemView);
        this.context = context;
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        this.source = source;
    }

    @Override
    public void setData(@NonNull HotBrandListBean data, int position) {
        tvName.setText(data.getHot_brand_name());
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getHot_brand_logo_url())
                .errorPic(R.drawable.no_pick_)
                .imageView(ivLogo)
                .isCircle(true)
                .build());
        // The qualification-type value is passed as an image url and shown in ivTape.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getHot_brand_qualification_type())
                .imageView(ivTape)
                .build());
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getHot_brand_bg_url())
                .imageView(ivBg)
                .build());

        final List<String> hot_brand_tags = data.getHot_brand_tags();
        // The tag adapter receives the shared ImageLoader and the brand's tag strings.
        HotBrandTagAdapter adapter = new HotBrandTagAdapter(context, imageLoader, R.layout.brand_tag_item, hot_brand_tags);
        LinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlTag.setLayoutManager(linearLayoutManager);
        rlTag.setAdapter(adapter);

        // Kept in a local so the empty check further down tests the same list the product adapter
        // was given.
        final List<HotBrandListBean.HotBrandProductsBean> hot_brand_products = data.getHot_brand_products();
        final HotBrandProductsAdapter productsAdapter = new HotBrandProductsAdapter(context, imageLoader, R.layout.brand_product_item, hot_brand_products);
        LinearLayoutManager linearLayoutManager2 = new RecyclerViewNoBugLinearLayoutManager(context);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvProduct.setLayoutManager(linearLayoutManager2);
        rlvProduct.setAdapter(productsAdapter);
        // A tap on any product opens the brand's detail screen. The tapped position is not used.
        productsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HotBrandDetailActivity.start(context, data.getHot_brand_id());
            }
        });


        // A null or empty end time hides the whole end block and does not call bindCountDown.
        if (!TextUtils.isEmpty(data.getHot_brand_end_at())) {
            clEnd.setVisibility(View.VISIBLE);
            Date endDate = DateUtil.str2Date(data.getHot_brand_end_at(), "");
            // Both times are cut to whole seconds before subtracting. For example, an end at 90900
            // ms and now at 60100 ms give 90 - 60 = 30 seconds. An end time already past gives a
            // negative value, which is passed on as it is.
            Date nowDate = DateUtil.getDate();
            // remaining time in seconds
            bindCountDown(tvCountTime, endDate.getTime() / 1000L - nowDate.getTime() / 1000L);
        } else {
            clEnd.setVisibility(View.GONE);
        }

        // The end icon is loaded whether or not an end time is present.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getHot_brand_end_icon())
                .imageView(ivTimeType)
                .build());

        // With no products, the product strip, background and mask are hidden and the name uses
        // dark text. With products, the name is shown in white over the background.
        if (hot_brand_products == null || hot_brand_products.size() == 0) {
            rlvProduct.setVisibility(View.GONE);
            ivBg.setVisibility(View.GONE);
            ivBgMask.setVisibility(View.GONE);
            tvName.setTextColor(Color.parseColor("#212121"));
        } else {
            rlvProduct.setVisibility(View.VISIBLE);
            ivBg.setVisibility(View.VISIBLE);
            ivBgMask.setVisibility(View.VISIBLE);
            tvName.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // Assigned again on each bind so the listener captures the current item's data.
        tvInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HotBrandDetailActivity.start(context, data.getHot_brand_id());
            }
        });
        tvShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A tap that DoubleUtils reports as coming too soon after the previous one is
                // dropped.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.equals(source, "Home")) { //Home 页面
                    // Posts the whole bean under a tag, so only subscribers registered for that
                    // tag receive it.
                    EventBus.getDefault().post(data, "brand_share");
                } else if (TextUtils.equals(source, "HotBrand")) { //品牌列表
                    EventBus.getDefault().post(data, "brand_list_share");
                }
            }
        });

        // Captured by the avatar listener below, which checks getIsShow again at tap time on this
        // same object.
        final HotBrandLiveBean live_room = data.getLive_room();

        // An isShow of 1 shows the live icon as a looping frame animation. Any other value hides
        // the icon.
        if (live_room.getIsShow() == 1) {
            ivIconLive.setVisibility(View.VISIBLE);

            ivIconLive.setImageResource(R.drawable.live_animation);
            // The cast holds only if live_animation is an animation-list drawable.
            AnimationDrawable ad = (AnimationDrawable) ivIconLive.getDrawable();
            ad.setOneShot(false);
            ad.start();
        } else {
            ivIconLive.setVisibility(View.GONE);
        }

        rlAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (live_room.getIsShow() == 1) { //直播中
                    // The room id is turned into a string by concatenation and passed to
                    // MyUtils.PullUpWxMiniprogrem.
                    MyUtils.PullUpWxMiniprogrem(live_room.getRoomId() + "");
                } else {
                    HotBrandDetailActivity.start(context, data.getHot_brand_id());
                }
            }
        });


    }


    /**
     * Stops the view first, because a recycled holder calls this again on the same view while an
     * earlier count may still be running. The chain gives the hour, minute and second boxes the
     * same background, white text and text size 11. The minute and second boxes get a width of
     * 20dp converted to pixels. Counting starts from time, which setData passes in seconds.
     */
    public void bindCountDown(CountDownView v, long time) {
        v.stopCountDown();
        v.setCountTime(time)
                .setHourTvBackgroundRes(R.drawable.bg_count_down)
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(11)

                .setHourColonTvSize(11, 0)
                .setHourColonTvTextColorHex("#212121")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextSize(11)
                .setHourColonTv(":")

                .setMinuteColonTv(":")
                .setMinuteTvBackgroundRes(R.drawable.bg_count_down)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvTextSize(11)
                .setMinuteColonTvSize(11, 0)
                .setMinuteColonTvTextColorHex("#212121")
                .setMinuteColonTvTextSize(11)

                .setSecondTvBackgroundRes(R.drawable.bg_count_down)
                .setSecondTvTextColorHex("#FFFFFF")
                .setSecondTvTextSize(11)
                .setSecondTvSize(ArmsUtils.dip2px(context, 20f), 0)
                .setMinuteTvSize(ArmsUtils.dip2px(context, 20f), 0)
                .startCountDown()
                .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                    @Override
                    public void onCountDownEnd() {
                        // Only logs. Reaching zero changes nothing else on the card.
                        Timber.d("倒计时结束");
                    }
                });

    }

}
