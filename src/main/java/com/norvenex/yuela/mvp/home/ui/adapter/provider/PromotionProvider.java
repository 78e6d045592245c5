/*
 * Binds the live room row from a HomeBeanNew.LiveRoomBean: the title and "more" texts, a
 * horizontal LiveListAdapter over the bean's room list, and a click on "more" that opens
 * LiveActivity11. It reports row type 2, the same type LiveRoomProvider reports, but draws it with
 * its own layout.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.ui.activity.LiveActivity11;
import com.norvenex.yuela.mvp.home.ui.adapter.LiveListAdapter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Draws the live room row (type 2): its title and "more" (the live home, LiveActivity11), and its
 * rooms in a horizontal LiveListAdapter (a room opens its mini-program, its share ShareActivity).
 */
public class PromotionProvider extends BaseItemProvider<ProviderMultiEntity> {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_live;
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {
        HomeBeanNew.LiveRoomBean live = (HomeBeanNew.LiveRoomBean) data.getData();
        helper.setText(R.id.tv_title, live.getTitle());
        helper.setText(R.id.tv_more, live.getMore_text());

        RecyclerView list = helper.getView(R.id.rlv_list);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        list.setLayoutManager(layoutManager);
        // The adapter is built on the bean's list itself, with a new layout manager and adapter on
        // every bind.
        list.setAdapter(new LiveListAdapter(live.getList(), getContext()));
        // The listener is set again on every bind, replacing the one left by the holder's previous
        // row.
        helper.getView(R.id.tv_more).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                LiveActivity11.start(getContext());
            }
        });
    }
}
