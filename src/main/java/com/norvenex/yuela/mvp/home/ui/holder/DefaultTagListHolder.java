/*
 * Shows one tagged product in a list row: its name, its current and struck-through market price,
 * its sold-quantity text, its thumbnail and up to three circular buyer avatars.
 * DefaultTagListHolder_ViewBinding fills the annotated view fields before setData runs. setData is
 * called once per bind, and it resets the avatar views each time, so a recycled row shows no
 * avatars left over from the previous product. Images go through the image loader that the
 * constructor takes from the app component.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.widget.RoundImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class DefaultTagListHolder extends BaseHolder<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> {
    @BindView(R.id.iv_anchor_thumb)
    RoundImageView ivAnchorThumb;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price_fee)
    TextView tvPriceFee;
    @BindView(R.id.tv_market_price_fee)
    TextView tvMarketPriceFee;
    @BindView(R.id.iv_order_user_avatar_1)
    ImageView ivOrderUserAvatar1;
    @BindView(R.id.iv_order_user_avatar_2)
    ImageView ivOrderUserAvatar2;
    @BindView(R.id.iv_order_user_avatar_3)
    ImageView ivOrderUserAvatar3;
    @BindView(R.id.tv_sold_quantity_text)
    TextView tvSoldQuantityText;

    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;
    /**
     * Taken once per holder from the app component that is reached through the context, and reused
     * for every image in each bind.
     */
    private final ImageLoader imageLoader;
    private final Context context;

    /**
     * The context must be one from which ArmsUtils can obtain the app component, or construction
     * fails. The data list is not kept.
     */
    public DefaultTagListHolder(View itemView, List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> data, Context context) {
        super(itemView);
        this.context = context;
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull HomeBeanNew.SupermarketBean.DefaultTagProductListBean data, int position) {

        tvName.setText(data.getName());
        // Both prices are the getter's value with "¥ " in front, so a price_fee of 59.9 shows as
        // "¥ 59.9".
        tvPriceFee.setText("¥ "+data.getPrice_fee());
        tvMarketPriceFee.setText("¥ "+data.getMarket_price_fee());
        // setFlags replaces the paint's flags with the strike-through flag alone, which draws the
        // market price crossed out.
        tvMarketPriceFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSoldQuantityText.setText(data.getSold_quantity_text());
        // The failure drawable serves as both placeholder and error image, so a slow or failed
        // load looks the same.
        imageLoader.loadImage(
                context,
                CustomImageConfig.builder()
                        .url(data.getMain_thumb_url())
                        .errorPic(R.drawable.image_load_fail)
                        .placeholder(R.drawable.image_load_fail)
                        .imageView(ivAnchorThumb)
                        .build()
        );
        // A null avatar list would throw on size(). All three avatar views are hidden first, so an
        // empty list shows none.
        List<String> order_user_avatar = data.getOrder_user_avatar();
        ivOrderUserAvatar1.setVisibility(View.GONE);
        ivOrderUserAvatar2.setVisibility(View.GONE);
        ivOrderUserAvatar3.setVisibility(View.GONE);
        // Only indexes 0 to 2 match a branch. A list of five URLs shows three avatars and skips
        // the rest, and a list of one shows only the first view.
        for (int i = 0; i < order_user_avatar.size(); i++) {
            if(i==0){
                // Each visible slot is made visible before its load starts, and its image is
                // cropped to a circle.
                ivOrderUserAvatar1.setVisibility(View.VISIBLE);
                imageLoader.loadImage(
                        context,
                        CustomImageConfig.builder()
                                .url(order_user_avatar.get(i))
                                .errorPic(R.drawable.image_load_fail)
                                .placeholder(R.drawable.image_load_fail)
                                .imageView(ivOrderUserAvatar1)
                                .isCircle(true)
                                .build()
                );
            }else if(i==1){
                ivOrderUserAvatar2.setVisibility(View.VISIBLE);
                imageLoader.loadImage(
                        context,
                        CustomImageConfig.builder()
                                .url(order_user_avatar.get(i))
                                .errorPic(R.drawable.image_load_fail)
                                .placeholder(R.drawable.image_load_fail)
                                .imageView(ivOrderUserAvatar2)
                                .isCircle(true)
                                .build()
                );
            }else if(i==2){
                ivOrderUserAvatar3.setVisibility(View.VISIBLE);
                imageLoader.loadImage(
                        context,
                        CustomImageConfig.builder()
                                .url(order_user_avatar.get(i))
                                .errorPic(R.drawable.image_load_fail)
                                .placeholder(R.drawable.image_load_fail)
                                .imageView(ivOrderUserAvatar3)
                                .isCircle(true)
                                .build()
                );
            }

        }

    }
}
