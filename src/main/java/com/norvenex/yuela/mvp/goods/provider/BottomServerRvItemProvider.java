/*
 * Binds the service row of a multi-type bottom-dialog list as view type 1. On each bind it turns
 * the constructor's list of string pairs into ServiceInfo objects and shows them in a vertical
 * nested list. Index 0 of each pair becomes the title and index 1 the content.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.adapter.BottomServerRvAdapter;
import com.norvenex.yuela.mvp.model.goods.BottomDialogMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.ServiceInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class BottomServerRvItemProvider extends BaseItemProvider<BottomDialogMultipleEntity> {


    private Context context;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Each inner list needs at least two entries. A shorter one throws IndexOutOfBoundsException
     * during binding, and entries past index 1 are ignored.
     */
    private List<List<String>> mdata;

    public BottomServerRvItemProvider(Context context,List<List<String>> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bottom_dialog_server_rv;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BottomDialogMultipleEntity multipleEntity) {
        int i = baseViewHolder.getAdapterPosition();
        RecyclerView rvSpec = baseViewHolder.getView(R.id.recycler_view);
        initRecyclerView(rvSpec);
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // The list is rebuilt from mdata on every bind. For example, [["A","B"],["C","D"]] becomes
        // two ServiceInfo objects titled A and C. An empty mdata gives an empty nested list.
        List<ServiceInfo> mdataS = new ArrayList<>();
        for (int i=0;i<mdata.size();i++){
            ServiceInfo info = new ServiceInfo();
            info.setTitle(mdata.get(i).get(0));
            info.setContent(mdata.get(i).get(1));
            mdataS.add(info);
        }
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        BottomServerRvAdapter itemAdapter = new BottomServerRvAdapter(context,R.layout.layout_bottom_dialog_server_rv_item,mdataS);
        recyclerView.setAdapter(itemAdapter);
    }

}
