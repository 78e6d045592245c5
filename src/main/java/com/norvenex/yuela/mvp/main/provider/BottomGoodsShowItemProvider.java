/*
 * Binds a booth list into an inner RecyclerView. Every convert call creates a fresh layout manager
 * and BottomGoodsRvAdapter over the list given at construction. This provider sets no item click
 * listener of its own.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.BottomGoodsRvAdapter;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class BottomGoodsShowItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;

    private Context context;
    private RecyclerViewNoBugLinearLayoutManager layoutManager;
    private BottomGoodsRvAdapter adapter;
    private List<MainInfoNew.Booths> boothsList;

    public BottomGoodsShowItemProvider(Context context, List<MainInfoNew.Booths> boothsList) {
        this.context = context;
        this.boothsList = boothsList;
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        int position = helper.getAdapterPosition();
        RecyclerView recyclerView = helper.getView(R.id.rv_button);
        initRv(recyclerView);
    }

    public void initRv(RecyclerView recyclerView) {
        // The layoutManager and adapter fields are overwritten on each bind, so they only
        // reference the last bound row.
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the booth list by reference, so each bind shows whatever the list holds
        // at that time.
        adapter = new BottomGoodsRvAdapter(context, R.layout.layout_home_meirong, boothsList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemViewType() {
        // View type 17 routes matching HomeMultipleEntity items to this provider.
        return 17;
    }

    @Override
    public int getLayoutId() {
        // This layout is shared with ButtonItemNewProvider, and both look up the inner list as
        // R.id.rv_button.
        return R.layout.layout_home_item_new_rv_button;
    }
}
