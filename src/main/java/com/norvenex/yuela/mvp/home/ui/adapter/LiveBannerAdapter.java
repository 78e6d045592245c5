/*
 * Binds one live-room card per banner page for a zhpan banner view: room name, share text and
 * start time, the anchor image, a status icon, a share icon and an optional row of product
 * thumbnails. The adapter has no constructor; it reads its context from the bound item view and
 * uses it for image loading, the nested product grid and the share screen. A tap on the anchor
 * image passes the room id to MyUtils.PullUpWxMiniprogrem, and a tap on the share area opens
 * ShareActivity for that room.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import com.norvenex.yuela.R;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RoundImageView;
import com.jess.arms.utils.ArmsUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class LiveBannerAdapter extends BaseBannerAdapter<LiveBean.BannerBean.ListBean> {

    private Context context;


    @Override
    protected void bindData(BaseViewHolder<LiveBean.BannerBean.ListBean> holder, LiveBean.BannerBean.ListBean data, int position, int pageSize) {
        // Reassigned on every bind because no constructor supplies a context; the click listeners
        // below read this field when tapped.
        context = holder.itemView.getContext();
        holder.setText(R.id.tvRoomName, data.getName());
        holder.setText(R.id.tv_share_text, data.getShare_text());
        holder.setText(R.id.tvStartTime, data.getShort_start_time());
        ImageView ivHead = holder.findViewById(R.id.ivHeadPortrait);
        ImageView ivRight = holder.findViewById(R.id.ivStatus);
        ImageView ivShare = holder.findViewById(R.id.ivShare);
        RecyclerView recyclerHomeIconNavigation = holder.findViewById(R.id.recycler_user_info_header_content);
        View viewLine = holder.findViewById(R.id.viewLine);
        LinearLayout llShare = holder.findViewById(R.id.llShare);

        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, CustomImageConfig.builder().url(data.getAnchor_thumb()).cacheStrategy(2).errorPic(R.drawable.image_error).placeholder(R.drawable.image_error).imageView(ivHead).build());
        // Status 1 uses the bundled frame animation, and any other value loads the remote image
        // from getWeb_status_img() into the same view.
        if (data.getWeb_status() == 1) {
            //直播中
            ivRight.setImageResource(R.drawable.gif);
            //帧动画
            AnimationDrawable anim = (AnimationDrawable) ivRight.getDrawable();
            // The cast needs R.drawable.gif to be an AnimationDrawable; setOneShot(false) keeps it
            // looping instead of stopping after one pass.
            anim.setOneShot(false);
            anim.start();
        } else {
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, CustomImageConfig.builder().url(data.getWeb_status_img()).cacheStrategy(2).errorPic(R.drawable.image_error).placeholder(R.drawable.image_error).imageView(ivRight).build());
        }
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, CustomImageConfig.builder().url(data.getShare_icon()).cacheStrategy(2).errorPic(R.drawable.image_error).placeholder(R.drawable.image_error).imageView(ivShare).build());

        List<LiveBean.BannerBean.ListBean.ProductListBean> productListBeans = data.getProduct_list();
        // Both branches set visibility because a reused page may still show the other state. With
        // products, a six-column grid is built whose adapter caps at six cells, so twelve products
        // still fill a single row.
        if (productListBeans.size() == 0) {
            recyclerHomeIconNavigation.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else {
            recyclerHomeIconNavigation.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            LiveBannerProductAdapter iconNavigationAdapter = new LiveBannerProductAdapter(R.layout.recycler_live_banner_product, productListBeans,context);
            recyclerHomeIconNavigation.setLayoutManager(new GridLayoutManager(context, 6));
            recyclerHomeIconNavigation.setAdapter(iconNavigationAdapter);
            recyclerHomeIconNavigation.setNestedScrollingEnabled(false);
        }

        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.PullUpWxMiniprogrem(data.getRoom_id());
            }
        });

        llShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The room id is turned into a string by concatenation before it goes to the share
                // screen.
                ShareActivity.startGoodsShare(context, "分享直播间", data.getRoom_id() + "","", "");
            }
        });
        
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycler_user_info_header_content_new;
    }

}
