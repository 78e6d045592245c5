/*
 * Binds the event row, item type 5, reusing the coupon layout with its title set to the event
 * string. The list below is vertical and gets exactly three entries on every bind, whatever entity
 * is passed to convert.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailEventRvAdapter;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class GoodsEventItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {
    private Context context;

    private LinearLayoutManager linearLayoutManager;

    public GoodsEventItemProvider(Context context) {
        this.context = context ;
    }

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_coupon;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity data) {
        int position = helper.getAdapterPosition();
        initRecyclerView(helper.getView(R.id.recycler_view));
        helper.setText(R.id.tv_title,R.string.event);
    }

    public void initRecyclerView(RecyclerView recyclerView){
        List<String> mDatas = new ArrayList<>();
        // Three empty strings fix the row count at three for GoodsDetailEventRvAdapter.
        mDatas.add("");
        mDatas.add("");
        mDatas.add("");
        // Left at the default vertical orientation, unlike the coupon row, which switches the same
        // layout's list to horizontal.
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        GoodsDetailEventRvAdapter adapter = new GoodsDetailEventRvAdapter(context,R.layout.layout_goods_detail_event_rv_item,mDatas);
        recyclerView.setAdapter(adapter);
    }
}
