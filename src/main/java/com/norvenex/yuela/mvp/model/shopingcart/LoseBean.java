/*
 * Wraps a list of GoodsBean inside the shared CartItemBean base, so a whole group of goods can be
 * one element of a list typed to that base.
 */
package com.norvenex.yuela.mvp.model.shopingcart;

import com.norvenex.yuela.mvp.model.shopingcart.GoodsBean;
import com.ocnyang.cartlayout.bean.CartItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class LoseBean extends CartItemBean implements Serializable {
    /**
     * Stays null when the no-arg constructor is used. The constructor, getter and setter all pass
     * the same list reference in and out without copying it.
     */
    private List<GoodsBean> goods;

    public LoseBean(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public LoseBean() {
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
