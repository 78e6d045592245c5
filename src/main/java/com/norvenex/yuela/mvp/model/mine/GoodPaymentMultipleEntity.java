/*
 * Implements MultiItemEntity, returning itemType from getItemType, with two row kinds, 0 and 1.
 */
package com.norvenex.yuela.mvp.model.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GoodPaymentMultipleEntity implements MultiItemEntity {
    public static final int TYPE_DATE = 0;
    public static final int TYPE_GOODS = 1;

    public int itemType;
    /**
     * Left false by the one-argument constructor; only the two-argument form sets it.
     */
    public boolean showLine;

    public GoodPaymentMultipleEntity(int itemType) {
        this.itemType = itemType;
    }

    public GoodPaymentMultipleEntity(int itemType, boolean showLine) {
        this.itemType = itemType;
        this.showLine = showLine;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
