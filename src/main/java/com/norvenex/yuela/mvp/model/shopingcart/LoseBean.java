package com.norvenex.yuela.mvp.model.shopingcart;

import com.norvenex.yuela.mvp.model.shopingcart.GoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class LoseBean implements Serializable {
    private List<GoodsBean> goods;
    private int itemType;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
