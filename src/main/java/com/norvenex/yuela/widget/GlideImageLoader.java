/*
 * Binds banner pages to pictures: the banner adapter base hands each item to onBindView, which has
 * Glide load it into that page's image view.
 */
package com.norvenex.yuela.widget;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a banner, loaded through Glide (each item a url, a file or a drawable id):
 * {@code banner.setAdapter(new GlideImageLoader())}, then {@code setDatas(list)}.
 */
public class GlideImageLoader extends BannerImageAdapter<Object> {
    public GlideImageLoader() {
        this(new ArrayList<>());
    }

    public GlideImageLoader(List<Object> images) {
        super(images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Object data, int position, int size) {
        // CENTER_CROP fills the whole page and trims whatever overflows its shape.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The request is tied to the item view, so Glide follows that view's lifecycle; the item
        // goes to load(Object) as it is.
        Glide.with(holder.itemView).load(data).into(holder.imageView);
    }
}
