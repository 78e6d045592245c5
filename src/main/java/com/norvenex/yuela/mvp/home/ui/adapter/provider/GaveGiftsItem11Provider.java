/*
 * Binds a DouleEleven2021FullGift row: the button title and content go to text views, and the
 * product list feeds a fresh GaveGiftsListAdapter in a vertical list on each bind. A tap opens
 * GoodsDetailActivity with that goods' spu_id and order source.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.DouleEleven2021FullGift;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.GaveGiftsListAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Draws the Double 11 full-gift row (type 25): its button title, content and its goods with their
 * gifts (GaveGiftsListAdapter; a tapped goods opens its detail).
 */
public class GaveGiftsItem11Provider extends BaseItemProvider<ProviderMultiEntity> {
    private final HomePresenter presenter;

    public GaveGiftsItem11Provider(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType() {
        return 25;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gave_gifts11;
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {
        // Cast: rows of type 25 must carry this bean.
        DouleEleven2021FullGift bean = (DouleEleven2021FullGift) data.getData();
        helper.setText(R.id.tv_title, bean.getButton_title());
        helper.setText(R.id.tv_content, bean.getContent());
        List<DouleEleven2021FullGift.ProductListBean> goods = bean.getProduct_list();
        GaveGiftsListAdapter adapter = new GaveGiftsListAdapter(getContext(), R.layout.item_gave_gifts_list, goods);
        // The listener reads from this bind's goods list by position, so it must be the same list
        // the adapter shows. The spu_id becomes a string by being appended to an empty string.
        adapter.setOnItemClickListener((a, view, position) -> GoodsDetailActivity.startWithOrderSource(getContext(),
                goods.get(position).getSpu_id() + "", goods.get(position).getOrder_source()));
        RecyclerView list = helper.getView(R.id.rlv_list);
        // A new layout manager is set on every bind, replacing the last one.
        list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }
}
