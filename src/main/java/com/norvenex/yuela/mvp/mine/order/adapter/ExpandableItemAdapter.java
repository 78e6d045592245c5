/*
 * Shows a two-level tree in one flat RecyclerView list. Expanding a Level0Item row inserts its sub
 * items right after it, and a Level1Item row does the same with its own sub items. The expanded
 * state lives on the items, and expand and collapse keep the flat data list in step by inserting
 * or removing ranges. They notify the matching adapter positions, offset by any header rows.
 * Binding a level 0 row also tints the llClassify bar passed in.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.mine.Level0Item;
import com.norvenex.yuela.mvp.model.mine.Level1Item;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Expandable item adapter, used to show a tree RecyclerView.
 */
public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = ExpandableItemAdapter.class.getSimpleName();

    /**
     * These view types are mapped to layouts in the constructor and matched by the switch in
     * convert.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    /**
     * A view outside the list whose background convert changes while binding level 0 rows.
     */
    LinearLayout llClassify;

    public ExpandableItemAdapter(List<MultiItemEntity> data, LinearLayout llClassify) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
        this.llClassify = llClassify;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        // A view type with no case, such as TYPE_PERSON, is bound with nothing set.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                holder.setText(R.id.tv_title, lv0.title)
                        .setImageResource(R.id.iv_classify, lv0.isExpanded() ? R.mipmap.icon_order_pressed
                                : R.mipmap.icon_order_default);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than at bind time, because
                        // inserts and removals above this row shift it after binding.
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);

                        // The item's own flag decides the direction, so each tap toggles the row.
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                // Dim the classify bar while the level 0 item is expanded
                if (lv0.isExpanded())
                    llClassify.setBackgroundColor(Color.parseColor("#60000000"));
                else
                    llClassify.setBackgroundColor(Color.parseColor("#00000000"));
                break;
            case TYPE_LEVEL_1:
                final Level1Item lv1 = (Level1Item) item;
                holder.setText(R.id.tv_title, lv1.title);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 1 item pos: " + pos);
                        if (lv1.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;
        }
    }

    /**
     * BRVAH v2's expand/collapse (v3 keeps them on BaseNodeAdapter): shows or hides the sub items
     * of the Level0Item/Level1Item at this adapter position.
     */
    private void expand(int pos) {
        expand(pos, true);
    }

    /**
     * pos is an index into getData(), and the notifications add getHeaderLayoutCount() to turn it
     * into an adapter position. For example, with one header and pos 2, the sub items go in at
     * data index 3 and are announced at adapter position 4.
     */
    private void expand(int pos, boolean animate) {
        MultiItemEntity item = getItem(pos);
        // Only Level0Item and Level1Item carry sub items; any other item gets null here and is
        // only marked changed.
        List<MultiItemEntity> subs = item instanceof Level0Item ? ((Level0Item) item).getSubItems()
                : item instanceof Level1Item ? ((Level1Item) item).getSubItems() : null;
        if (item instanceof Level0Item) ((Level0Item) item).setExpanded(true);
        if (item instanceof Level1Item) ((Level1Item) item).setExpanded(true);
        // A null or empty sub list still flips the expanded flag, so the row redraws in its
        // expanded state without any rows being added.
        if (subs != null && !subs.isEmpty()) {
            getData().addAll(pos + 1, subs);
            notifyItemRangeInserted(pos + 1 + getHeaderLayoutCount(), subs.size());
        }
        // Refreshes the clicked row so convert rebinds its icon and, for level 0, the tint of the
        // classify bar.
        notifyItemChanged(pos + getHeaderLayoutCount());
    }

    private void collapse(int pos) {
        collapse(pos, true);
    }

    private void collapse(int pos, boolean animate) {
        MultiItemEntity item = getItem(pos);
        List<MultiItemEntity> subs = item instanceof Level0Item ? ((Level0Item) item).getSubItems()
                : item instanceof Level1Item ? ((Level1Item) item).getSubItems() : null;
        // The state is read before it is cleared, so collapsing a row that was not expanded
        // removes nothing.
        boolean wasExpanded = item instanceof Level0Item ? ((Level0Item) item).isExpanded()
                : item instanceof Level1Item && ((Level1Item) item).isExpanded();
        if (item instanceof Level0Item) ((Level0Item) item).setExpanded(false);
        if (item instanceof Level1Item) ((Level1Item) item).setExpanded(false);
        if (wasExpanded && subs != null && !subs.isEmpty()) {
            int count = 0;
            // Counts the rows to remove: one for each direct sub item, plus the children of each
            // sub item that is itself an expanded Level1Item. For example, a level 0 row with subs
            // A and B, where A is expanded with 3 children, removes 1 + 3 + 1 = 5 rows. Those
            // nested items are also marked collapsed, so a later expand of the parent shows them
            // closed.
            for (MultiItemEntity sub : subs) {
                count++;
                if (sub instanceof Level1Item && ((Level1Item) sub).isExpanded()) {
                    List<?> grand = ((Level1Item) sub).getSubItems();
                    if (grand != null) count += grand.size();
                    ((Level1Item) sub).setExpanded(false);
                }
            }
            // subList(...).clear() removes the counted range from the backing data list in one
            // step; the count assumes the rows after pos are exactly these subs, each followed by
            // its expanded children.
            getData().subList(pos + 1, pos + 1 + count).clear();
            notifyItemRangeRemoved(pos + 1 + getHeaderLayoutCount(), count);
        }
        notifyItemChanged(pos + getHeaderLayoutCount());
    }
}
