/*
 * Pairs an int position with a list of Uris; both are set at construction and can be replaced
 * through setters.
 */
package com.norvenex.yuela.event;

import android.net.Uri;

import java.util.List;

public class GoodsImgEvent {
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int position;

    public List<Uri> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<Uri> urlList) {
        this.urlList = urlList;
    }

    private List<Uri> urlList;

    /**
     * Keeps the caller's list reference, so later edits to that list appear through getUrlList.
     */
    public GoodsImgEvent(int position, List<Uri> uris) {
        this.position = position;
        this.urlList = uris;
    }

}
