/*
 * A multi-type list whose row type comes from each ProviderMultiEntity's own getType(), so the
 * base adapter picks the item provider registered for that type; the observer override only passes
 * through to the base.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class LiveMultiAdapter extends BaseProviderMultiAdapter<ProviderMultiEntity> {

    @Override
    protected int getItemType(List<? extends ProviderMultiEntity> data, int position) {
        int type = data.get(position).getType();
        return type;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }
}
