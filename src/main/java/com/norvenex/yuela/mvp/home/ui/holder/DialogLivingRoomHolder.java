/*
 * Shows one live room in a dialog list: the anchor's thumbnail, the room name and the start time.
 * Its views come from DialogLivingRoomHolder_ViewBinding, and setData fills them on each bind.
 * Images go through the image loader that the constructor obtains from the app component.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.widget.RoundImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class DialogLivingRoomHolder extends BaseHolder<LivingRoomBean> {
    @BindView(R.id.iv_img)
    RoundImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private final ImageLoader imageLoader;
    private final Context context;

    /**
     * The context must reach the app component through ArmsUtils, and it is kept for image loads.
     * The data list is not stored.
     */
    public DialogLivingRoomHolder(View itemView, List<LivingRoomBean> data, Context context) {
        super(itemView);
        this.context = context;
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull LivingRoomBean data, int position) {
        // The thumbnail uses the failure drawable as both placeholder and error image.
        imageLoader.loadImage(
                context,
                CustomImageConfig.builder()
                        .url(data.getAnchorThumb())
                        .errorPic(R.drawable.image_load_fail)
                        .placeholder(R.drawable.image_load_fail)
                        .imageView(ivImg)
                        .build()
        );
        tvTitle.setText(data.getRoomName());
        // The start time is shown exactly as the bean's getter returns it, with no formatting
        // here.
        tvTime.setText(data.getStartTime());

    }
}
