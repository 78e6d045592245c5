/*
 * Binds the detail image section, item type 10. The MainUrl list given to the constructor goes to
 * GoodsDetailImageRvAdapter in a vertical list with the image item layout. A new layout manager
 * and adapter are built on every bind.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailImageRvAdapter;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class GoodsImageItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {
    private Context context;
    /**
     * Stored as given; every bind hands this same list object to a new adapter.
     */
    private List<GoodsDetailInfo.MainUrl> mainUrlList;

    private LinearLayoutManager linearLayoutManager;

    public GoodsImageItemProvider(Context context, List<GoodsDetailInfo.MainUrl> mainUrlList) {
        this.context = context ;
        this.mainUrlList = mainUrlList;
    }

    @Override
    public int getItemViewType() {
        return 10;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_image_rv;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity data) {
        int position = helper.getAdapterPosition();
        initRecyclerView(helper.getView(R.id.recycler_view));
    }

    public void initRecyclerView(RecyclerView recyclerView){
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Rows follow the order of mainUrlList, and an empty list gives an empty section.
        GoodsDetailImageRvAdapter adapter = new GoodsDetailImageRvAdapter(context,R.layout.layout_goods_detail_image_item,mainUrlList);
        recyclerView.setAdapter(adapter);
    }
}
