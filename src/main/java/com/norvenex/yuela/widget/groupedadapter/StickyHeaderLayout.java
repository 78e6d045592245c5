/*
 * Overlays a pinned copy of the current group's header on the RecyclerView child found at
 * inflation. Scrolling, setSticky and adapter changes all lead to updateStickyHeader. That method
 * finds the group of the first visible row, binds one extra header holder made by the grouped
 * adapter, and slides it up as the next group's header arrives. stickyGroup remembers the bound
 * group so a rebind only happens on a group change; adapter changes reset it to -1 to force one.
 * Without a GroupedRecyclerViewAdapter and a LinearLayoutManager the overlay stays hidden.
 */
package com.norvenex.yuela.widget.groupedadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the RecyclerView of a {@link GroupedRecyclerViewAdapter} and, while sticky, keeps the
 * header of the group at the top of the list pinned over it.
 */
public class StickyHeaderLayout extends FrameLayout {
    private boolean sticky = true;
    private RecyclerView recyclerView;
    private FrameLayout stickyHolder;
    /**
     * One holder is reused for every group, created lazily from the adapter's header layout.
     */
    private BaseViewHolder stickyViewHolder;
    private int stickyGroup = -1;
    /**
     * Registration follows the RecyclerView's adapter only inside updateStickyHeader. An adapter
     * set before the first scroll or setSticky is not observed until then.
     */
    private RecyclerView.Adapter<?> observedAdapter;
    /**
     * Every kind of change resets the bound group, since header contents or positions may differ
     * afterwards.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshStickyHeader();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refreshStickyHeader();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshStickyHeader();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshStickyHeader();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            refreshStickyHeader();
        }
    };

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If several children are RecyclerViews, the last one wins.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                recyclerView = (RecyclerView) getChildAt(i);
            }
        }
        // Without a RecyclerView, stickyHolder stays null and every update returns at once.
        if (recyclerView == null) {
            return;
        }
        stickyHolder = new FrameLayout(getContext());
        // Added after the RecyclerView, so it draws on top of it.
        addView(stickyHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                updateStickyHeader();
            }
        });
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
        updateStickyHeader();
    }

    public boolean isSticky() {
        return sticky;
    }

    private void refreshStickyHeader() {
        stickyGroup = -1;
        if (recyclerView != null) {
            // Deferred to a later message on the RecyclerView's thread, after the notification
            // that triggered it has been handled.
            recyclerView.post(this::updateStickyHeader);
        }
    }

    private void updateStickyHeader() {
        if (stickyHolder == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            if (adapter != null) {
                adapter.registerAdapterDataObserver(dataObserver);
            }
            observedAdapter = adapter;
            stickyGroup = -1;
        }
        if (!sticky || !(adapter instanceof GroupedRecyclerViewAdapter)
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            stickyHolder.setVisibility(GONE);
            return;
        }
        GroupedRecyclerViewAdapter grouped = (GroupedRecyclerViewAdapter) adapter;
        // findFirstVisibleItemPosition gives -1 (NO_POSITION) when no row is visible, hence the
        // first >= 0 check.
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int group = first >= 0 ? grouped.getGroupPositionForPosition(first) : -1;
        if (group < 0 || !grouped.hasHeader(group)) {
            stickyHolder.setVisibility(GONE);
            return;
        }
        if (stickyViewHolder == null) {
            // The overlay is passed as parent, so the header layout is inflated with FrameLayout
            // params.
            stickyViewHolder = grouped.onCreateViewHolder(stickyHolder, GroupedRecyclerViewAdapter.TYPE_HEADER);
            stickyHolder.addView(stickyViewHolder.itemView);
        }
        if (group != stickyGroup) {
            stickyGroup = group;
            grouped.onBindHeaderViewHolder(stickyViewHolder, group);
            final int pinned = group;
            // Tapping the pinned header scrolls the list to that group's real header row.
            stickyViewHolder.itemView.setOnClickListener(v ->
                    recyclerView.scrollToPosition(grouped.getPositionForGroupHeader(pinned)));
        }
        stickyHolder.setVisibility(VISIBLE);
        // The next group's header pushes the pinned one up as it arrives.
        int nextHeader = grouped.getPositionForGroupHeader(group + 1);
        View next = recyclerView.getLayoutManager().findViewByPosition(nextHeader);
        float offset = 0;
        // Example: with an overlay 100 px tall and the next header's top at 60, offset is -40 and
        // the overlay moves up 40 px. Once that header becomes the first visible row, the group
        // changes and the overlay rebinds.
        if (next != null && next.getTop() < stickyHolder.getHeight()) {
            offset = next.getTop() - stickyHolder.getHeight();
        }
        stickyHolder.setTranslationY(offset);
    }
}
