/*
 * Binds banner pages to pictures like the plain Glide loader, with two Glide transforms applied to
 * each picture before it is shown.
 */
package com.norvenex.yuela.widget;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Like {@link GlideImageLoader}, with the pictures' corners rounded.
 */
public class GlideImageLoaderCorner extends BannerImageAdapter<Object> {
    public GlideImageLoaderCorner() {
        this(new ArrayList<>());
    }

    public GlideImageLoaderCorner(List<Object> images) {
        super(images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Object data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // CenterCrop runs first, so GlideRoundTransform works on a bitmap already cropped to the
        // page's shape; in the other order the crop could cut away what the second transform drew
        // at the edges.
        Glide.with(holder.itemView).load(data)
                .transform(new CenterCrop(), new GlideRoundTransform(holder.itemView.getContext()))
                .into(holder.imageView);
    }
}
