/*
 * Binds the header row (view type 0) of a review list. The row has a horizontal five-star row and
 * a flow-wrapped pair of filter chips. The star row always gets the fixed value 4 rather than data
 * from the entity. Tapping a chip only moves the highlight: it redraws the chips, and nothing else
 * is notified.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.adapter.EvaSelectRvAdapter;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailEvaStarRvAdapter;
import com.norvenex.yuela.mvp.model.goods.EvaluateMultipleEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluateTabItemProvider extends BaseItemProvider<EvaluateMultipleEntity> {

    private Context context;

    private LinearLayoutManager linearLayoutManager;

    public EvaluateTabItemProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_evaluate_tab;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, EvaluateMultipleEntity multipleEntity) {
        int i = baseViewHolder.getAdapterPosition();
        RecyclerView rvStar = baseViewHolder.getView(R.id.rv_start);
        initRecyclerView(rvStar);

        RecyclerView rvFenlei = baseViewHolder.getView(R.id.rv_fenlei);
        initSelectRecyclerView(rvFenlei);

    }

    public void initRecyclerView(RecyclerView recyclerView) {

        // Five copies of 4 give [4, 4, 4, 4, 4], so this header shows the same rating on every
        // bind.
        List<Integer> list = new ArrayList<>();
        for (int i=0;i<5;i++){
            list.add(4);
        }

        linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        GoodsDetailEvaStarRvAdapter itemAdapter = new GoodsDetailEvaStarRvAdapter(context, R.layout.layout_goods_detail_eva_star_rv_item, list);
        recyclerView.setAdapter(itemAdapter);
    }

    public void initSelectRecyclerView(RecyclerView recyclerView) {

        // The two chip labels mean "all" and "with photos". Their positions are 0 and 1 in the
        // click listener.
        List<String> mdata = new ArrayList<>();
        mdata.add("全部");
        mdata.add("有图");

        FlowLayoutManager mflowlayoutmanager = new FlowLayoutManager();
        // Binds run again on recycled views, so the count check keeps the 10dp gap from stacking.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(10f)));
        }
        recyclerView.setLayoutManager( mflowlayoutmanager);
        // Reuses the spec option item layout for the chips. No initial selection is set here, so
        // the adapter's own starting selection applies.
        EvaSelectRvAdapter baseQuickAdapter  = new EvaSelectRvAdapter(context,R.layout.layout_bottom_dialog_spec_rv_item,mdata);
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the spec list, there is no guard: tapping the chip that is already
                // selected still redraws.
                baseQuickAdapter.setSelectPosition(position);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);
    }

}
