/*
 * Wraps a list of GuestLikeInfo as a CartItemBean subclass, so a block of liked or recommended
 * goods can sit in the same list as ordinary cart items.
 */
package com.norvenex.yuela.mvp.model.shopingcart;

import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.ocnyang.cartlayout.bean.CartItemBean;

import java.util.List;

public class RecommendBean extends CartItemBean {

    List<GuestLikeInfo> likeInfos;

    /**
     * The list is stored as given; null or empty lists are not checked here.
     */
    public RecommendBean(List<GuestLikeInfo> likeInfos) {
        this.likeInfos = likeInfos;
    }

    public List<GuestLikeInfo> getLikeInfos() {
        return likeInfos;
    }

    public void setLikeInfos(List<GuestLikeInfo> likeInfos) {
        this.likeInfos = likeInfos;
    }
}
