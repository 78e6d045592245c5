/*
 * Binds one live-room card from a LiveRoomByCategoryBean.ListBean.LiveRoomListBean, with the same
 * layout and behaviour as the home-page card holder. Two things differ: the anchor thumbnail gets
 * rounded corners, and the room id is turned into a String before it is used. The list reference
 * is only used to find the last position, which gets an extra right margin. setData resets
 * margins, the status view and both click listeners on every bind, so recycled views show only the
 * current item.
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
import com.norvenex.yuela.bean.LiveRoomByCategoryBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.SystemUtil;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LiveListHolder11 extends BaseHolder<LiveRoomByCategoryBean.ListBean.LiveRoomListBean> {

    private final Context context;
    private final ImageLoader imageLoader;
    /**
     * The adapter's own list, held by reference. The last-item check reads its current size on
     * each bind.
     */
    private final List<LiveRoomByCategoryBean.ListBean.LiveRoomListBean> list;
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

    public LiveListHolder11(View main, List<LiveRoomByCategoryBean.ListBean.LiveRoomListBean> list, Context context) {
        super(main);
        this.context = context;
        this.list = list;
        // Fetches the shared image loader from the app component once, when the holder is built,
        // instead of on every bind.
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull LiveRoomByCategoryBean.ListBean.LiveRoomListBean data, int position) {
        // 左外边距，最后一项再加右外边距
        // ⭐setLayoutParams 设置margin 使用 RecyclerView.LayoutParams
        if (position == list.size() - 1) {
            // llRecommend must be the item root laid out by the RecyclerView for this cast to
            // succeed. For a list of 3, only position 2 gets both 12dp margins.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llRecommend.getLayoutParams();
            layoutParams.setMargins(SystemUtil.dp2px(context, 12), 0, SystemUtil.dp2px(context, 12), 0);
            llRecommend.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llRecommend.getLayoutParams();
            // The right margin is explicitly zeroed so that a view recycled from the last position
            // loses its extra 12dp.
            layoutParams.setMargins(SystemUtil.dp2px(context, 12), 0, 0, 0);
            llRecommend.setLayoutParams(layoutParams);
        }
        tvName.setText(data.getName());
        tvShortStartTime.setText(data.getShort_start_time());
        tvShareText.setText(data.getShare_text());
        // Thumbnail corner radius is ArmsUtils.dip2px(context, 4.0F), applied on top of the
        // shared placeholder and error image.
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(data.getAnchor_thumb())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivAnchorThumb)
                .imageRadius(ArmsUtils.dip2px(context, 4.0F))
                .build());
        // web_status 为 1 时播放状态动画
        if (data.getWeb_status() == 1) {
            ivStatus.setImageResource(2131165591);
            // Assumes the resource set just above is an AnimationDrawable; setOneShot(false) keeps
            // it repeating.
            AnimationDrawable drawable = (AnimationDrawable) ivStatus.getDrawable();
            drawable.setOneShot(false);
            drawable.start();
        } else {
            // The URL image replaces any running animation left in ivStatus from an earlier bind.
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
                // The room id is converted to a String with + "". The listener is re-created per
                // bind so it captures this item, not a previously shown one.
                MyUtils.PullUpWxMiniprogrem(data.getRoom_id() + "");
            }
        });

        // 分享
        llShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Shares this room using the same String-converted id, a fixed title and two empty
                // arguments.
                ShareActivity.startGoodsShare(context, "分享直播间", data.getRoom_id() + "", "", "");
            }
        });

    }


}
