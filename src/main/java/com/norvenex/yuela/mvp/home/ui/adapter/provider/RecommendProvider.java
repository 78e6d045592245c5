/*
 * Binds the hot sale row from a HomeBeanNew.HotBean: the title, tag and "more" texts, a horizontal
 * HotListAdapter over the bean's goods, a goods tap that opens the goods detail, and a "more" tap
 * that opens HotActivity. The layout manager, adapter and both listeners are created again on
 * every bind, so a recycled holder carries nothing over from its previous row.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.HotListAdapter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Draws the hot sale row (type 14): its title, tag text and "more" (the hot sale page,
 * HotActivity), and its goods in a horizontal HotListAdapter; a tapped goods opens its detail with
 * its order source.
 */
public class RecommendProvider extends BaseItemProvider<ProviderMultiEntity> {

    @Override
    public int getItemViewType() {
        return 14;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_hot;
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {
        HomeBeanNew.HotBean hot = (HomeBeanNew.HotBean) data.getData();
        helper.setText(R.id.tv_title, hot.getTitle());
        helper.setText(R.id.tv_tip, hot.getModule_tag_text());
        helper.setText(R.id.tv_more, hot.getMore_text());

        RecyclerView list = helper.getView(R.id.rlv_list);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        list.setLayoutManager(layoutManager);
        HotListAdapter adapter = new HotListAdapter(hot.getList(), getContext());
        list.setAdapter(adapter);
        // The listener is given the item as a plain object and casts it to HotBean.ListBean, so
        // the adapter's list must hold only that type.
        adapter.setOnItemClickListener((view, viewType, item, position) -> {
            HomeBeanNew.HotBean.ListBean goods = (HomeBeanNew.HotBean.ListBean) item;
            // The numeric id is turned into a String by appending "", and the goods' order source
            // is passed along with it.
            GoodsDetailActivity.startWithOrderSource(getContext(), goods.getId() + "", goods.getOrder_source());
        });
        // Set on every bind, replacing the listener from the holder's previous row.
        helper.getView(R.id.tv_more).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                HotActivity.start(getContext());
            }
        });
    }
}
