/*
 * Holds a tag layout's items and its pre-chosen positions, and makes one view for each item
 * through getView. TagFlowLayout registers a callback through setOnDataChangedListener, and
 * notifyDataChanged or setSelectedList runs it to rebuild the tags. onSelected and unSelected are
 * hooks the layout calls when a tag is chosen or let go.
 */
package com.norvenex.yuela.widget.flowlayout;

import android.view.View;

import com.norvenex.yuela.widget.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of a {@link TagFlowLayout}: one view per item, told when its tag is chosen or let go.
 */
public abstract class TagAdapter<T> {
    private List<T> datas;
    private final Set<Integer> checkedPositions = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        // The caller's list is kept as given, so changes to it show after notifyDataChanged.
        this.datas = datas;
    }

    @SafeVarargs
    public TagAdapter(T... datas) {
        // The varargs are copied into a new ArrayList.
        this.datas = new ArrayList<>(Arrays.asList(datas));
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    public int getCount() {
        // A null list counts as no items.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** The tags chosen when the layout (re)builds its views. */
    public void setSelectedList(int... positions) {
        // Clears the old choice first; repeated positions collapse in the set, and positions
        // beyond the item count never match a tag.
        checkedPositions.clear();
        for (int position : positions) {
            checkedPositions.add(position);
        }
        notifyDataChanged();
    }

    public void setSelectedList(Set<Integer> positions) {
        checkedPositions.clear();
        if (positions != null) {
            checkedPositions.addAll(positions);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        // The live set is returned; the layout reads it on every rebuild.
        return checkedPositions;
    }

    /** Rebuilds the tags from the (changed) items. */
    public void notifyDataChanged() {
        // Before the adapter is given to a layout no callback is set, and this does nothing.
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    void setOnDataChangedListener(Runnable listener) {
        this.onDataChanged = listener;
    }
}
