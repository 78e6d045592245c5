/*
 * Groups a selected id with a list of int ids and a list of GoodsDetailInfo.Attr.AttrId entries;
 * both lists start null and the setters store the references they are given.
 */
package com.norvenex.yuela.mvp.model.goods;

import java.util.List;

public class SpecSelectInfo {
    private int selectId;
    /**
     * Holds boxed Integer values and stays null until setUnableIdList is called.
     */
    private List<Integer> unableIdList;
    private List<GoodsDetailInfo.Attr.AttrId> attrIdList;

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public List<Integer> getUnableIdList() {
        return unableIdList;
    }

    public void setUnableIdList(List<Integer> unableIdList) {
        this.unableIdList = unableIdList;
    }

    public List<GoodsDetailInfo.Attr.AttrId> getAttrIdList() {
        return attrIdList;
    }

    public void setAttrIdList(List<GoodsDetailInfo.Attr.AttrId> attrIdList) {
        this.attrIdList = attrIdList;
    }
}
