/*
 * Holds four values set once in the constructor and never changed. Which of link and goodsId is
 * used depends on type.
 */
package com.norvenex.yuela.event;

/**
 * The start advert was tapped: the main screen opens its target once it is up
 * (type 1 = web page at link, 2 = goods detail of goodsId).
 */
public class FirstAdvertOpenEvent {
    private int type;
    private String link;
    private int goodsId;
    private String title;

    public FirstAdvertOpenEvent(int type, String link, int goodsId, String title) {
        this.type = type;
        this.link = link;
        this.goodsId = goodsId;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public int getGoodsId() {
        return goodsId;
    }

    /**
     * Passed along with the target. Nothing here ties it to one type.
     */
    public String getTitle() {
        return title;
    }
}
