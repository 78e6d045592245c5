/*
 * Pairs a background string with a list of GuestLikeInfo products; both fields are null until set,
 * and the setter stores the list reference as given.
 */
package com.norvenex.yuela.mvp.model.main;

import java.util.List;

public class MoreGoodsInfo {
    private String background;
    private List<GuestLikeInfo> product;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public List<GuestLikeInfo> getProduct() {
        return product;
    }

    public void setProduct(List<GuestLikeInfo> product) {
        this.product = product;
    }

}
