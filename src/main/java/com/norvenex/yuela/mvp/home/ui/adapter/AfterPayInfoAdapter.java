/*
 * Binds each live-room entry shown after a payment into one list row: room name, start time and
 * anchor name as text, the anchor avatar and room cover through the app image loader, and a live
 * badge driven by the web status. Two click targets are wired per row: the avatar opens the mini
 * program for the row's room id, and the share row opens ShareActivity for that room. The image
 * loader and context are fixed at construction and reused for every row.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.AfterPayInfoBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * Row data is AfterPayInfoBean.LiveRoomBean.ListBean; the layout passed in must contain every view
 * id that convert looks up.
 */
public class AfterPayInfoAdapter extends BaseQuickAdapter<AfterPayInfoBean.LiveRoomBean.ListBean, BaseViewHolder> {
    private final ImageLoader imageLoader;
    private final Context context;

    /**
     * The image loader is taken once from the app component reached through this context, so that
     * context must belong to the running app.
     */
    public AfterPayInfoAdapter(Context context, int layoutResId, List<AfterPayInfoBean.LiveRoomBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AfterPayInfoBean.LiveRoomBean.ListBean bean) {
        // The row views are recycled, so every text field is set on each bind to replace the
        // previous row's values.
        baseViewHolder.setText(R.id.tv_order_no, bean.getName());
        baseViewHolder.setText(R.id.tv_time, bean.getStart_time());
        baseViewHolder.setText(R.id.tv_sales_name, bean.getAnchor_name());
        RoundImageView iv_icon = baseViewHolder.findView(R.id.iv_icon);
        ImageView iv_livingroom_icon = baseViewHolder.findView(R.id.iv_livingroom_icon);
        ImageView iv_msg = baseViewHolder.findView(R.id.iv_msg);
        ImageView iv_ballet = baseViewHolder.findView(R.id.iv_ballet);
        View iv_line = baseViewHolder.findView(R.id.iv_line);
        LinearLayout ll_order_share = baseViewHolder.findView(R.id.ll_order_share);

        // Placeholder and error image are the same head icon, so an avatar that is missing or
        // fails to load still fills the slot.
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(bean.getAnchor_thumb())
                .cacheStrategy(2)
                .errorPic(R.drawable.icon_head_canary)
                .placeholder(R.drawable.icon_head_canary)
                .imageView(iv_icon)
                .build());
        // The room cover is rounded by 6 converted through ArmsUtils.dip2px with this context, and also
        // requested as a circle.
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .imageRadius(ArmsUtils.dip2px(context, 6f))
                .url(bean.getAnchor_img())
                .imageView(iv_livingroom_icon)

                .isCircle(true)
                .build());
        //直播状态
        if (bean.getWeb_status() == 1) {
            // Only status 1 swaps in the animated drawable; rows with other statuses have the
            // badge image cleared.
            iv_ballet.setImageResource(R.drawable.lay_living_broadcast);
            // The cast holds only while lay_living_broadcast is an animation-list drawable;
            // setOneShot(false) makes it loop until the view is rebound.
            final AnimationDrawable anim = (AnimationDrawable) iv_ballet.getDrawable();
            anim.setOneShot(false);
            anim.start();
        } else {
            iv_ballet.setImageDrawable(null);
        }

        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The room id is turned into a string by concatenation before it is handed to the
                // mini-program launcher.
                MyUtils.PullUpWxMiniprogrem(bean.getRoom_id() + "");
            }
        });
        ll_order_share.setOnClickListener(new OnMultiClickListener(){
            @Override
            public void onMultiClick(View view) {
                // A room share sends the room id as the second argument and empty strings for the
                // last two, which the product share in AfterPayShareAdapter fills with sku and
                // order source.
                ShareActivity.startGoodsShare(context, "分享直播间", bean.getRoom_id() + "", "", "");
            }
        });
    }
}
