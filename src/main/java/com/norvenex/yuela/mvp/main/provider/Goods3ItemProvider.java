/*
 * Fills the "hot sales" block. convert loads the background of the first Hot entry into iv_back
 * and builds a horizontal list from that entry's products, plus one extra "more" entry appended at
 * the end. Taps on real products open GoodsDetailActivity with their id. A tap on the last
 * position opens SelfSupportActivity with 2. Only the first element of hotList is read, and the
 * context must be an Activity because both click paths cast it.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.activity.SelfSupportActivity;
import com.norvenex.yuela.mvp.main.adapter.Goods3RvAdapter;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfo;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 热销
 */
public class Goods3ItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;

    private Context context;
    private RecyclerViewNoBugLinearLayoutManager linearLayoutManager;
    /**
     * Only element 0 is used, both for the background and for the products.
     */
    private List<MainInfo.Hot> hotList;

    public Goods3ItemProvider(Context context, List<MainInfo.Hot> hotList) {
        this.context = context;
        this.mContext = context;
        this.hotList = hotList;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity data) {
        int position = helper.getAdapterPosition();
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_goods);
        // The list is built before the background is loaded. Both run on every bind.
        initRecyclerView(recyclerView);
        // When hotList is null or empty no image request is made, and iv_back keeps whatever it
        // last showed.
        if (hotList != null && hotList.size() > 0)
            Glide.with(context).load(hotList.get(0).getBackground()).into((ImageView) helper.getView(R.id.iv_back));
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_type3;
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // A fresh list on each bind, so the extra entry is added exactly once per adapter.
        List<MainInfo.New> list = new ArrayList<>();
        if (hotList != null && hotList.size() > 0)
            for (int i = 0; i < hotList.get(0).getProduct().size(); i++) {
                list.add(hotList.get(0).getProduct().get(i));
            }
        // Placeholder entry at the end acts as the "more" item
        MainInfo.New e = new MainInfo.New();
        // The trailing entry has id -1 and empty text fields. Goods3RvAdapter receives it like any
        // other product.
        e.setId(-1);
        e.setMain_thumb_url("");
        e.setName("");
        e.setPrice_fee("");
        list.add(e);
        linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<MainInfo.New, BaseViewHolder> goods1Adapter = new Goods3RvAdapter(context, R.layout.layout_goods13_item, list);
        goods1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
                if (list == null || list.size() <= 0) return;
                // The last index is always the extra entry. With three products, list has four
                // items: taps at 0 to 2 open details and a tap at 3 opens the hot list page. With
                // no products, index 0 is the extra entry.
                if (i != list.size() - 1)
                    GoodsDetailActivity.StartActivity((Activity) context, list.get(i).getId());
                else
                    SelfSupportActivity.StartActivity((Activity) context, 2, "热销推荐");

            }
        });
        // The click handler reads the local list captured above, not hotList, so its indices match
        // the adapter's items.
        recyclerView.setAdapter(goods1Adapter);
    }

}
