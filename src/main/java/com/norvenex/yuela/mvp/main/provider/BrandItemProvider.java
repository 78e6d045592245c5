/*
 * Binds a horizontal strip of brands from a MainInfo brand list supplied at construction. Each
 * convert call rebuilds the layout manager and BrandRvAdapter. A tap opens the brand page for the
 * tapped brand's id, and the click handler casts context to Activity.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.classify.activity.BrandActivity;
import com.norvenex.yuela.mvp.main.adapter.BrandRvAdapter;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfo;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class BrandItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;

    private Context context;
    private List<MainInfo.Brand> brandList;

    public BrandItemProvider(Context context, List<MainInfo.Brand> brandList) {
        this.context = context;
        this.mContext = context;
        this.brandList = brandList;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        int position = helper.getAdapterPosition();
        RecyclerView brandRv = helper.getView(R.id.rv_brand);
        initRecyclerView(brandRv);
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // The strip is horizontal and not reversed. The instance is stored in the field declared
        // further down, which keeps only the latest one.
        linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        BrandRvAdapter adapter = new BrandRvAdapter(context, R.layout.layout_home_brand_rv_item, brandList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter was built from brandList, so the click position indexes it directly.
                BrandActivity.startActivity((Activity) context, brandList.get(position).getId());

            }
        });
        recyclerView.setAdapter(adapter);
    }

    private RecyclerViewNoBugLinearLayoutManager linearLayoutManager;

    @Override
    public int getItemViewType() {
        // View type 13 routes matching HomeMultipleEntity items to this provider.
        return 13;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_brand_rv;
    }
}
