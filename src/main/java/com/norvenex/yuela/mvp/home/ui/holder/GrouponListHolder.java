/*
 * Binds one group-buy entry into its card: margins chosen by position, name, current price,
 * struck-through market price, sold-quantity text, a main thumbnail and circular buyer avatars.
 * The constructor fetches the app-wide ImageLoader once, so each setData call reuses it for every
 * image. The adapter's list is kept only to tell whether a position is the last one. All images
 * share the same placeholder and error drawable.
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
import com.norvenex.yuela.bean.GrouponListBean;
import com.norvenex.yuela.common.SystemUtil;
import com.norvenex.yuela.widget.RoundImageView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class GrouponListHolder extends BaseHolder<GrouponListBean> {

    private final Context context;
    /**
     * Same list the adapter shows, read only for its size. It must match the current data, or the
     * last-item margin lands on the wrong row.
     */
    private final List<GrouponListBean> beans;
    private final ImageLoader imageLoader;
    @BindView(R.id.iv_anchor_thumb)
    RoundImageView ivAnchorThumb;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price_fee)
    TextView tvPriceFee;
    @BindView(R.id.tv_market_price_fee)
    TextView tvMarketPriceFee;

    @BindView(R.id.iv_order_user_avatar1)
    ImageView ivOrderUserAvatar1;
    @BindView(R.id.iv_order_user_avatar2)
    ImageView ivOrderUserAvatar2;
    @BindView(R.id.iv_order_user_avatar3)
    ImageView ivOrderUserAvatar3;

    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_sold_quantity_text)
    TextView tvSoldQuantityText;
    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;

    public GrouponListHolder(View itemView, List<GrouponListBean> beans, Context context) {
        super(itemView);
        this.context = context;
        this.beans = beans;
        // Looked up through the app component reached from the context, so the context must belong
        // to an application that provides that component.
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }


    @Override
    public void setData(@NonNull GrouponListBean data, final int position) {
        // the last item also gets a right margin
        if (position == beans.size() - 1) {
            // The cast holds only if llRecommend sits directly in the RecyclerView, that is, if it
            // is the item's root view. Other layout params would throw ClassCastException.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llRecommend.getLayoutParams();
            // Both margins are set on every bind because holders are recycled. For example, with 5
            // items, position 4 gets 10dp on the left and the right, and positions 0 to 3 get only
            // the 10dp left margin. A holder moved from position 4 to 2 has its right margin reset
            // to 0 by the else branch.
            params.setMargins(SystemUtil.dp2px(context, 10), 0, SystemUtil.dp2px(context, 10), 0);
            llRecommend.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llRecommend.getLayoutParams();
            params.setMargins(SystemUtil.dp2px(context, 10), 0, 0, 0);
            llRecommend.setLayoutParams(params);

        }
        tvName.setText(data.getName());
        // Both prices are appended as returned after a currency sign, with no formatting or
        // rounding here.
        tvPriceFee.setText("¥ " + data.getPrice_fee());
        tvMarketPriceFee.setText("¥ " + data.getMarket_price_fee());
        // The strike-through is applied on every bind. This view only ever shows the market price,
        // so the flag never has to be cleared for another item.
        tvMarketPriceFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSoldQuantityText.setText(data.getSold_quantity_text());

        // The main thumbnail uses no_pick_ both while loading and when the load fails.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getMain_thumb_url())
                .errorPic(R.drawable.no_pick_)
                .placeholder(R.drawable.no_pick_)
                .imageView(ivAnchorThumb)
                .build());
        data.getLive_web_status();
        List<String> order_user_avatar = data.getOrder_user_avatar();
        // Only the first three avatars are shown; extra entries fall through the switch. Avatar
        // views are hidden first, so a recycled holder shows only the new item's avatars, and a
        // null list shows none.
        ivOrderUserAvatar1.setVisibility(View.GONE);
        ivOrderUserAvatar2.setVisibility(View.GONE);
        ivOrderUserAvatar3.setVisibility(View.GONE);
        // The loop index chooses the slot: 0, 1 and 2 go to avatar views 1, 2 and 3. A list of two
        // urls shows avatars 1 and 2, and avatar 3 stays hidden from the reset above.
        for (int i = 0; order_user_avatar != null && i < order_user_avatar.size(); i++) {
            switch (i) {
                case 0:
                    ivOrderUserAvatar1.setVisibility(View.VISIBLE);
                    // Buyer avatars are cropped to circles, unlike the main thumbnail.
                    imageLoader.loadImage(context, CustomImageConfig.builder()
                            .url(order_user_avatar.get(i))
                            .errorPic(R.drawable.no_pick_)
                            .placeholder(R.drawable.no_pick_)
                            .imageView(ivOrderUserAvatar1)
                            .isCircle(true)
                            .build());
                    break;
                case 1:
                    ivOrderUserAvatar2.setVisibility(View.VISIBLE);
                    imageLoader.loadImage(context, CustomImageConfig.builder()
                            .url(order_user_avatar.get(i))
                            .errorPic(R.drawable.no_pick_)
                            .placeholder(R.drawable.no_pick_)
                            .imageView(ivOrderUserAvatar2)
                            .isCircle(true)
                            .build());
                    break;
                case 2:
                    ivOrderUserAvatar3.setVisibility(View.VISIBLE);
                    imageLoader.loadImage(context, CustomImageConfig.builder()
                            .url(order_user_avatar.get(i))
                            .errorPic(R.drawable.no_pick_)
                            .placeholder(R.drawable.no_pick_)
                            .imageView(ivOrderUserAvatar3)
                            .isCircle(true)
                            .build());
            }
        }

    }
}
