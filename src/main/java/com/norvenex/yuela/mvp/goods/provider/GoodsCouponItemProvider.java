/*
 * Binds the coupon and promotion row, item type 4. Each bind takes the name of every item in the
 * CouponAndPromotion data, in order, and shows the names in a horizontal list through
 * GoodsDetailCouponRvAdapter. The event and freight providers inflate the same layout.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailCouponRvAdapter;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.norvenex.yuela.widget.MyRecyclerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class GoodsCouponItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {
    private Context context;
    /**
     * Read on every bind, so it must be non-null and getItem() must return a list.
     */
    private GoodsDetailInfo.CouponAndPromotion couponInfo;

    private LinearLayoutManager linearLayoutManager;

    public GoodsCouponItemProvider(Context context, GoodsDetailInfo.CouponAndPromotion couponInfo) {
        this.context = context ;
        this.couponInfo = couponInfo;
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_coupon;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity data) {
        int position = helper.getAdapterPosition();
        initRecyclerView(helper.getView(R.id.recycler_view));
    }

    /**
     * Builds a new layout manager and adapter on each call. The names keep the order of getItem(),
     * so three items give three entries side by side, and an empty item list gives an empty row.
     */
    public void initRecyclerView(MyRecyclerView recyclerView){
        List<String> mDatas = new ArrayList<>();
        for(int i = 0;i < couponInfo.getItem().size();i++){
            mDatas.add(couponInfo.getItem().get(i).getName());
        }
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        GoodsDetailCouponRvAdapter adapter = new GoodsDetailCouponRvAdapter(context,R.layout.layout_goods_detail_coupon_rv_item,mDatas);
        recyclerView.setAdapter(adapter);
    }
}
