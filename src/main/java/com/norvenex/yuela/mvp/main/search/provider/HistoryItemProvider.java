/*
 * Renders the search-history row (view type 0): a flow layout of stored keywords with a title and
 * delete icon shown only when the list has entries. The keyword list is held by reference and read
 * at each bind, so refills made elsewhere appear after the next notify. User actions leave as
 * EventBus events rather than direct calls: a HistoryItemEvent with the tapped keyword, and a
 * ClearHistoryEvent once the clear dialog is confirmed. Each bind creates a fresh
 * HistoryRvAdapter, which advertRvAdapter keeps for showDeleteDialog.
 */
package com.norvenex.yuela.mvp.main.search.provider;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.event.ClearHistoryEvent;
import com.norvenex.yuela.event.HistoryItemEvent;
import com.norvenex.yuela.mvp.main.search.adapter.HistoryRvAdapter;
import com.norvenex.yuela.mvp.model.main.SearchMultipleEntity;
import com.norvenex.yuela.widget.AppDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryItemProvider extends BaseItemProvider<SearchMultipleEntity> {
    private Context context;
    private BaseQuickAdapter advertRvAdapter;
    private List<String> stringList;

    private List<String> tenStringList = new ArrayList<>();
    /**
     * Counts whether spacing has been added; it is kept per provider, not per RecyclerView, so
     * only the first view bound by this provider gets the decoration.
     */
    private int i = 0;

    public HistoryItemProvider(Context context, List<String> stringList) {

        this.context = context;
        this.stringList = stringList;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchMultipleEntity item) {
        int position = helper.getAdapterPosition();
        RecyclerView recyclerView = helper.getView(R.id.rv_record);
        initRecyclerView(recyclerView);

        // The listener is reset on every bind; the dialog's confirm button posts the clear event.
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteDialog();
            }
        });

        // With an empty list the flow area shows nothing, so hiding the title and icon leaves the
        // row blank.
        if (stringList.size() > 0) {
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
            helper.getView(R.id.iv_delete).setVisibility(View.GONE);
        }
    }

    public void initRecyclerView(RecyclerView recyclerView) {


        FlowLayoutManager manager = new FlowLayoutManager();
        // Item decorations accumulate on a RecyclerView, so adding one on every bind would widen
        // the gaps each time; the counter limits it to the first call.
        if (i == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(10)));
            i++;
        }
        recyclerView.setLayoutManager(manager);

        advertRvAdapter = new HistoryRvAdapter(context, R.layout.layout_search_history_item, this.stringList);
        advertRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // stringList is read at tap time, so the position must still be valid in the
                // current list.
                EventBus.getDefault().post(new HistoryItemEvent(stringList.get(position)));
            }
        });

        advertRvAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning true consumes the long press so it is not also handled as a click.
                return true;
            }
        });

        recyclerView.setAdapter(advertRvAdapter);
    }

    /**
     * Removes the entry only from the in-memory list and redraws the inner adapter; the rows
     * stored in the database are untouched.
     */
    public void showDeleteDialog(final int pos) {
        AppDialog.tipsDialog(context, "是否删除该搜索历史", context.getString(R.string.cancel), context.getString(R.string.confirmed), new AppDialog.DoubleButtonOnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                stringList.remove(pos);
                advertRvAdapter.notifyDataSetChanged();
            }
        }).show();
    }

    /**
     * Confirming posts ClearHistoryEvent; cancelling does nothing.
     */
    public void DeleteDialog() {
        AppDialog.tipsDialog(context, "是否删除搜索历史", context.getString(R.string.cancel), context.getString(R.string.confirmed), new AppDialog.DoubleButtonOnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                EventBus.getDefault().post(new ClearHistoryEvent());
            }
        }).show();
    }


    @Override
    public int getItemViewType() {
        // Matches entity type 0, which the presenter places first in the list and re-adds when the
        // field is cleared.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_history;
    }
}
