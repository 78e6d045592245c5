/*
 * Binds each row's round user image, loaded from a URL through the injected ImageLoader or, when
 * no URL is given, taken from a drawable carried on the bean itself.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.NoteUserImgBean;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

public class NoteTopicUserImgAdapter extends BaseQuickAdapter<NoteUserImgBean,BaseViewHolder> {
    private final ImageLoader imageLoader;
    private final Context context;
    public NoteTopicUserImgAdapter(int layoutResId, List<NoteUserImgBean> data,ImageLoader imageLoader,Context context) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteUserImgBean item) {
        final RoundImageView imageView = helper.findView(R.id.user_img);
        final FrameLayout layout = helper.findView(R.id.line_img);
        FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        String url = item.getUrl();
        // TextUtils.isEmpty treats null and "" alike, so either one sends the row to the drawable
        // branch; a non-empty URL is loaded and cropped to a circle.
        if (!TextUtils.isEmpty(url)){
            imageLoader.loadImage(context, CustomImageConfig.builder()
                    .url(url)
                    .imageView(imageView)
                    .isCircle(true)
                    .build());
        }else {
            // The drawable comes straight from the bean, so an entry without a URL shows whatever
            // getDrawable returns for it.
            imageView.setImageDrawable(item.getDrawable());
        }
    }
}
