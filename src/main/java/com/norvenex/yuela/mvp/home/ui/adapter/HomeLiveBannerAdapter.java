/*
 * Drives a live-room banner. onCreateHolder inflates the item layout and wraps it in a
 * HomeLiveBannerHolder. onBindView fills the name, start time, anchor avatar, status image and
 * share icon from a live-room bean. The status shows a looping local animation when web_status is
 * 1 and a remote status image otherwise. Tapping the avatar passes the room id to
 * MyUtils.PullUpWxMiniprogrem, and tapping the container opens ShareActivity for that room.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.LiveRoomByCategoryBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.mvp.home.ui.holder.HomeLiveBannerHolder;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeLiveBannerAdapter extends BannerAdapter<LiveRoomByCategoryBean.ListBean.LiveRoomListBean, HomeLiveBannerHolder> {

    private Context context;
    private ImageLoader imageLoader;

    public HomeLiveBannerAdapter(Context context, List<LiveRoomByCategoryBean.ListBean.LiveRoomListBean> data) {
        super(data);
        this.context = context;
        // This cached loader is used only for the avatar; the status and share icon loads fetch
        // the loader from the app component again.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public HomeLiveBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, so the parent supplies layout parameters
        // only; RecyclerView attaches the holder's view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_live_banner_item, parent, false);
        HomeLiveBannerHolder viewHolder = new HomeLiveBannerHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindView(HomeLiveBannerHolder holder, LiveRoomByCategoryBean.ListBean.LiveRoomListBean liveRoom, int position, int size) {
        holder.name.setText(liveRoom.getName());
        // The view named price actually shows the room's short start time.
        holder.price.setText(liveRoom.getShort_start_time());

        // The avatar gets 4dp rounded corners, converted to pixels for the current density, and
        // the launcher icon while loading or on failure.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(liveRoom.getAnchor_thumb())
                .errorPic(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .imageView(holder.avatar)
                .imageRadius(ArmsUtils.dip2px(context, 4))
                .build());

        // A web_status of 1 uses the bundled animation; every other status loads web_status_img
        // from the network.
        if(liveRoom.getWeb_status()==1){
            holder.status.setImageResource(R.mipmap.ic_gif_broadcast_in);

            // This cast relies on ic_gif_broadcast_in being a frame-animation drawable. Turning
            // one-shot off keeps it looping.
            AnimationDrawable drawable = (AnimationDrawable) holder.status.getDrawable();
            drawable.setOneShot(false);
            //开始动画
            drawable.start();
        }else{
            // This branch sets an error image but no placeholder.
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                    CustomImageConfig.builder()
                            .url(liveRoom.getWeb_status_img())
                            .cacheStrategy(2)
                            .errorPic(R.mipmap.ic_launcher)
                            .imageView(holder.status)
                            .build());
        }

        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                CustomImageConfig.builder()
                        .url(liveRoom.getShare_icon())
                        .cacheStrategy(2)
                        .errorPic(R.mipmap.ic_launcher)
                        .imageView(holder.icon)
                        .build());

        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room id is turned into a string by concatenating it with an empty string
                // before it is handed to the mini-program launcher.
                MyUtils.PullUpWxMiniprogrem(liveRoom.getRoom_id() + "");
            }
        });

        // A click on the container opens the share screen with a fixed title, the room id as a
        // string, and two empty strings.
        holder.container.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ShareActivity.startGoodsShare(context, "分享直播间", liveRoom.getRoom_id() + "", "", "");
            }
        });
    }
}
