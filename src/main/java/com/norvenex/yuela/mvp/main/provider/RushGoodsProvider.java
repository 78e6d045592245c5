/*
 * Binds a row that shows a vertical list of three entries through RushGoodsRvAdapter; the bound
 * entity is never read. The list, layout manager and adapter are built anew on every bind. Tapping
 * an entry shows a long toast with its index.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.RushGoodsRvAdapter;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.utils.ToastUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class RushGoodsProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;
    private Context context;
    private LinearLayoutManager linearLayoutManager;

    public RushGoodsProvider(Context context) {
        this.context = context;
        this.mContext = context;
    }

    @Override
    public int getItemViewType() {
        // Key the multi-type adapter uses for this row; RushItemProvider uses the same layout
        // under a different key.
        return 10;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_rush_time;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        int position = helper.getAdapterPosition();
        RecyclerView rvTime = helper.getView(R.id.rv_time);
        initRecyclerView(rvTime);
    }

    public void initRecyclerView(RecyclerView rvTime) {
        // The three empty strings only set the row count; the adapter gets no real item data.
        List<String> strings = new ArrayList<>();
        strings.add("");
        strings.add("");
        strings.add("");
        // This constructor gives a vertical LinearLayoutManager.
        linearLayoutManager = new LinearLayoutManager(context);
        rvTime.setLayoutManager(linearLayoutManager);
        RushGoodsRvAdapter rvAdapter = new RushGoodsRvAdapter(context, R.layout.layout_rush_goods_item, strings);
        rvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the zero-based tapped index; for example, the second entry shows "1".
                ToastUitl.showLong(position + "");
            }
        });
        rvTime.setAdapter(rvAdapter);
    }

}
