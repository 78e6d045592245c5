/*
 * Supplies the row drawing for item type 26 to a multi-type BaseQuickAdapter. Each bind builds a
 * fresh two-column grid and SupermarketCustomListAdapter over the row's thumb list, and routes
 * taps to JumpUtils.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CustomThumbListBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.common.JumpUtils;
import com.norvenex.yuela.mvp.home.ui.adapter.SupermarketCustomListAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Draws the Double 11 custom thumb row (type 26): its pictures, two a line, through
 * SupermarketCustomListAdapter (as the custom pages draw the same bean); a tapped picture leads where
 * its redirect fields say.
 */
public class ActivityProvider extends BaseItemProvider<ProviderMultiEntity> {

    @Override
    public int getItemViewType() {
        // Must equal the item type of the rows this provider draws.
        return 26;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_section;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity row) {
        // The title of the shared section layout is hidden; this row shows only pictures.
        helper.getView(R.id.tv_title).setVisibility(View.GONE);
        // Unchecked: the row's list data is taken to hold CustomThumbListBean items.
        List<CustomThumbListBean> thumbs = row.getListData();
        RecyclerView list = helper.getView(R.id.recyclerView);
        // A new layout manager and adapter are set on every bind, replacing those of whatever row
        // the view showed before.
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        SupermarketCustomListAdapter adapter = new SupermarketCustomListAdapter(thumbs, getContext());
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<CustomThumbListBean>() {
            @Override
            public void onItemClick(View view, int viewType, CustomThumbListBean bean, int position) {
                // The bean's redirect type, links, app path type and extra are passed unchanged;
                // JumpUtils decides the target.
                JumpUtils.doJump(getContext(), bean.getRedirect_type(), bean.getWeb_link(), bean.getMp_link(),
                        bean.getApp_path_type(), bean.getExtra());
            }
        });
        list.setAdapter(adapter);
    }
}
