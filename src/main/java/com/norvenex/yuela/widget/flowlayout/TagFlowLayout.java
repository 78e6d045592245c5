/*
 * Shows a TagAdapter's items as tags in a flow layout, wrapping each tag view in a FrameLayout
 * that takes the taps. setAdapter registers changeAdapter with the adapter, so each
 * notifyDataChanged or setSelectedList rebuilds every tag and resets the choice to the adapter's
 * pre-chosen positions. A tap goes through toggle, which applies the max_select rule, and then
 * through choose, which marks the views and calls the adapter's hooks. selectedViews holds the
 * chosen positions, and the child at index i is always the container of item i.
 */
package com.norvenex.yuela.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.norvenex.yuela.widget.FlowLayout;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A flow of tags from a {@link TagAdapter}; a tap chooses or lets go a tag (at most
 * {@code app:max_select} chosen, any number when it is -1 or not given; with 1, a tap moves the
 * choice).
 */
public class TagFlowLayout extends FlowLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private TagAdapter<?> adapter;
    private int selectedMax;
    /**
     * Insertion order is kept, so with a limit of 1 the first element is the single chosen tag.
     */
    private final Set<Integer> selectedViews = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // -1 when the layout gives no max_select; 0 or less means no limit in toggle.
        selectedMax = attrs != null ? attrs.getAttributeIntValue(APP_NS, "max_select", -1) : -1;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // The callback is set before building, so later data changes on the adapter rebuild this
        // layout.
        adapter.setOnDataChangedListener(this::changeAdapter);
        selectedViews.clear();
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * A new limit only affects later taps; tags already chosen stay chosen.
     */
    public void setMaxSelectCount(int count) {
        this.selectedMax = count;
    }

    /** The positions of the chosen tags. */
    public Set<Integer> getSelectedList() {
        // A copy is returned, so callers cannot change the selection, and being a HashSet it does
        // not keep the order of the taps.
        return new HashSet<>(selectedViews);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        // Every rebuild discards the old views and the user's taps, then reapplies only the
        // adapter's pre-chosen positions.
        removeAllViews();
        TagAdapter raw = adapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        selectedViews.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = raw.getView(this, i, raw.getItem(i));
            FrameLayout container = new FrameLayout(getContext());
            // The tag's own margins, if its layout params have them, are copied onto the
            // container, because the container is what the flow layout places.
            MarginLayoutParams params = tagView.getLayoutParams() instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) tagView.getLayoutParams())
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Inside the container the tag just wraps its content.
            tagView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            container.addView(tagView);
            addView(container, params);
            final int position = i;
            if (preChecked.contains(i)) {
                // Pre-chosen tags go through choose, so the adapter's onSelected also runs for
                // them during the rebuild.
                choose(position, container, true);
            }
            container.setOnClickListener(v -> toggle(position, container));
        }
    }

    private void toggle(int position, View container) {
        if (selectedViews.contains(position)) {
            choose(position, container, false);
            return;
        }
        // With a limit of 1, the earlier tag is let go first, so the tap moves the choice; with a
        // limit above 1 that is reached, say 2 with {0, 3} chosen, a tap on tag 5 is ignored; with
        // no limit it is always chosen.
        if (selectedMax == 1 && !selectedViews.isEmpty()) {
            int previous = selectedViews.iterator().next();
            // Child index equals position because the containers were added one per item in order.
            choose(previous, getChildAt(previous), false);
        } else if (selectedMax > 0 && selectedViews.size() >= selectedMax) {
            return;
        }
        choose(position, container, true);
    }

    private void choose(int position, View container, boolean checked) {
        View tagView = ((FrameLayout) container).getChildAt(0);
        // Both the container and the tag view get the selected state, so a state selector on
        // either one shows the choice.
        container.setSelected(checked);
        tagView.setSelected(checked);
        if (checked) {
            selectedViews.add(position);
            adapter.onSelected(position, tagView);
        } else {
            selectedViews.remove(position);
            adapter.unSelected(position, tagView);
        }
    }
}
