/*
 * Bundles one ImageView, a SparseArray mapping int keys to ImageViews, and a list of Uris, all
 * supplied at construction. Each of the three can be read or replaced through its getter and
 * setter.
 */
package com.norvenex.yuela.event;

import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;

import java.util.List;

public class EvaImgEvent {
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
     * Stores the caller's references directly, so later changes to the passed list or array show
     * through the getters.
     */
    public EvaImgEvent(ImageView imageView, SparseArray<ImageView> imageGroupList, List<Uri> uris) {
        this.imageView = imageView;
        this.imageGroupList = imageGroupList;
        this.urlList = uris;
    }

    private ImageView imageView;
    private SparseArray<ImageView> imageGroupList;
}
