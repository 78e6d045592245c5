/*
 * Binds each live room into a row with name, short start time, share text, anchor avatar, status
 * badge, share icon and a grid of up to six product thumbnails. Status 1 shows a looping local
 * animation; any other status loads an image from the bean's status image URL. Tapping the avatar
 * or any product opens the room's mini program, and the share row opens ShareActivity for the
 * room.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.AllLiveBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class AllLiveAdapter2 extends BaseQuickAdapter<AllLiveBean.ListBean, BaseViewHolder> {
    private final ImageLoader imageLoader;
    private final Context context;

    /**
     * The image loader is taken once here; the badge and share-icon loads below fetch it again
     * from the app component.
     */
    public AllLiveAdapter2(Context context, int layoutResId, List<AllLiveBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllLiveBean.ListBean allLiveBean) {
        baseViewHolder.setText(R.id.tv_order_no, allLiveBean.getName());
        // The short start time is used here, where AfterPayInfoAdapter shows the full start time.
        baseViewHolder.setText(R.id.tv_time, allLiveBean.getShort_start_time());
        baseViewHolder.setText(R.id.tv_all_share_text, allLiveBean.getShare_text());
        RoundImageView iv_icon = baseViewHolder.findView(R.id.iv_icon);
        ImageView iv_msg = baseViewHolder.findView(R.id.iv_msg);
        ImageView iv_ballet = baseViewHolder.findView(R.id.iv_ballet);
        RecyclerView mRecyclerView = baseViewHolder.findView(R.id.rc_product_list);
        View iv_line = baseViewHolder.findView(R.id.iv_line);
        LinearLayout ll_all_share = baseViewHolder.findView(R.id.ll_order_share);


        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(allLiveBean.getAnchor_thumb())
                .cacheStrategy(2)
                .errorPic(R.drawable.icon_head_canary)
                .placeholder(R.drawable.icon_head_canary)
                .imageView(iv_icon)
                .build());

        //直播状态
        if (allLiveBean.getWeb_status() == 1) {
            // Status 1 sets a local animation-list drawable, cast and looped below; the cast holds
            // only while that resource is an animation drawable.
            iv_ballet.setImageResource(R.drawable.lay_living_broadcast);
            final AnimationDrawable anim = (AnimationDrawable) iv_ballet.getDrawable();
            anim.setOneShot(false);
            anim.start();
        } else {
            // Statuses other than 1 take their badge from the server URL, with the head icon as
            // placeholder and error image.
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                    CustomImageConfig
                            .builder()
                            .url(allLiveBean.getWeb_status_img())
                            .cacheStrategy(2)
                            .errorPic(R.drawable.icon_head_canary)
                            .placeholder(R.drawable.icon_head_canary)
                            .imageView(iv_ballet)
                            .build());
        }
        // The share icon is loaded for every row whatever the status, using the same cache
        // strategy value as the avatar.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                CustomImageConfig
                        .builder()
                        .url(allLiveBean.getShare_icon())
                        .cacheStrategy(2)
                        .errorPic(R.drawable.icon_head_canary)
                        .placeholder(R.drawable.icon_head_canary)
                        .imageView(iv_msg)
                        .build());


        //商品列表
        List<AllLiveBean.ListBean.ProductListBean> mData = allLiveBean.getProduct_list();
        // A room without products hides both the grid and its separator line.
        if (mData.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            iv_line.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            iv_line.setVisibility(View.VISIBLE);
            // A new AllLiveProductAdapter with the item_lay_product layout is built on every bind.
            BaseQuickAdapter<AllLiveBean.ListBean.ProductListBean, BaseViewHolder> adapter = new AllLiveProductAdapter(R.layout.item_lay_product, mData,context);
            // Six columns match the six-cell cap in AllLiveProductAdapter, so all shown cells fit
            // one row; with 9 products, cells 0 to 5 appear and the last one carries the overlay
            // for the remaining products.
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 6));
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setHasFixedSize(true);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // The product position is ignored; every cell opens the same room.
                    MyUtils.PullUpWxMiniprogrem(allLiveBean.getRoom_id()+"");
                }
            });
        }
            // The avatar gives a second way to open the room's mini program besides the product
            // grid.
            iv_icon.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   MyUtils.PullUpWxMiniprogrem(allLiveBean.getRoom_id() + "");
               }
           });
        ll_all_share.setOnClickListener(new OnMultiClickListener(){
            @Override
            public void onMultiClick(View view) {
                // The share row passes the room id with empty strings for the last two share
                // arguments.
                ShareActivity.startGoodsShare(context, "分享直播间", allLiveBean.getRoom_id() + "","","");
            }
        });
    }
}
