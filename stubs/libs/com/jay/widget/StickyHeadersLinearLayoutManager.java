// Stand-in for com.jay.widget:StickyHeaders (StickyHeadersLinearLayoutManager), which no registry
// here serves: a vertical LinearLayoutManager that pins a bound copy of the current header row
// (the last row at or above the first visible one for which the adapter's isStickyHeader is true)
// at the top, pushed up by the next header as it arrives.
package com.jay.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeaders>
        extends LinearLayoutManager {
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder stickyHolder;
    private int stickyPosition = RecyclerView.NO_POSITION;

    public StickyHeadersLinearLayoutManager(Context context) {
        // Always vertical and not reversed: this stub has no other constructor and handles only
        // vertical scrolls, while the library also takes an orientation and reverse flag and pins
        // headers in horizontal and reversed layouts.
        super(context, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        removeSticky(recycler);
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachSticky();
        super.onLayoutChildren(recycler, state);
        if (!state.isPreLayout()) {
            updateSticky(recycler);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachSticky();
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        updateSticky(recycler);
        return scrolled;
    }

    @Override
    public int findFirstVisibleItemPosition() {
        detachSticky();
        int position = super.findFirstVisibleItemPosition();
        attachSticky();
        return position;
    }

    @Override
    public int findLastVisibleItemPosition() {
        detachSticky();
        int position = super.findLastVisibleItemPosition();
        attachSticky();
        return position;
    }

    private boolean stickyAttached;

    private void detachSticky() {
        if (stickyHolder != null && stickyAttached) {
            detachView(stickyHolder.itemView);
            stickyAttached = false;
        }
    }

    private void attachSticky() {
        if (stickyHolder != null && !stickyAttached) {
            attachView(stickyHolder.itemView);
            stickyAttached = true;
        }
    }

    private void removeSticky(RecyclerView.Recycler recycler) {
        if (stickyHolder == null) {
            return;
        }
        View view = stickyHolder.itemView;
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter instanceof StickyHeaders.ViewSetup) {
            ((StickyHeaders.ViewSetup) adapter).teardownStickyHeaderView(view);
        }
        if (!stickyAttached) {
            attachView(view);
        }
        stopIgnoringView(view);
        removeAndRecycleView(view, recycler);
        stickyHolder = null;
        stickyAttached = false;
        stickyPosition = RecyclerView.NO_POSITION;
    }

    private void updateSticky(RecyclerView.Recycler recycler) {
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (!(adapter instanceof StickyHeaders) || getChildCount() == 0) {
            removeSticky(recycler);
            return;
        }
        StickyHeaders headers = (StickyHeaders) adapter;
        View first = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (stickyHolder != null && child == stickyHolder.itemView) {
                continue;
            }
            if (first == null || getDecoratedTop(child) < getDecoratedTop(first)) {
                first = child;
            }
        }
        if (first == null) {
            removeSticky(recycler);
            return;
        }
        int firstPosition = getPosition(first);
        int headerPosition = RecyclerView.NO_POSITION;
        for (int p = Math.min(firstPosition, adapter.getItemCount() - 1); p >= 0; p--) {
            if (headers.isStickyHeader(p)) {
                headerPosition = p;
                break;
            }
        }
        View headerView = headerPosition == RecyclerView.NO_POSITION ? null : findViewByPosition(headerPosition);
        if (headerPosition == RecyclerView.NO_POSITION
                || (headerView != null && getDecoratedTop(headerView) >= getPaddingTop())) {
            removeSticky(recycler);
            return;
        }
        int type = adapter.getItemViewType(headerPosition);
        if (stickyHolder != null && stickyHolder.getItemViewType() != type) {
            removeSticky(recycler);
        }
        if (stickyHolder == null) {
            View created = recycler.getViewForPosition(headerPosition);
            stickyHolder = recyclerView.getChildViewHolder(created);
            addView(created);
            ignoreView(created);
            stickyAttached = true;
            stickyPosition = headerPosition;
            if (adapter instanceof StickyHeaders.ViewSetup) {
                ((StickyHeaders.ViewSetup) adapter).setupStickyHeaderView(created);
            }
        }
        attachSticky();
        if (stickyPosition != headerPosition) {
            recycler.bindViewToPosition(stickyHolder.itemView, headerPosition);
            stickyPosition = headerPosition;
        }
        View view = stickyHolder.itemView;
        measureChildWithMargins(view, 0, 0);
        int height = getDecoratedMeasuredHeight(view);
        int top = getPaddingTop();
        // the next header pushes the pinned one up as it reaches it
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == view) {
                continue;
            }
            int position = getPosition(child);
            if (position > headerPosition && headers.isStickyHeader(position)) {
                int childTop = getDecoratedTop(child);
                if (childTop < top + height && childTop > top) {
                    top = childTop - height;
                }
            }
        }
        // attached last, so it draws over the rows
        layoutDecorated(view, getPaddingLeft(), top, getPaddingLeft() + getDecoratedMeasuredWidth(view), top + height);
    }
}
