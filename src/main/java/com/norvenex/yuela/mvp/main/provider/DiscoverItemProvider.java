/*
 * Fills the "discover brands" row of the home list. convert sets the section title, hides its
 * "more" link and gives the inner RecyclerView a horizontal DiscoverRvAdapter over the brand list
 * passed to the constructor. Tapping a brand opens BrandActivity with that brand's id, which is
 * looked up by the tapped position in the same list. The list therefore has to be unchanged
 * between binding and the tap. The context is cast to Activity when navigating, so it must be an
 * Activity.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.event.ToClassifyBrandEvent;
import com.norvenex.yuela.mvp.classify.activity.BrandActivity;
import com.norvenex.yuela.mvp.main.adapter.DiscoverRvAdapter;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfo;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发现品牌
 */
public class DiscoverItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;

    private Context context;
    private RecyclerViewNoBugLinearLayoutManager linearLayoutManager;
    /**
     * Held by reference, so each later convert hands the adapter the list as the caller has it at
     * that moment.
     */
    private List<MainInfo.Brand> brandList;

    public DiscoverItemProvider(Context context, List<MainInfo.Brand> brandList) {
        this.context = context;
        this.mContext = context;
        this.brandList = brandList;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity data) {
        int position = helper.getAdapterPosition();
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_goods);
        // Runs on every bind, so a rebind throws away the previous adapter and layout manager and
        // builds new ones.
        initRecyclerView(recyclerView);
        helper.setText(R.id.tv_type_title, "发现品牌");
        // tv_more is hidden, so the listener set below only fires if another piece of code makes
        // the view visible again.
        helper.getView(R.id.tv_more).setVisibility(View.GONE);
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is left to whichever EventBus subscriber is registered for
                // ToClassifyBrandEvent.
                EventBus.getDefault().post(new ToClassifyBrandEvent());
            }
        });
    }

    @Override
    public int getItemViewType() {
        // Home items that report type 6 are bound by this provider.
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_type1;
    }

    public void initRecyclerView(RecyclerView recyclerView) {

        linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<MainInfo.Brand, BaseViewHolder> goods1Adapter = new DiscoverRvAdapter(context, R.layout.layout_discover_item, brandList);
        goods1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
                // i is the index in brandList, so a tap on the third card opens the brand at index
                // 2.
                BrandActivity.startActivity((Activity) context, brandList.get(i).getId());
            }
        });
        recyclerView.setAdapter(goods1Adapter);
    }
}
