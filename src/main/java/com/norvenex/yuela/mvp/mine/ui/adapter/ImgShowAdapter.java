/*
 * Shows each image URL string as one row, loading it into the row's ivShow view through the
 * app-wide ImageLoader with rounded corners and a default picture.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ImgShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Taken from the app component of the application instance, not from the adapter's context, so
     * every adapter instance shares the same loader.
     */
    private ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();

    public ImgShowAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The ivShow view in the row layout must be a RoundImageView or this cast throws
        // ClassCastException; CENTER_CROP fills the view and trims the overflow.
        ImageView ivShow = (RoundImageView) helper.getView(R.id.ivShow);
        ivShow.setScaleType(ImageView.ScaleType.CENTER_CROP);


        // The 6 dp corner radius is converted to pixels for the current screen density. The same
        // drawable covers both the loading state and a failed load.
        imageLoader.loadImage(getContext(), CustomImageConfig.builder()
                .url(item)
                .imageRadius(ArmsUtils.dip2px(getContext(), 6))
                .errorPic(R.drawable.ic_def_img)
                .placeholder(R.drawable.ic_def_img)
                .imageView(ivShow).
                        build());

    }
}
