/*
 * Handles classification rows of view type 1 using layout_classify_normal, the same layout
 * NormalItemProvider inflates for type 0. convert looks up the rv_normal grid and passes it to
 * initRecyclerView.
 */
package com.norvenex.yuela.mvp.classify.provider;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.classify.ClassifyMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class HotItemProvider extends BaseItemProvider<ClassifyMultipleEntity> {

    private int type = 0;
    private Context context;
    private GridLayoutManager gridLayoutManager;

    public HotItemProvider(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Type 1 lets a multi-type adapter route these rows apart from NormalItemProvider's type 0,
     * even though both inflate the same layout.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_classify_normal;
    }

    @Override
    public void convert(BaseViewHolder helper, ClassifyMultipleEntity data) {
        int position = helper.getAdapterPosition();
        initRecyclerView((RecyclerView) helper.getView(R.id.rv_normal));
    }

    public void initRecyclerView(RecyclerView recyclerView) {
    }
}
