/*
 * Implements MultiItemEntity so a multi-type adapter from that library reads getItemType to pick
 * among three row kinds, 0 to 2.
 */
package com.norvenex.yuela.mvp.model.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AgentMoneyMultipleEntity implements MultiItemEntity {
    public static final int TYPE_DATE = 0;
    public static final int TYPE_USER = 1;
    public static final int TYPE_GOODS = 2;

    public int itemType;
    /**
     * Stays false when the one-argument constructor is used; only the two-argument form sets it.
     */
    public boolean showLine;


    public AgentMoneyMultipleEntity(int itemType) {
        this.itemType = itemType;
    }

    public AgentMoneyMultipleEntity(int itemType, boolean showLine) {
        this.itemType = itemType;
        this.showLine = showLine;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
