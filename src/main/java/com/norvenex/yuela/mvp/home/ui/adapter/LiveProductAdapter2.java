/*
 * Renders each live-room group as a card: title, "more" text and icon come from the group, and a
 * two-column grid of its rooms is drawn by LiveProductChildAdapter. Every bind builds a fresh
 * child adapter and grid layout manager for the row's nested RecyclerView, so a recycled card
 * never shows a previous group's rooms. Tapping a room hands its room id to
 * MyUtils.PullUpWxMiniprogrem. Tapping the "more" text opens AllLiveActivity for the group's live
 * type and title.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.AllLiveActivity;
import com.norvenex.yuela.widget.CountDownView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LiveProductAdapter2 extends BaseQuickAdapter<LiveBean.LiveRoomGroupBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;
    /**
     * These four fields are overwritten with the views of whichever row convert bound last; the
     * click listeners below read only the item and list captured in each call, not these fields.
     */
    TextView tvMore;
    TextView tvTitle;
    ImageView ivIcon;
    RecyclerView recyclerView;

    public LiveProductAdapter2(int layoutResId, List<LiveBean.LiveRoomGroupBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context)
                .imageLoader();
    }


    @Override
    protected void convert(BaseViewHolder helper, final LiveBean.LiveRoomGroupBean item) {

        ivIcon = helper.findView(R.id.iv_icon);
        tvTitle = helper.findView(R.id.tv_title);
        CountDownView tvTime = helper.findView(R.id.lv_time);
        TextView tvTimeTip = helper.findView(R.id.tv_time_tip);
        tvMore = helper.findView(R.id.tv_more);
        recyclerView = helper.findView(R.id.recyclerView);

        tvTitle.setText(item.getTitle());
        tvMore.setText(item.getMore_text());
        // the group's bean holds no time to count down to: no countdown stands at 00:00:00
        tvTime.setVisibility(View.GONE);
        tvTimeTip.setVisibility(View.GONE);

        // Loads the group icon through the app-wide image loader and falls back to default_people
        // if the load fails; no placeholder is set.
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(item.getIcon())
                .errorPic(R.drawable.default_people)
                .imageView(ivIcon)
                .build());


        //产品列表
        List<LiveBean.LiveRoomGroupBean.ListBean> list = item.getList();
        LiveProductChildAdapter childAdapter = new LiveProductChildAdapter(R.layout.item_live_recommend2, list, context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the same list that was passed to this row's child adapter, so
                // the tapped cell and the room id agree; concatenating with "" turns the id into a
                // string.
                MyUtils.PullUpWxMiniprogrem("" + list.get(position).getRoom_id());

            }
        });

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the adapter's getContext, the RecyclerView's context, rather than the
                // context stored at construction.
                AllLiveActivity.start(getContext(), item.getLive_type(), item.getTitle());
            }
        });
    }
}
