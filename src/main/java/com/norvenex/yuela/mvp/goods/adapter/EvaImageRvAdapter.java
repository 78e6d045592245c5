/*
 * Loads review image URLs into image views with Glide. On a tap, it posts an EvaImgEvent on the
 * default EventBus carrying the tapped view, the views bound so far keyed by position, and the
 * URIs parsed from the data. A subscriber elsewhere receives all three. The URI list is built once
 * in the constructor, so later changes to the data list are not reflected in events.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.Nullable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.event.EvaImgEvent;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvaImageRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    private List<String> data;
    /**
     * Maps adapter position to the ImageView last bound there; rebinding a position replaces its
     * entry, so only views that have been shown are present.
     */
    private SparseArray<ImageView> imageGroupList = new SparseArray<>();
    /**
     * Parsed from data in the same order, so index i matches adapter position i.
     */
    private List<Uri> urlList = new ArrayList<>();

    public EvaImageRvAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            urlList.add(Uri.parse(data.get(i)));
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String url) {
        // The view is recorded before the load so the map is complete for any later tap.
        imageGroupList.append(helper.getPosition(), (ImageView) helper.getView(R.id.iv_eva));
        // The same placeholder is shown while loading and on failure; centerCrop fills the view.
        Glide.with(context).load(url).placeholder(R.mipmap.bg_placeholder).error(R.mipmap.bg_placeholder).centerCrop().into((ImageView) helper.getView(R.id.iv_eva));

        helper.getView(R.id.iv_eva).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is looked up from the captured holder when the tap happens.
                EventBus.getDefault().post(new EvaImgEvent((ImageView) helper.getView(R.id.iv_eva), imageGroupList, urlList));
            }
        });
    }
}
