/*
 * Gives a list adapter a row whose item type is chosen per instance rather than fixed by the
 * class.
 */
package com.norvenex.yuela.mvp.model.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A month header row of the older goods-payment and reward lists: its item type and its month text.
 */
public class DateMultipleEntity implements MultiItemEntity, Serializable {
    /**
     * itemType is public and mutable, and getItemType returns it directly, so changing it after
     * construction changes the view type the adapter sees on its next lookup.
     */
    public int itemType;
    private String date;

    public DateMultipleEntity() {
    }

    public DateMultipleEntity(int itemType, String date) {
        this.itemType = itemType;
        this.date = date;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
