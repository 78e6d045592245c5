/*
 * Binds a recommended-goods block in a GoodsDeleteMultipleEntity list as view type 2. Each bind
 * hides the item layout and attaches a fresh two-column grid whose adapter gets ten empty strings,
 * so the grid shows ten cells whatever the entity holds. Tapping a cell shows a toast with that
 * cell's position.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.adapter.GoodsRecommendRvAdapter;
import com.norvenex.yuela.mvp.model.goods.GoodsDeleteMultipleEntity;
import com.norvenex.yuela.utils.ToastUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class GoodsRecommendProvider extends BaseItemProvider<GoodsDeleteMultipleEntity> {
    private Context mContext;

    /**
     * Both context fields get the same constructor argument, and initRecyclerView reads this one.
     */
    private Context context;
    private GridLayoutManager gridLayoutManager;

    /**
     * Sets the library's getContext() too, so base-class code that reads it sees this context.
     */
    public GoodsRecommendProvider(Context context) {
        this.context = context;
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDeleteMultipleEntity entity) {
        int position = helper.getAdapterPosition();
        // Every bind builds a new layout manager and adapter and replaces whatever the recycled
        // view had attached.
        initRecyclerView((RecyclerView)helper.getView(R.id.rv_goods));
        // layout_item is hidden on every bind, and nothing in this class shows it again.
        helper.getView(R.id.layout_item).setVisibility(View.GONE);
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // The ten entries only fix the cell count, five rows of two. What each cell shows is up to
        // GoodsRecommendRvAdapter, not these values.
        List<String> data=new ArrayList<>();
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        // The field is overwritten on each bind, so it holds only the most recent grid's manager.
        gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new GoodsRecommendRvAdapter(context,R.layout.layout_goods4_item,data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the tapped cell's index, from 0 to 9 for the ten entries.
                ToastUitl.showLong(""+position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_type4;
    }
}
