/*
 * Binds live-room banner pages for a youth banner, reading the child views through
 * LiveBannerHolder fields. Each page shows the name and start time, the anchor image, a status
 * icon that animates when live and a share icon. When the room has products, it also shows a
 * six-column thumbnail grid. The context comes from the constructor and serves image loading, the
 * grid and the share screen. Taps on the anchor image or on any product thumbnail pass the room id
 * to MyUtils.PullUpWxMiniprogrem, and taps on the container open ShareActivity.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import com.norvenex.yuela.R;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.mvp.home.ui.holder.LiveBannerHolder;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class LiveBannerAdapterNew extends BannerAdapter<LiveBean.BannerBean.ListBean, LiveBannerHolder> {

    private Context context;

    public LiveBannerAdapterNew(Context context, List<LiveBean.BannerBean.ListBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public LiveBannerHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Inflates the same page layout that LiveBannerAdapter uses, wrapped in a LiveBannerHolder
        // whose fields the bind step reads.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_user_info_header_content_new, parent, false);
        return new LiveBannerHolder(itemView);
    }

    @Override
    public void onBindView(LiveBannerHolder holder, LiveBean.BannerBean.ListBean data, int position, int size) {

        holder.titleText.setText(data.getName());
        holder.subtitleText.setText(data.getShort_start_time());

        // Unlike LiveBannerAdapter, these loads set an error image but no placeholder.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, CustomImageConfig.builder().url(data.getAnchor_thumb()).cacheStrategy(2).errorPic(R.drawable.image_error).imageView(holder.roundImageView).build());
        // Value 1 selects the bundled looping frame animation; any other value loads
        // getWeb_status_img() into the same view.
        if (data.getWeb_status() == 1) {
            //直播中
            holder.imageView.setImageResource(R.drawable.gif);
            //帧动画
            AnimationDrawable anim = (AnimationDrawable) holder.imageView.getDrawable();
            anim.setOneShot(false);
            anim.start();
        } else {
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, CustomImageConfig.builder().url(data.getWeb_status_img()).cacheStrategy(2).errorPic(R.drawable.image_error).imageView(holder.imageView).build());
        }
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, CustomImageConfig.builder().url(data.getShare_icon()).cacheStrategy(2).errorPic(R.drawable.image_error).imageView(holder.iconImage).build());

        List<LiveBean.BannerBean.ListBean.ProductListBean> productListBeans = data.getProduct_list();
        // Visibility is set in both branches because a recycled page may still show the state of
        // the room it held before.
        if (productListBeans.size() == 0) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.dividerView.setVisibility(View.VISIBLE);
            BaseQuickAdapter<LiveBean.BannerBean.ListBean.ProductListBean, BaseViewHolder> liveBannerProductAdapter = new LiveBannerProductAdapter(R.layout.recycler_live_banner_product, productListBeans, context);
            // Six columns match the six-cell cap in LiveBannerProductAdapter, so the thumbnails
            // fit one row.
            GridLayoutManager manager = new GridLayoutManager(context, 6);

            holder.recyclerView.setLayoutManager(manager);
            holder.recyclerView.setAdapter(liveBannerProductAdapter);
            holder.recyclerView.setNestedScrollingEnabled(false);
            holder.recyclerView.setHasFixedSize(true);
            // A tap on any product thumbnail routes to the room id, concatenated to a string, and
            // not to that product.
            liveBannerProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    MyUtils.PullUpWxMiniprogrem(data.getRoom_id() + "");
                }
            });

        }

        holder.roundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.PullUpWxMiniprogrem(data.getRoom_id());
            }
        });

        holder.container.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ShareActivity.startGoodsShare(context, "分享直播间", data.getRoom_id() + "", "", "");
            }
        });
    }
}
