/*
 * Binds the shipping-fee row, item type 6, reusing the coupon layout. The title becomes the
 * freight string and the next-arrow icon is hidden. The list below holds a single entry, the fee
 * string from the constructor, drawn with the freight item layout through
 * GoodsDetailEventRvAdapter.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailEventRvAdapter;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class GoodsFreightItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {
    private Context context;
    private String shippingFee;

    private LinearLayoutManager linearLayoutManager;

    public GoodsFreightItemProvider(Context context, String shippingFee) {
        this.context = context ;
        this.shippingFee = shippingFee;
    }

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_coupon;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity data) {
        int position = helper.getAdapterPosition();
        initRecyclerView(helper.getView(R.id.recycler_view));
        helper.setText(R.id.tv_title,R.string.freight);
        // The arrow is hidden only in this row; the coupon and event rows leave it as the layout
        // defines it.
        helper.getView(R.id.iv_next).setVisibility(View.GONE);
    }

    public void initRecyclerView(RecyclerView recyclerView){
        List<String> mDatas = new ArrayList<>();
        // The list always has one entry; a null shippingFee is still added, which gives one entry
        // holding null.
        mDatas.add(shippingFee);
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Shares the event row's adapter class but passes the freight item layout, so only the row
        // look differs.
        GoodsDetailEventRvAdapter adapter = new GoodsDetailEventRvAdapter(context,R.layout.layout_goods_detail_freight_item,mDatas);
        recyclerView.setAdapter(adapter);
    }
}
