/*
 * Flattens a list of groups into RecyclerView positions: each group gives an optional header row,
 * its child rows and an optional footer row, in that order. Counts are never cached. Every
 * position lookup walks the groups from the start through the subclass's count methods, so those
 * methods must match the data whenever RecyclerView asks. locate() is the one mapping from a
 * position to {group, type, child}. View types, binding and clicks go through it, and the sticky
 * header also uses getPositionForGroupHeader.
 */
package com.norvenex.yuela.widget.groupedadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter of groups: each group shows an optional header, its children and an
 * optional footer, one after another. Subclasses tell the counts, the layouts and how to bind
 * each kind of row; taps on headers and children go to the listeners.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * These three values are the only view types getItemViewType returns, and onCreateViewHolder
     * picks the layout method from them.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    /**
     * Used to inflate every row; protected so subclasses can reach it when binding.
     */
    protected Context mContext;
    private OnHeaderClickListener onHeaderClickListener;
    private OnChildClickListener onChildClickListener;

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    public GroupedRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.onHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.onChildClickListener = listener;
    }

    /** Rebuilds all rows from the groups. */
    public void notifyDataChanged() {
        // All three notify methods do a full rebuild, so RecyclerView rebinds every row from the
        // current counts.
        notifyDataSetChanged();
    }

    /** The children of the group were removed (its count now says so). */
    public void notifyChildrenRemoved(int groupPosition) {
        // The group argument is not used: removal is reported as a full data change.
        notifyDataSetChanged();
    }

    /** The children of the group were added (its count now says so). */
    public void notifyChildrenInserted(int groupPosition) {
        notifyDataSetChanged();
    }

    /**
     * Rows one group takes, e.g. header, 2 children and no footer give 1 + 2 + 0 = 3.
     */
    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Each call walks every group, so the cost grows with the number of groups.
        for (int group = 0; group < getGroupCount(); group++) {
            count += groupSize(group);
        }
        return count;
    }

    /** {group, type, child} of the row at this adapter position. */
    private int[] locate(int position) {
        // Example: group 0 has header, 2 children and footer (4 rows), group 1 has header and 3
        // children (4 rows). For position 5, group 0 spans 0..3 and is skipped. Group 1 starts at
        // 4 and 5 < 8, so offset 1; after the header, offset 0 < 3 gives child 0 of group 1.
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            int size = groupSize(group);
            if (position < start + size) {
                int offset = position - start;
                if (hasHeader(group)) {
                    if (offset == 0) {
                        return new int[]{group, TYPE_HEADER, -1};
                    }
                    offset--;
                }
                if (offset < getChildrenCount(group)) {
                    return new int[]{group, TYPE_CHILD, offset};
                }
                // Any offset left past the children must be the footer, since the group's size
                // already counted it.
                return new int[]{group, TYPE_FOOTER, -1};
            }
            start += size;
        }
        // A position past the last row gives group -1, typed as a child.
        return new int[]{-1, TYPE_CHILD, -1};
    }

    /** The adapter position of the group's header (or of its first row). */
    public int getPositionForGroupHeader(int groupPosition) {
        // Sums the sizes of the earlier groups: in the example above, group 1 gives 4. A group
        // without header gets its first child's position, and groupPosition equal to the group
        // count gives getItemCount().
        int start = 0;
        for (int group = 0; group < groupPosition; group++) {
            start += groupSize(group);
        }
        return start;
    }

    /** The group of the row at this adapter position (-1 if none). */
    public int getGroupPositionForPosition(int position) {
        return locate(position)[0];
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1];
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed on unchanged, so subclasses receive TYPE_HEADER, TYPE_FOOTER or
        // TYPE_CHILD.
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        int[] row = locate(position);
        final int group = row[0];
        if (row[1] == TYPE_HEADER) {
            // The listener field is read at tap time. The group is looked up again from the
            // holder's current position, so a row that moved since binding reports its new group.
            holder.itemView.setOnClickListener(v -> {
                if (onHeaderClickListener != null) {
                    onHeaderClickListener.onHeaderClick(this, holder, getGroupPositionForPosition(holder.getAdapterPosition()));
                }
            });
            onBindHeaderViewHolder(holder, group);
        } else if (row[1] == TYPE_FOOTER) {
            // Footers get no click listener.
            onBindFooterViewHolder(holder, group);
        } else {
            holder.itemView.setOnClickListener(v -> {
                if (onChildClickListener != null) {
                    // Group and child index come from the current position, not from the row
                    // captured at bind time.
                    int[] now = locate(holder.getAdapterPosition());
                    onChildClickListener.onChildClick(this, holder, now[0], now[2]);
                }
            });
            onBindChildViewHolder(holder, group, row[2]);
        }
    }
}
