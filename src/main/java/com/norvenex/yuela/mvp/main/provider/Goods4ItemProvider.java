/*
 * Fills the "guess you like" section with a two-column grid of Goods4RvAdapter cards over the list
 * passed to the constructor. convert sets the title and hides the "more" link, since this section
 * has no list page. Tapping a card opens GoodsDetailActivity with the id at that position. The
 * context is cast to Activity for this, so it must be an Activity.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.adapter.Goods4RvAdapter;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * 猜你喜欢
 */
public class Goods4ItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;

    private Context context;
    private GridLayoutManager gridLayoutManager;
    private List<GuestLikeInfo> guestLikeInfoList;

    public Goods4ItemProvider(Context context, List<GuestLikeInfo> guestLikeInfoList) {
        this.context = context;
        this.mContext = context;
        this.guestLikeInfoList = guestLikeInfoList;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity data) {
        int position = helper.getAdapterPosition();
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_goods);
        // The grid and its adapter are rebuilt on every bind from guestLikeInfoList as it then
        // stands.
        initRecyclerView(recyclerView);
        helper.setText(R.id.tv_type_title, "猜你喜欢");
        // Hidden, and no click listener is set on it.
        helper.getView(R.id.tv_more).setVisibility(View.GONE);
    }

    @Override
    public int getItemViewType() {
        // Home items that report type 4 are bound here.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_type4;
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // Two spans: cards go two per row, so the item at index 2 starts the second row.
        gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        BaseQuickAdapter<GuestLikeInfo, BaseViewHolder> goods4Adapter = new Goods4RvAdapter(context, R.layout.layout_goods4_item, guestLikeInfoList);
        goods4Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
                // i is the index in guestLikeInfoList.
                GoodsDetailActivity.StartActivity((Activity) context, guestLikeInfoList.get(i).getId());
            }
        });
        recyclerView.setAdapter(goods4Adapter);
    }

}
