/*
 * Binds one group of live-room products: a title, more text and icon at the top, then a nested
 * two-column grid of the group's rooms. Each setData call builds a fresh LiveProductChildAdapter
 * and GridLayoutManager from data.getList(). The inner list is therefore rebuilt, not updated,
 * whenever this view is recycled. Tapping a grid item opens the mini program for that item's room.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R2;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.adapter.LiveProductChildAdapter;
import com.norvenex.yuela.widget.CountDownView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LiveProductListHolder extends BaseHolder<LiveBean.LiveRoomGroupBean> {

    private final Context context;
    private final ImageLoader imageLoader;
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_count_time)
    CountDownView tvCountTime;
    @BindView(R2.id.tv_module_tag_text)
    TextView tvModuleTagText;
    @BindView(R2.id.tv_more_text)
    TextView tvMoreText;
    @BindView(R2.id.rlv_grouponList)
    RecyclerView rlvGrouponList;

    /**
     * The data list parameter is accepted but not stored; only the context is kept.
     */
    public LiveProductListHolder(View main, List<LiveBean.LiveRoomGroupBean> data, Context context) {
        super(main);
        this.context = context;
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull LiveBean.LiveRoomGroupBean data, int position) {
        tvTitle.setText(data.getTitle());
        tvMoreText.setText(data.getMore_text());
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(data.getIcon())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivIcon)
                .build());
        List<LiveBean.LiveRoomGroupBean.ListBean> list = data.getList();
        // The adapter and the click handler share the same list object, so a position reported by
        // the adapter lines up with list.get(position).
        LiveProductChildAdapter liveProductChildAdapter = new LiveProductChildAdapter(2131427683, list, context);
        // The second argument is the span count, which gives two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        rlvGrouponList.setLayoutManager(gridLayoutManager);
        rlvGrouponList.setAdapter(liveProductChildAdapter);
        liveProductChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 跳转至小程序
                MyUtils.PullUpWxMiniprogrem(list.get(position).getRoom_id() + "");
            }
        });
    }


}
