/*
 * Binds one live-room card from a HomeBeanNew.LiveRoomBean.ListBean. It fills the name, short
 * start time, share text, anchor thumbnail, a status indicator and a circular share icon, and sets
 * up two tap targets. The adapter's list is kept only to decide whether the bound position is the
 * last one, which sets the card's right margin. setData rebuilds the margins, the status view and
 * both listeners on every bind, so a recycled view never keeps another room's state.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R2;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.SystemUtil;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LiveListHolder extends BaseHolder<HomeBeanNew.LiveRoomBean.ListBean> {

    private final Context context;
    private final ImageLoader imageLoader;
    /**
     * The same list object the adapter passes in. Its size at bind time, not at construction,
     * decides which position counts as last.
     */
    private final List<HomeBeanNew.LiveRoomBean.ListBean> list;
    @BindView(R2.id.iv_anchor_thumb)
    ImageView ivAnchorThumb;
    @BindView(R2.id.iv_status)
    ImageView ivStatus;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_short_start_time)
    TextView tvShortStartTime;
    @BindView(R2.id.iv_share_icon)
    ImageView ivShareIcon;
    @BindView(R2.id.tv_share_text)
    TextView tvShareText;
    @BindView(R2.id.ll_share)
    LinearLayout llShare;
    @BindView(R2.id.ll_recommend)
    RelativeLayout llRecommend;

    public LiveListHolder(View main, List<HomeBeanNew.LiveRoomBean.ListBean> list, Context context) {
        super(main);
        this.context = context;
        this.list = list;
        // The image loader comes from the AppComponent that
        // ArmsUtils.obtainAppComponentFromContext(context) returns, so every card in the list goes
        // through the same loader.
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull HomeBeanNew.LiveRoomBean.ListBean data, int position) {
        // 左外边距，最后一项再加右外边距
        // ⭐setLayoutParams 设置margin 使用 RecyclerView.LayoutParams
        if (position == list.size() - 1) {
            // The cast only works while llRecommend is the item root laid out directly by the
            // RecyclerView; any other LayoutParams type throws ClassCastException. With 5 items,
            // position 4 gets 12dp on both sides and positions 0 to 3 get 12dp on the left only.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llRecommend.getLayoutParams();
            layoutParams.setMargins(SystemUtil.dp2px(context, 12), 0, SystemUtil.dp2px(context, 12), 0);
            llRecommend.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llRecommend.getLayoutParams();
            // The right margin is reset to 0 rather than left alone, because a recycled view that
            // last showed the final item would otherwise keep its 12dp right margin.
            layoutParams.setMargins(SystemUtil.dp2px(context, 12), 0, 0, 0);
            llRecommend.setLayoutParams(layoutParams);
        }
        tvName.setText(data.getName());
        tvShortStartTime.setText(data.getShort_start_time());
        tvShareText.setText(data.getShare_text());
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(data.getAnchor_thumb())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivAnchorThumb)
                .build());
        // web_status 为 1 时播放状态动画
        if (data.getWeb_status() == 1) {
            ivStatus.setImageResource(2131165591);
            // The cast assumes the resource just set is an AnimationDrawable. setOneShot(false)
            // makes it loop instead of stopping after one pass.
            AnimationDrawable drawable = (AnimationDrawable) ivStatus.getDrawable();
            drawable.setOneShot(false);
            drawable.start();
        } else {
            // Any other status loads a server-supplied image into the same view. This replaces the
            // animation if the view was last bound to a status-1 room.
            imageLoader.loadImage(context, CustomImageConfig
                    .builder()
                    .url(data.getWeb_status_img())
                    .errorPic(2131165393)
                    .placeholder(2131165393)
                    .imageView(ivStatus)
                    .build());
        }

        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(data.getShare_icon())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivShareIcon)
                .isCircle(true)
                .build());
        // 跳转至小程序
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each bind and captures this bind's data, so a tap
                // always uses the room currently shown. The room id is passed through unchanged.
                MyUtils.PullUpWxMiniprogrem(data.getRoom_id());
            }
        });

        // 分享
        llShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the share screen for this room with a fixed title and two empty trailing
                // arguments.
                ShareActivity.startGoodsShare(context, "分享直播间", data.getRoom_id(), "", "");
            }
        });

    }


}
