/*
 * A sectioned list adapter over MyFriendsBaseBean wrappers that draws two kinds of rows. Header
 * rows use sectionHeadResId and are bound by bindUnEvaluateItem to show an order waiting for
 * evaluation. Normal rows use layoutResId and are bound by bindHomeBigPickItem to show a featured
 * product with its prices. Each binder unwraps getObject and does nothing unless the payload is
 * the bean type it expects. Taps open either the evaluation screen for the order or the goods
 * detail screen for the product.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.bean.UnEvaluateBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.EvaluateActivity;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ResultAdapter extends BaseSectionQuickAdapter {
    private final Context context;
    private final ImageLoader imageLoader;

    /**
     * The section-head layout goes to the super constructor, and the normal layout is registered
     * afterwards through setNormalLayout. The ImageLoader is obtained from the app component
     * reached through the given context.
     */
    public ResultAdapter(Context context, int layoutResId, int sectionHeadResId, List<MyFriendsBaseBean> data) {
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);
        this.context = context;
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    /**
     * Binds a header row. The name and thumbnail come from the order's first product, and the
     * count line embeds product_count, so 3 shows "总共3件商品". A null item, or a payload that is not
     * an UnEvaluateBean, leaves the row's views as they were.
     */
    protected void bindUnEvaluateItem(BaseViewHolder helper, MyFriendsBaseBean item) {
        if(item != null){
            Object object = item.getObject();
            if(object instanceof UnEvaluateBean){
                UnEvaluateBean unEvaluateBean = (UnEvaluateBean) object;
                ImageView icon =  helper.findView(R.id.icon);
                TextView house_need_refresh =  helper.findView(R.id.house_need_refresh);
                TextView title =  helper.findView(R.id.text_product_name);
                TextView nicks =  helper.findView(R.id.nick);
                TextView tv_go = helper.findView(R.id.tv_go);
                // getFirst_product is dereferenced here and again for the thumbnail URL without a
                // null check, so a bound UnEvaluateBean must carry a first product.
                helper.setText(R.id.text_product_name, unEvaluateBean.getFirst_product().getP_name());
                helper.setText(R.id.nick, "总共"+unEvaluateBean.getProduct_count()+"件商品");
                imageLoader.loadImage(context, CustomImageConfig.builder()
                        .url(unEvaluateBean.getFirst_product().getMain_thumb_url())
                        .imageRadius(ArmsUtils.dip2px(context, 6))
                        .errorPic(R.drawable.default_avator_circle)
                        .placeholder(R.drawable.default_avator_circle)
                        .imageView(icon)
                        .build());
                // Only the go button is clickable here, not the whole row. It opens the evaluation
                // screen for this order's id.
                tv_go.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        EvaluateActivity.start(context, unEvaluateBean.getOrder_id());
                    }
                });
                // Visibility is set in both branches so a recycled row does not keep the tip state
                // of the item it showed before.
                if(unEvaluateBean.isShowTip()){
                    house_need_refresh.setVisibility(View.VISIBLE);
                }else {
                    house_need_refresh.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindHomeBigPickItem(holder,(MyFriendsBaseBean) item);
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, SectionEntity item) {
        // Header entries are cast the same way, so section headers must also be MyFriendsBaseBean
        // instances.
        bindUnEvaluateItem(holder,(MyFriendsBaseBean) item);
    }

    /**
     * Binds a normal row. It loads the rounded thumbnail, an optional quality badge, the name, the
     * struck-through market price, the current price, the selling point and the tip view, and it
     * makes the whole row open the goods detail for the product id.
     */
    protected void bindHomeBigPickItem(BaseViewHolder holder, MyFriendsBaseBean item) {
        if(item != null){
            Object object = item.getObject();
            if(object instanceof HomeBigPickBean){
                HomeBigPickBean homeBigPickBean = (HomeBigPickBean) object;
                RoundImageView icon = holder.findView(R.id.icon);
                TextView house_need_refresh = holder.findView(R.id.house_need_refresh);
                ImageView iv_quality = holder.findView(R.id.iv_quality);
                TextView title = holder.findView(R.id.title);
                MoneyTextView house_monthly_rent = holder.findView(R.id.house_monthly_rent);
                TextView oldPriceTv = holder.findView(R.id.oldPriceTv);
                TextView house_refresh_time = holder.findView(R.id.house_refresh_time);
                imageLoader.loadImage(context, CustomImageConfig.builder()
                        .url(homeBigPickBean.getMain_thumb_url())
                        .imageRadius(ArmsUtils.dip2px(context, 6))
                        .errorPic(R.drawable.default_avator_circle)
                        .placeholder(R.drawable.default_avator_circle)
                        .imageView(icon)
                        .build());
                // The badge is loaded and shown only when its icon URL is non-empty. Otherwise it
                // is hidden, so a recycled row shows no stale badge.
                if(!TextUtils.isEmpty(homeBigPickBean.getName_icon())){
                    iv_quality.setVisibility(View.VISIBLE);
                    imageLoader.loadImage(context, CustomImageConfig.builder()
                            .url(homeBigPickBean.getName_icon())
                            .imageView(iv_quality)
                            .build());
                }else {
                    iv_quality.setVisibility(View.GONE);
                }
                title.setText(homeBigPickBean.getName());
                // setPaintFlags replaces the existing paint flags, leaving only strike-through and
                // anti-aliasing on the old price.
                oldPriceTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
                // Both prices go through MyUtils.numTwo. The old price gets a "￥" prefix, while
                // the current price only fills the right-hand text of the MoneyTextView.
                oldPriceTv.setText("￥"+ MyUtils.numTwo(homeBigPickBean.getMarket_price_fee()));
                house_monthly_rent.setRightText(MyUtils.numTwo(homeBigPickBean.getPrice_fee()));
                house_monthly_rent.setLeftTypeface();
                house_monthly_rent.setRightTypeface();
                MyUtils.setTypeface(oldPriceTv, context);
                house_refresh_time.setText(homeBigPickBean.getSelling_point());
                if(homeBigPickBean.isShowTip()){
                    house_need_refresh.setVisibility(View.VISIBLE);
                }else {
                    house_need_refresh.setVisibility(View.GONE);
                }
                // The listener is re-attached on each bind, so a recycled row opens the product it
                // currently shows.
                holder.itemView.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        GoodsDetailActivity.start(context,homeBigPickBean.getId());
                    }
                });
            }
        }
    }
}
