/*
 * Binds an event row of a multi-type bottom-dialog list as view type 1. It reuses the service-list
 * layout and fills its nested vertical list with three empty strings. The nested list therefore
 * always has exactly three rows, whatever entity reaches convert. The layout manager and adapter
 * are rebuilt on every bind.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.adapter.BottomEventRvAdapter;
import com.norvenex.yuela.mvp.model.goods.BottomDialogMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class BottomEventRvItemProvider extends BaseItemProvider<BottomDialogMultipleEntity> {


    private Context context;

    private LinearLayoutManager linearLayoutManager;

    public BottomEventRvItemProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        // This is the same layout as the service provider, so it must contain R.id.recycler_view
        // for the lookup in convert.
        return R.layout.layout_bottom_dialog_server_rv;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BottomDialogMultipleEntity multipleEntity) {
        int i = baseViewHolder.getAdapterPosition();
        RecyclerView rvSpec = baseViewHolder.getView(R.id.recycler_view);
        initRecyclerView(rvSpec);
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // The list is rebuilt on every bind, so the three rows never carry data from the entity or
        // from earlier binds.
        List<String> mdata = new ArrayList<>();
        mdata.add("");
        mdata.add("");
        mdata.add("");
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Rows use the event item layout, although the outer layout is shared with the service
        // list.
        BottomEventRvAdapter itemAdapter = new BottomEventRvAdapter(context,R.layout.layout_bottom_dialog_event_rv_item,mdata);
        recyclerView.setAdapter(itemAdapter);
    }

}
