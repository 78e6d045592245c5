/*
 * Groups a single ImageView, a SparseArray of ImageViews keyed by int, and a list of Uris. The
 * constructor assigns all three, and each has its own getter and setter.
 */
package com.norvenex.yuela.event;

import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;

import java.util.List;

public class MessageEvent {

    public List<Uri> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<Uri> urlList) {
        this.urlList = urlList;
    }

    private List<Uri> urlList;

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public SparseArray<ImageView> getImageGroupList() {
        return imageGroupList;
    }

    public void setImageGroupList(SparseArray<ImageView> imageGroupList) {
        this.imageGroupList = imageGroupList;
    }

    /**
     * Assigns the arguments without copying them, so the caller's list and array stay shared with
     * this object.
     */
    public MessageEvent(ImageView imageView, SparseArray<ImageView> imageGroupList,List<Uri> uris){
        this.imageView = imageView;
        this.imageGroupList = imageGroupList;
        this.urlList = uris;
    }

    private ImageView imageView;

    private SparseArray<ImageView> imageGroupList;

}
