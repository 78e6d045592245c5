/*
 * Fills the "new arrivals" row of the home list. convert sets the section title, makes the "more"
 * link open SelfSupportActivity, and gives the inner RecyclerView a horizontal Goods1RvAdapter
 * over the list passed to the constructor. Tapping a product opens GoodsDetailActivity with the id
 * found at the tapped position in that same list. The context is cast to Activity in both click
 * paths, so it must be an Activity.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.activity.SelfSupportActivity;
import com.norvenex.yuela.mvp.main.adapter.Goods1RvAdapter;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfo;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * 新品上架
 */
public class Goods1ItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;

    private Context context;
    private RecyclerViewNoBugLinearLayoutManager linearLayoutManager;
    private List<MainInfo.New> newList;

    public Goods1ItemProvider(Context context, List<MainInfo.New> newList) {
        this.context = context;
        this.mContext = context;
        this.newList = newList;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity data) {
        int position = helper.getAdapterPosition();
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_goods);
        // The adapter and layout manager are rebuilt on every bind, so the row always shows
        // newList as it is at bind time.
        initRecyclerView(recyclerView);
        helper.setText(R.id.tv_type_title, "新品上架");
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 0 with this title. Goods2ItemProvider passes 1 and Goods3ItemProvider
                // passes 2, each with its own title, to the same activity.
                SelfSupportActivity.StartActivity((Activity) context, 0, "新品上架");
            }
        });
    }

    @Override
    public int getItemViewType() {
        // Home items that report type 1 are bound here.
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Shared with DiscoverItemProvider and Goods2ItemProvider. All three rely on
        // tv_type_title, tv_more and rv_goods being in this layout.
        return R.layout.layout_goods_type1;
    }

    public void initRecyclerView(RecyclerView recyclerView) {

        // Horizontal and not reversed, so the first product sits at the start edge and the rest
        // scroll sideways.
        linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<MainInfo.New, BaseViewHolder> goods1Adapter = new Goods1RvAdapter(context, R.layout.layout_goods13_item, newList);
        goods1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
                // i indexes newList directly, for example a tap on the first card opens
                // newList.get(0).
                GoodsDetailActivity.StartActivity((Activity) context, newList.get(i).getId());
            }
        });
        recyclerView.setAdapter(goods1Adapter);
    }

}
