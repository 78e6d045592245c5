/*
 * Binds the home list row for view type 18 from the first entry of the daily-special list given to
 * the constructor. That entry's name and description fill two text views, and its nested list
 * feeds an inner vertical RecyclerView through a SpecialRvAdapter. Tapping an inner row opens
 * PinTuanActivity with that row's spu and groupon ids. The provider keeps the caller's list
 * reference, so whatever the list holds when a row binds is what shows.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.SpecialRvAdapter;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.mvp.pintuan.activity.PinTuanActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class SpecialItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context context;
    private List<MainInfoNew.DailySpecial> dailySpecialList;
    private LinearLayoutManager linearLayoutManager;
    private SpecialRvAdapter adapter;

    public SpecialItemProvider(Context context, List<MainInfoNew.DailySpecial> dailySpecialList) {
        this.context = context;
        this.dailySpecialList = dailySpecialList;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        int position = helper.getAdapterPosition();
        // An empty list skips all binding, which also keeps the get(0) calls below from throwing;
        // the row then shows its layout defaults.
        if (dailySpecialList.size() > 0) {
            helper.setText(R.id.tv_title, dailySpecialList.get(0).getToday_name());
            helper.setText(R.id.tv_dec, dailySpecialList.get(0).getToday_description());
            // Runs on every bind, so each rebind builds a new inner layout manager and adapter.
            initRecyclerView(helper.<RecyclerView>getView(R.id.recyclerview));
        }
    }

    @Override
    public int getItemViewType() {
        // The owning multi-type adapter chooses this provider when an item's type equals this
        // value, so it has to match the type given to the special row.
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_special_item;
    }

    /**
     * Reads element 0 of the list, so callers must make sure the list is non-empty, as convert
     * does. Each call replaces the layoutManager and adapter fields.
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SpecialRvAdapter(context, R.layout.layout_home_special_rv_item, dailySpecialList.get(0).getList());
        recyclerView.setAdapter(adapter);
        // The click position indexes the same nested list the inner adapter was built from, so
        // position 2 opens the third product's spu and groupon ids.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the provider's getContext() rather than the constructor context; the cast fails
                // unless that context is an Activity.
                PinTuanActivity.StartActivity((Activity) getContext(), dailySpecialList.get(0).getList().get(position).getSpu_id(),
                        dailySpecialList.get(0).getList().get(position).getIgp_groupons_id());
            }
        });
    }
}
