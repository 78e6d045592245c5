/*
 * Binds the classification row of view type 0. It hides the title, then fills rv_normal with a
 * three-column grid of ClassifyFirstInfo entries. The constructor's type flag decides where a
 * tapped entry goes: type 0 opens ClassifyDetailActivity with the whole list, the tapped position
 * and firstId, and any other value opens BrandActivity for the tapped entry's id.
 */
package com.norvenex.yuela.mvp.classify.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.classify.activity.BrandActivity;
import com.norvenex.yuela.mvp.classify.activity.ClassifyDetailActivity;
import com.norvenex.yuela.mvp.classify.adapter.ClassifyRvAdapter;
import com.norvenex.yuela.mvp.model.classify.ClassifyFirstInfo;
import com.norvenex.yuela.mvp.model.classify.ClassifyMultipleEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class NormalItemProvider extends BaseItemProvider<ClassifyMultipleEntity> {

    private int type = 0;
    private Context context;
    private List<ClassifyFirstInfo> list;
    private GridLayoutManager gridLayoutManager;
    private int firstId;

    /**
     * type selects the click target and firstId is only forwarded to the detail screen; list is
     * kept by reference and backs the grid directly.
     */
    public NormalItemProvider(Context context, int type, List<ClassifyFirstInfo> list,
                              int firstId) {
        this.context = context;
        this.type = type;
        this.list = list;
        this.firstId = firstId;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_classify_normal;
    }

    @Override
    public void convert(BaseViewHolder helper, ClassifyMultipleEntity data) {
        int position = helper.getAdapterPosition();
        View tvTitle = helper.getView(R.id.tv_title);
        // The shared layout has a title view that this row never uses, so it is collapsed with
        // GONE and takes no space.
        tvTitle.setVisibility(View.GONE);
        initRecyclerView((RecyclerView) helper.getView(R.id.rv_normal));
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // A new manager and adapter are built per bind; the field keeps only the latest manager.
        gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        ClassifyRvAdapter adapter =
                new ClassifyRvAdapter(context, R.layout.layout_classify_item, list);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with type 0, tapping the third cell passes the list, position 2 and
                // firstId; with type 1 it passes only the id of the entry at index 2.
                if (type == 0) {
                    // context must be an Activity for either start call.
                    ClassifyDetailActivity.startActivity((Activity) context, list, position,
                            firstId);
                } else {
                    BrandActivity.startActivity((Activity) context, list.get(position).getId());
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
