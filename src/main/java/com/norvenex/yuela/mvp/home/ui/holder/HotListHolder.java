/*
 * Fills one card of a product list from a HomeBeanNew.HotBean.ListBean: margins, name, prices,
 * sold-quantity text, a main image and up to three buyer avatars. The constructor keeps the shared
 * item list, which is used only for its size to spot the last position, and takes the image loader
 * from the app component reached through the context. setData sets or resets every view it touches
 * on each call, because a recycled holder still shows the previous item's state.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.common.SystemUtil;
import com.norvenex.yuela.widget.RoundImageView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class HotListHolder extends BaseHolder<HomeBeanNew.HotBean.ListBean> {

    /**
     * Obtained once per holder and shared by every loadImage call in setData.
     */
    private final ImageLoader imageLoader;
    @BindView(R.id.ivAnchorThumb)
    RoundImageView ivAnchorThumb;
    @BindView(R.id.ivOrderUserAvatar1)
    ImageView ivOrderUserAvatar1;
    @BindView(R.id.ivOrderUserAvatar2)
    ImageView ivOrderUserAvatar2;
    @BindView(R.id.ivOrderUserAvatar3)
    ImageView ivOrderUserAvatar3;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPriceFee)
    TextView tvPriceFee;
    @BindView(R.id.tvMarketPriceFee)
    TextView tvMarketPriceFee;
    @BindView(R.id.rlAvatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tvSoldQuantityText)
    TextView tvSoldQuantityText;
    @BindView(R.id.llRecommend)
    RelativeLayout llRecommend;

    private final Context context;

    /**
     * Only its size is read here, so the last-item check is right only when this size equals the
     * number of items the list shows.
     */
    private final List<HomeBeanNew.HotBean.ListBean> beans;


    public HotListHolder(View itemView, List<HomeBeanNew.HotBean.ListBean> beans, Context context) {

        super(itemView);
        this.context = context;
        this.beans = beans;
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull HomeBeanNew.HotBean.ListBean itemBean, int position) {

        // The last card gets 10 dp of margin on both sides and every other card gets 10 dp on the
        // left only. With 5 items, position 4 takes the two-sided margin. An empty list gives size
        // − 1 = −1, which no position matches.
        if (position == beans.size() - 1) {
            // The cast holds only while llRecommend's parent is a RecyclerView, that is, while it
            // is the item's root view; otherwise it throws ClassCastException.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llRecommend.getLayoutParams();
            params.setMargins(SystemUtil.dp2px(context,10),0, SystemUtil.dp2px(context,10),0);
            llRecommend.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llRecommend.getLayoutParams();
            params.setMargins(SystemUtil.dp2px(context,10),0,0,0);
            llRecommend.setLayoutParams(params);
        }

        tvName.setText(itemBean.getName());
        tvPriceFee.setText("¥ " + itemBean.getPrice_fee());
        tvMarketPriceFee.setText("¥ " + itemBean.getMarket_price_fee());
        //中划线
        tvMarketPriceFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSoldQuantityText.setText(itemBean.getSold_quantity_text());

        // The same drawable resource is used as the placeholder while loading and as the image on
        // failure.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(itemBean.getMain_thumb_url())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivAnchorThumb)
                .build());
        // A null avatar list would throw here; an empty one leaves all three avatar views hidden.
        List<String> orderUserAvatar = itemBean.getOrder_user_avatar();
        // All three are hidden first, so a reused holder that showed three avatars for its
        // previous item has none left over when this item has fewer.
        ivOrderUserAvatar1.setVisibility(View.GONE);
        ivOrderUserAvatar2.setVisibility(View.GONE);
        ivOrderUserAvatar3.setVisibility(View.GONE);

        // Only indices 0 to 2 have a case, so avatars past the third are skipped. With a list of
        // five, avatars one to three are shown and the last two are ignored.
        for (int i = 0; i < orderUserAvatar.size(); i++) {
            switch (i) {
                case 0:
                    // Views are hidden above and made visible here only when this item has an
                    // avatar for them.
                    ivOrderUserAvatar1.setVisibility(View.VISIBLE);
                    // Avatars are requested as circles, unlike the main thumbnail, which uses the
                    // loader's default shape.
                    imageLoader.loadImage(context, CustomImageConfig.builder()
                            .url(orderUserAvatar.get(i))
                            .errorPic(2131165393)
                            .placeholder(2131165393)
                            .imageView(ivOrderUserAvatar1)
                            .isCircle(true)
                            .build());
                    break;
                case 1:
                    ivOrderUserAvatar2.setVisibility(View.VISIBLE);
                    imageLoader.loadImage(context, CustomImageConfig.builder()
                            .url(orderUserAvatar.get(i))
                            .errorPic(2131165393)
                            .placeholder(2131165393)
                            .imageView(ivOrderUserAvatar2)
                            .isCircle(true)
                            .build());
                    break;
                case 2:
                    ivOrderUserAvatar3.setVisibility(View.VISIBLE);
                    imageLoader.loadImage(context, CustomImageConfig.builder()
                            .url(orderUserAvatar.get(i))
                            .errorPic(2131165393)
                            .placeholder(2131165393)
                            .imageView(ivOrderUserAvatar3)
                            .isCircle(true)
                            .build());
                    break;
            }
        }

    }
}
