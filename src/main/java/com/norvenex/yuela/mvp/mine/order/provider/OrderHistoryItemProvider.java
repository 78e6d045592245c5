/*
 * Renders the search-history row of a multi-type list. Each bind rebuilds a flow-layout list of
 * history strings under a title and a delete icon. Taps are passed outward as EventBus events
 * rather than handled here: tapping a term posts a HistoryItemEvent carrying that string, and
 * confirming the clear-all dialog posts a ClearHistoryEvent, so subscribers do the actual search
 * or clearing. The string list is kept by reference from the caller, so changes the owner makes to
 * it appear on the next bind.
 */
package com.norvenex.yuela.mvp.mine.order.provider;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.event.ClearHistoryEvent;
import com.norvenex.yuela.event.HistoryItemEvent;
import com.norvenex.yuela.mvp.main.search.adapter.HistoryRvAdapter;
import com.norvenex.yuela.mvp.model.mine.OrderSearchMultipleEntity;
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

public class OrderHistoryItemProvider extends BaseItemProvider<OrderSearchMultipleEntity> {

    /**
     * Stored by reference, not copied. It backs the inner adapter, the click lookup and the
     * visibility check in convert, so it must not be null.
     */
    private List<String> stringList;
    private List<String> tenStringList = new ArrayList<>();
    private Context context;
    /**
     * Replaced on every initRecyclerView call, so showDeleteDialog refreshes whichever adapter was
     * created last.
     */
    private BaseQuickAdapter advertRvAdapter;

    public OrderHistoryItemProvider(Context context, List<String> stringList) {
        this.context = context;
        this.stringList = stringList;
    }

    @Override
    public int getItemViewType() {
        // The outer multi-item adapter uses type 0 to pick this provider for a row.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_history;
    }


    @Override
    public void convert(BaseViewHolder helper, final OrderSearchMultipleEntity data) {
        final int position = helper.getAdapterPosition();

        // The inner list and its adapter are rebuilt on every bind, so the new adapter reads the
        // current contents of stringList.
        initRecyclerView(helper.getView(R.id.rv_record));
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteDialog();
            }
        });

        // With no history, the title and delete icon are hidden, and only the empty inner
        // RecyclerView remains.
        if (stringList.size() > 0) {
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
            helper.getView(R.id.iv_delete).setVisibility(View.GONE);
        }

    }

    /**
     * Each addItemDecoration call adds another gap, so this counter keeps the spacing from
     * stacking when a view is bound again. It lives on the provider, so only the first
     * RecyclerView bound through this instance gets the decoration.
     */
    private int decorationCount = 0;

    public void initRecyclerView(RecyclerView rv_record) {
        FlowLayoutManager mFlowlayoutmanager = new FlowLayoutManager();
        if (decorationCount == 0) {
            rv_record.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(10)));//设置分割线大小
            decorationCount++;
        }
        rv_record.setLayoutManager(mFlowlayoutmanager);
        advertRvAdapter = new HistoryRvAdapter(context, R.layout.layout_search_history_item, stringList);
        advertRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                // position indexes stringList directly, because that list is what the inner
                // adapter displays.
                EventBus.getDefault().post(new HistoryItemEvent(stringList.get(position)));
            }
        });
        advertRvAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter mAdapter, View view, int position) {
                // Returning true consumes the long press, so it does not also count as a normal
                // click.
                return true;
            }
        });
        rv_record.setAdapter(advertRvAdapter);

    }

    /**
     * Removes the entry at pos from the shared list once the user confirms. pos must still be a
     * valid index into stringList when the right button is pressed.
     */
    public void showDeleteDialog(final int pos) {

        AppDialog.DoubleButtonWidget dialog = AppDialog.tipsDialog(context, "是否删除该搜索历史", context.getString(R.string.cancel), context.getString(R.string.confirmed), new AppDialog.DoubleButtonOnClickListener() {

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // Changes the caller's list in place and then redraws the current inner adapter.
                stringList.remove(pos);
                advertRvAdapter.notifyDataSetChanged();
            }
        });

        dialog.show();

    }

    /**
     * Asks for confirmation before clearing all history. The left button does nothing here, and
     * the right one only posts the event.
     */
    public void DeleteDialog() {

        AppDialog.DoubleButtonWidget dialog = AppDialog.tipsDialog(context, "是否删除搜索历史", context.getString(R.string.cancel), context.getString(R.string.confirmed), new AppDialog.DoubleButtonOnClickListener() {

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                EventBus.getDefault().post(new ClearHistoryEvent());
            }
        });

        dialog.show();

    }


}
