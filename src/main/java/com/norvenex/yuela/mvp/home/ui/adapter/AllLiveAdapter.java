/*
 * Binds live rooms for a sectioned list, with section headers and ordinary items showing the same
 * room through two near-identical binders. Each bind first takes the context and image loader from
 * the holder's own view, so those fields always match the row being bound. Both binders show the
 * room name, the anchor avatar, a status marker chosen from web status, a grid of the room's
 * products and a share button. A tap on a product opens the room's mini program, and the share
 * button opens ShareActivity for the room.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.AllLiveBean;
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * The raw base type means items arrive as Object or SectionEntity and are cast to
 * MyFriendsBaseBean in convert and convertHeader.
 */
public class AllLiveAdapter extends BaseSectionQuickAdapter{

    /**
     * Both fields are rewritten by convert and convertHeader before any binder runs; the binders
     * read them and never set them.
     */
    private ImageLoader imageLoader;
    private Context context;


    // 绑定分区头部的直播数据
    protected void bindLiveItem(BaseViewHolder helper, MyFriendsBaseBean item) {
        // A null item or a wrapper holding another type returns before any view is touched.
        if (item == null || !(item.getObject() instanceof AllLiveBean.ListBean)) {
            return;
        }

        AllLiveBean.ListBean liveBean = (AllLiveBean.ListBean) item.getObject();

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        ConstraintLayout llRotation = helper.getView(R.id.ll_rotation);
        RoundImageView ivCapHead = helper.getView(R.id.iv_cap_head);
        ImageView ivCapImg = helper.getView(R.id.iv_cap_img);
        TextView tvCapName = helper.getView(R.id.tv_cap_name);
        ImageView ivShare = helper.getView(R.id.iv_share);
        RecyclerView mRv = helper.getView(R.id.rv_product_list);
        TextView tv_cap_status = helper.getView(R.id.tv_cap_status);


        View iv_line = helper.getView(R.id.view_line);

        tvName.setText(liveBean.getName());
        // The radius is passed as 6 directly, without the dip2px conversion used in
        // AfterPayInfoAdapter.
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(liveBean.getAnchor_thumb())
                .errorPic(R.drawable.icon_head_canary)
                .placeholder(R.drawable.icon_head_canary)
                .imageView(ivCapHead)
                .imageRadius(6)
                .build());

        // 播放图标
       int web_status = liveBean.getWeb_status();
        // Status 1 shows the looping animated background, status 2 shows nothing, and any other
        // value shows a gray right arrow. Each branch clears text, compound drawables and
        // background so that a recycled view keeps nothing from a row with another status.
        if(web_status == 1){
            tv_cap_status.setText("");
            tv_cap_status.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            tv_cap_status.setBackground(context.getResources().getDrawable(R.drawable.lay_all_living_broadcast));
            // The cast relies on lay_all_living_broadcast being an animation drawable, which
            // becomes the background in the line above.
            final AnimationDrawable anim = (AnimationDrawable) tv_cap_status.getBackground();
            anim.setOneShot(false);
            anim.start();
            // All four paddings are 0 converted through dip2px, which is 0 pixels at any density.
            tv_cap_status.setPadding(ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f));

        }  else if(web_status == 2){
            tv_cap_status.setText("");
            tv_cap_status.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            tv_cap_status.setBackground(null);
            tv_cap_status.setPadding(ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f));

        }else {
            tv_cap_status.setText("");
            tv_cap_status.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.ic_gray_arrow_right),null);
            tv_cap_status.setBackground(null);
            tv_cap_status.setPadding(ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f));
        }


        List<AllLiveBean.ListBean.ProductListBean> mData = liveBean.getProduct_list();
        // With no products, both the grid and the separator line are hidden; getProduct_list must
        // not return null here.
        if (mData.isEmpty()) {
            mRv.setVisibility(View.GONE);
            iv_line.setVisibility(View.GONE);
        } else {
            iv_line.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.VISIBLE);
            // A new product adapter is created on every bind, so the grid always shows the
            // products of the current room.
            AllLiveListGoodsAdapter adapter = new AllLiveListGoodsAdapter(mData,context);
            // Five columns against AllLiveListGoodsAdapter's cap of six cells: a room with 8
            // products shows 6 cells, 5 in the first row and 1 in the second.
            mRv.setLayoutManager(new GridLayoutManager(context,5));
            mRv.setAdapter(adapter);
            mRv.setNestedScrollingEnabled(false);
            // The grid does not scroll by itself and its size is fixed, so it sits inside the
            // outer list and moves with it.
            mRv.setHasFixedSize(true);
            adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener(){
                @Override
                public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
                    // Each product cell opens the room's mini program, not a product page, so
                    // every cell in one grid leads to the same room.
                    MyUtils.PullUpWxMiniprogrem(liveBean.getRoom_id()+"");
                }
            });
        }

        ivShare.setOnClickListener(new OnMultiClickListener(){
            @Override
            public void onMultiClick(View v) {
                ShareActivity.startGoodsShare(context, "分享直播间", liveBean.getRoom_id() + "","","");
            }
        });


    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Refreshing context and loader from the holder's view must come before
        // bindLiveItemCompact, which reads both fields.
        context = holder.itemView.getContext();
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        bindLiveItemCompact(holder, (MyFriendsBaseBean) item);
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, SectionEntity item) {
        context = holder.itemView.getContext();
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        bindLiveItem(holder, (MyFriendsBaseBean) item);
    }

    // 绑定列表项的直播数据
    protected void bindLiveItemCompact(BaseViewHolder helper, MyFriendsBaseBean item) {
        if (item == null || !(item.getObject() instanceof AllLiveBean.ListBean)) {
            return;
        }

        AllLiveBean.ListBean liveBean = (AllLiveBean.ListBean) item.getObject();
        TextView tvTitle = helper.getView(R.id.tv_title);

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        ConstraintLayout llRotation = helper.getView(R.id.ll_rotation);
        RoundImageView ivCapHead = helper.getView(R.id.iv_cap_head);
        ImageView ivCapImg = helper.getView(R.id.iv_cap_img);
        TextView tvCapName = helper.getView(R.id.tv_cap_name);
        ImageView ivShare = helper.getView(R.id.iv_share);
        RecyclerView mRv = helper.getView(R.id.rv_product_list);

        TextView tv_cap_status = helper.getView(R.id.tv_cap_status);


        View iv_line = helper.getView(R.id.view_line);

        tvName.setText(liveBean.getName());
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(liveBean.getAnchor_thumb())
                .errorPic(R.drawable.icon_head_canary)
                .placeholder(R.drawable.icon_head_canary)
                .imageView(ivCapHead)
                .imageRadius(6)
                .build());

        // 播放图标
        int web_status = liveBean.getWeb_status();
        if(web_status == 1){
            tv_cap_status.setText("");
            tv_cap_status.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            tv_cap_status.setBackground(context.getResources().getDrawable(R.drawable.lay_all_living_broadcast));
            final AnimationDrawable anim = (AnimationDrawable) tv_cap_status.getBackground();
            anim.setOneShot(false);
            anim.start();
            tv_cap_status.setPadding(ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f));
        }  else if(web_status == 2){
            tv_cap_status.setText("");
            tv_cap_status.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            tv_cap_status.setBackground(null);
            tv_cap_status.setPadding(ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f));
        }else {
            tv_cap_status.setText("");
            tv_cap_status.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.ic_gray_arrow_right),null);
            tv_cap_status.setBackground(null);
            tv_cap_status.setPadding(ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f),ArmsUtils.dip2px(context,0f));
        }


        List<AllLiveBean.ListBean.ProductListBean> mData = liveBean.getProduct_list();
        if (mData.isEmpty()) {
            mRv.setVisibility(View.GONE);
            iv_line.setVisibility(View.GONE);
        } else {
            iv_line.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.VISIBLE);
            AllLiveListGoodsAdapter adapter = new AllLiveListGoodsAdapter(mData,context);
            mRv.setLayoutManager(new GridLayoutManager(context,5));
            mRv.setAdapter(adapter);
            mRv.setNestedScrollingEnabled(false);
            mRv.setHasFixedSize(true);
            adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener(){
                @Override
                public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
                    MyUtils.PullUpWxMiniprogrem(liveBean.getRoom_id()+"");
                }
            });
        }

        ivShare.setOnClickListener(new OnMultiClickListener(){
            @Override
            public void onMultiClick(View v) {
                ShareActivity.startGoodsShare(context, "分享直播间", liveBean.getRoom_id() + "","","");

            }
        });


    }

    /**
     * Protected and taking no arguments, so instances come from subclasses; the base is given 0
     * and null for its two arguments.
     */
    protected AllLiveAdapter() {
        super(0, null);
    }
}
