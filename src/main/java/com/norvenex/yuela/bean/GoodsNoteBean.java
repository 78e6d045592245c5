/*
 * Pairs one NoteProductBean with a list of LocalMedia items; both are stored and returned by
 * reference and stay null until their setters are called.
 */
package com.norvenex.yuela.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class GoodsNoteBean {

    private NoteProductBean goods;
    private List<LocalMedia> pic;

    public NoteProductBean getGoods() {
        return goods;
    }

    public List<LocalMedia> getPic() {
        return pic;
    }

    public void setGoods(NoteProductBean goods) {
        this.goods = goods;
    }

    public void setPic(List<LocalMedia> pic) {
        this.pic = pic;
    }
}
