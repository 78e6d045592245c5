/*
 * Binds a horizontal strip of six time slots shown by RushTimeRvAdapter, and handles slot taps
 * itself through the adapter's ItemClickListener callback. Each bind builds a new adapter and
 * stores it in rushTimeAdapter, so the callback always updates the strip that was bound last.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.RushTimeRvAdapter;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class RushItemProvider extends BaseItemProvider<HomeMultipleEntity> implements RushTimeRvAdapter.ItemClickListener {
    private Context mContext;
    private Context context;
    private LinearLayoutManager linearLayoutManager;
    private RushTimeRvAdapter rushTimeAdapter;

    public RushItemProvider(Context context) {
        this.context = context;
        this.mContext = context;
    }

    @Override
    public int getItemViewType() {
        // Key the multi-type adapter uses for this row; it shares its layout with
        // RushGoodsProvider.
        return 5;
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
        // The six empty strings only set the number of slots.
        List<String> strings = new ArrayList<>();
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvTime.setLayoutManager(linearLayoutManager);
        rushTimeAdapter = new RushTimeRvAdapter(context, R.layout.layout_rush_time_item, strings);
        // Registering this provider sends slot taps to itemClickListener below.
        rushTimeAdapter.setItemClickListener(this);
        rvTime.setAdapter(rushTimeAdapter);
    }

    @Override
    public void itemClickListener(View view, int position) {
        // Stores the tapped index, then redraws every slot so each one rebinds against the new
        // selection.
        rushTimeAdapter.setIsSlectPosition(position);
        rushTimeAdapter.notifyDataSetChanged();
    }
}
