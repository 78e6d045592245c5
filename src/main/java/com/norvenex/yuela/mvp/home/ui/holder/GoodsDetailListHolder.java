/*
 * Shows one product-detail image in a list row, scaled to the screen width. When the bean carries
 * a non-zero width and height, setData sizes the ImageView to keep that aspect ratio before
 * loading starts. Glide then decodes the URL as a bitmap, and the custom target sets it into the
 * same view. GoodsDetailListHolder_ViewBinding must have bound ivImg first.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.jess.arms.base.BaseHolder;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Shows one detail image at the width returned by ArmsUtils.getScreenWidth, sized from the bean's
 * dimensions when they are known.
 */
public class GoodsDetailListHolder extends BaseHolder<GoodsDetailBean.MainUrlBean> {
    @BindView(R.id.iv_img)
    ImageView ivImg;

    private final Context context;

    /**
     * The context is kept for the screen-width lookup and for Glide. It must reach the app
     * component, because the constructor calls into it.
     */
    public GoodsDetailListHolder(View itemView, List<GoodsDetailBean.MainUrlBean> data, Context context) {
        super(itemView);
        this.context = context;
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull GoodsDetailBean.MainUrlBean data, int position) {

        // The target width in pixels. Every image is laid out at this width.
        int width = com.jess.arms.utils.ArmsUtils.getScreenWidth(context);
        int decodeWidth = data.getWidth();
        int decodeHeight = data.getHeight();
        // Both dimensions must be non-zero. This also guards the division below. Otherwise the
        // view keeps whatever layout params it already has.
        if (decodeWidth != 0 && decodeHeight != 0) {
            // Keep the image's aspect ratio at the given width
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width * data.getHeight() / data.getWidth());
            // For a 1080-pixel screen and a 750x1500 bean, the params computed above are 1080 wide
            // and 1080*1500/750 = 2160 tall. FIT_XY then stretches the bitmap to exactly that box.
            ivImg.setScaleType(ImageView.ScaleType.FIT_XY);
            ivImg.setAdjustViewBounds(true);
            ivImg.setLayoutParams(layoutParams);
        }

        // The failure drawable is the placeholder while the bitmap loads.
        Glide.with(context)
                .asBitmap()
                .load(data.getUrl())
                .placeholder(R.drawable.image_load_fail)
                .into(new ImageViewTarget<Bitmap>(ivImg) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // A null bitmap leaves the view as it is.
                        if(resource!=null){
                            // Re-encode with lower JPEG quality while the output is larger than 100 MB
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // The quality starts at 100 and drops by 10 per pass: 100, then 90,
                            // then 80. The limit is 100*1024*1024 = 104857600 bytes.
                            int options = 100;
                            resource.compress(Bitmap.CompressFormat.JPEG, options, baos);
                            while (baos.toByteArray().length > 100 * 1024 * 1024) {
                                options -= 10;
                                baos.reset();
                                resource.compress(Bitmap.CompressFormat.JPEG, options, baos);
                            }
                            // The view receives the original decoded bitmap.
                            ivImg.setImageBitmap(resource);
                        }
                    }
                });


    }
}
