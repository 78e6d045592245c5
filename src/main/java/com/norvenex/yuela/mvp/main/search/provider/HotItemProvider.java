/*
 * Renders a fixed popular-searches row (view type 1) with the same layout and HistoryRvAdapter as
 * the history row, its own title text and the delete icon hidden. Its keywords are a hard-coded
 * list rebuilt on every bind, so it depends on neither the database nor presenter state. Tapping
 * an entry only shows a toast with its position.
 */
package com.norvenex.yuela.mvp.main.search.provider;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.search.adapter.HistoryRvAdapter;
import com.norvenex.yuela.mvp.model.main.SearchMultipleEntity;
import com.norvenex.yuela.utils.ToastUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

public class HotItemProvider extends BaseItemProvider<SearchMultipleEntity> {
    private Context context;

    public HotItemProvider(Context context) {

        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchMultipleEntity item) {
        int position = helper.getAdapterPosition();
        RecyclerView recyclerView = helper.getView(R.id.rv_record);
        initRecyclerView(recyclerView);

        // Set on every bind because this layout is shared with the history row.
        helper.setText(R.id.tv_title, "热门搜索");
        helper.getView(R.id.iv_delete).setVisibility(View.GONE);

    }

    public void initRecyclerView(RecyclerView recyclerView) {


        // Seven entries, two of them repeats of earlier ones, and all are shown since nothing
        // removes duplicates.
        List<String> stringList = new ArrayList<>();
        stringList.add("母亲节礼品");
        stringList.add("酵素原液");
        stringList.add("母亲节礼品");
        stringList.add("面膜面膜");
        stringList.add("面膜");
        stringList.add("母亲节礼品母亲节礼品");
        stringList.add("酵素原液");


        FlowLayoutManager manager = new FlowLayoutManager();
        // Checks the view itself, so a recycled view that already has spacing gets no second
        // decoration, unlike the counter in HistoryItemProvider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(10)));
        }
        recyclerView.setLayoutManager(manager);
        BaseQuickAdapter advertRvAdapter = new HistoryRvAdapter(context, R.layout.layout_search_history_item, stringList);
        advertRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the zero-based position, so tapping the first label toasts 0.
                ToastUitl.showLong(position + "");
            }
        });

        recyclerView.setAdapter(advertRvAdapter);
    }


    @Override
    public int getItemViewType() {
        // SearchActivityPresenter adds no entity of type 1; it uses only 0, 2 and 3.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_history;
    }
}
