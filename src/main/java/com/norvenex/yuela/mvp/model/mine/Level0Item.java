/*
 * Stores a title, a subtitle, an expanded flag and a child list for one row, and always reports
 * item type 0. Children are added one at a time through addSubItem, and the flag changes only
 * through setExpanded.
 */
package com.norvenex.yuela.mvp.model.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A level-0 row of the older order screen's expandable classify list (ExpandableItemAdapter's
 * TYPE_LEVEL_0). BRVAH v2 gave it AbstractExpandableItem; on v3 it carries its own expanded state
 * and sub items, which ExpandableItemAdapter's expand/collapse insert and remove.
 */
public class Level0Item implements MultiItemEntity, Serializable {
    private boolean expanded;
    public String title;
    public String subTitle;
    private List<MultiItemEntity> subItems;

    public Level0Item() {
    }

    public Level0Item(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public int getItemType() {
        // The type is a constant 0 for every instance, unlike DateMultipleEntity, which reads its
        // type from a field.
        return 0;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The list is created on the first add, so getSubItems returns null until then; code that
     * expands a row with no children must handle null rather than an empty list.
     */
    public void addSubItem(MultiItemEntity subItem) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
    }

    /**
     * Returns the live list, so adding to or removing from it changes this row's children
     * directly.
     */
    public List<MultiItemEntity> getSubItems() {
        return subItems;
    }
}
