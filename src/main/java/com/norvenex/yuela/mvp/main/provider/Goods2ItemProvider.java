/*
 * Fills the "popular" section of the home list with the same layout and title and "more" wiring as
 * the new-arrivals row. The difference is that its goods list uses Goods2RvAdapter with
 * layout_goods2_item over the popular list passed to the constructor. The "more" link opens
 * SelfSupportActivity with 1, and a product tap opens GoodsDetailActivity with the id at the
 * tapped position. The context is cast to Activity for both, so it must be an Activity.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.activity.SelfSupportActivity;
import com.norvenex.yuela.mvp.main.adapter.Goods2RvAdapter;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfo;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * 人气榜
 */
public class Goods2ItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;

    private Context context;
    private RecyclerViewNoBugLinearLayoutManager linearLayoutManager;
    private List<MainInfo.Popular> popularList;

    public Goods2ItemProvider(Context context, List<MainInfo.Popular> popularList) {
        this.context = context;
        this.mContext = context;
        this.popularList = popularList;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity data) {
        int position = helper.getAdapterPosition();
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_goods);
        // Rebuilds the inner adapter each bind, so the section reflects popularList as it stands
        // when the row is bound.
        initRecyclerView(recyclerView);
        helper.setText(R.id.tv_type_title, "人气榜");
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 plus the section title is what SelfSupportActivity receives for this section.
                SelfSupportActivity.StartActivity((Activity) context, 1, "人气榜");
            }
        });
    }

    @Override
    public int getItemViewType() {
        // Home items that report type 2 are bound here.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_type1;
    }

    public void initRecyclerView(RecyclerView recyclerView) {

        // Uses the single-argument constructor, unlike the explicitly horizontal managers in the
        // neighbouring providers.
        linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<MainInfo.Popular, BaseViewHolder> goods1Adapter = new Goods2RvAdapter(context, R.layout.layout_goods2_item, popularList);
        goods1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
                // Position i maps straight into popularList, so list and adapter order must match.
                GoodsDetailActivity.StartActivity((Activity) context, popularList.get(i).getId());
            }
        });
        recyclerView.setAdapter(goods1Adapter);
    }

}
