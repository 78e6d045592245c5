/*
 * Binds the coupon row of a multi-type bottom-dialog list. For view type 1 it inflates the coupon
 * layout and fills the nested vertical list in that row with the coupon list given at
 * construction. The entity passed to convert is not read. Each bind builds a new layout manager
 * and adapter over that same list, so changes made to the list appear on the next bind.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.adapter.DialogCouponLvAdapter;
import com.norvenex.yuela.mvp.model.goods.BottomDialogMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.CouponInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class BottomCouponLvItemProvider extends BaseItemProvider<BottomDialogMultipleEntity> {

    private Context context;

    private LinearLayoutManager linearLayoutManager;

    private List<CouponInfo> couponInfos;

    public BottomCouponLvItemProvider(Context context, List<CouponInfo> mdata) {
        this.context = context;
        this.couponInfos = mdata;
    }

    @Override
    public int getItemViewType() {
        // The event and service providers in this package also return type 1, so an adapter keyed
        // by view type can route type 1 to only one of them.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bottom_dialog_coupon;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BottomDialogMultipleEntity multipleEntity) {
        int i = baseViewHolder.getAdapterPosition();
       // The nested list must have id lv_coupon in layout_bottom_dialog_coupon, or the lookup
       // finds no view.
       RecyclerView reCoupon = baseViewHolder.getView(R.id.lv_coupon);
        initRecyclerView(reCoupon);
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // A new manager is made on every bind, including binds of recycled rows, and the field
        // keeps only the latest one.
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Uses the base provider's getContext() rather than the stored context field.
        DialogCouponLvAdapter itemAdapter = new DialogCouponLvAdapter(getContext(),R.layout.layout_list_item_coupon,couponInfos);
        recyclerView.setAdapter(itemAdapter);
    }

}
