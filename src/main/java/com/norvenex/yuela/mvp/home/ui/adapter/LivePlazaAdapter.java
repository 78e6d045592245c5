/*
 * Binds live-plaza room cards: a cover image, a status icon that animates while live, the room
 * name and a short start time. Spacing depends on position, with extra left margin only on the
 * first card. A tap anywhere on the card passes the room's mp_url to
 * MyUtils.PathPullUpWxMiniprogrem. The context and image loader are fixed at construction.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import com.norvenex.yuela.R;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import java.util.List;

public class LivePlazaAdapter extends BaseQuickAdapter<HomeBean.CommonRoomInfoBean.ListBeanXX, BaseViewHolder> {

    private final ImageLoader imageLoader;
    private final Context context;
    public LivePlazaAdapter(Context context, int layoutResId, List<HomeBean.CommonRoomInfoBean.ListBeanXX> data) {
        super(layoutResId, data);
        this.context = context;
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper, HomeBean.CommonRoomInfoBean.ListBeanXX item) {
        LinearLayout layoutMain = helper.findView(R.id.layoutMain);
        YLCircleImageView ivHead = helper.getView(R.id.ivHead);
        ImageView ivRight = helper.getView(R.id.ivRight);
        TextView txtName = helper.getView(R.id.txtName);
        TextView txtTime = helper.getView(R.id.txtTime);
        // The layout position is read on each bind so the margins below follow the card's current
        // place in the list.
        int position = helper.getLayoutPosition();
        Timber.d(position + "《《《《《位置");
        // The item's own layout params are cast to RecyclerView.LayoutParams, edited, and then set
        // on layoutMain.
        ViewGroup.MarginLayoutParams margin1 = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // The first card gets 12 dp left and 10 dp right, and every other card gets 0 left and 10
        // dp right. Both branches set all sides because recycled views keep earlier margins.
        if (position == 0) {
            margin1.setMargins(ArmsUtils.dip2px(context,12), 0, ArmsUtils.dip2px(context,10), 0);
        }else {
            margin1.setMargins(0, 0, ArmsUtils.dip2px(context,10), 0);
        }
        layoutMain.setLayoutParams(margin1);

        imageLoader.loadImage(context, CustomImageConfig.builder().url(item.getCard_img()).errorPic(R.drawable.image_error).placeholder(R.drawable.image_error).imageView(ivHead).build());
        if (item.getWeb_status() == 1) {
            ivRight.setImageResource(R.drawable.gif);
            //帧动画
            AnimationDrawable anim = (AnimationDrawable) ivRight.getDrawable();
            anim.setOneShot(false);
            anim.start();
        } else {
            // The remote status image load sets no error or placeholder image, unlike the cover
            // load above.
            imageLoader.loadImage(context, CustomImageConfig.builder().url(item.getWeb_status_img()).imageView(ivRight).build());
        }
        helper.setText(R.id.txtName, item.getName());
        helper.setText(R.id.txtTime, item.getShort_start_time());

        // The listener is replaced on each bind so it captures the current item.
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MyUtils.PathPullUpWxMiniprogrem(item.getMp_url());
            }
        });
    }
}
