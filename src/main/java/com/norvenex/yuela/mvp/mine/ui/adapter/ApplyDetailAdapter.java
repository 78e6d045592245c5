/*
 * Shows a list of process steps, each with a title, an optional remark, a timestamp and a
 * four-column image grid. For each step the image URLs feed both the grid adapter and a parallel
 * LocalMedia list. A tapped grid position therefore maps to the same image in PictureSelector's
 * full-screen preview.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.ProcessBean;
import com.norvenex.yuela.common.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ApplyDetailAdapter extends BaseQuickAdapter<ProcessBean, BaseViewHolder> {
    public ApplyDetailAdapter(int layoutId, List<ProcessBean> mData) {
        super(layoutId, mData);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProcessBean item) {
        helper.setText(R.id.tv_title, item.getProcess_title());
        String remark = item.getRemark();
        // An empty or null remark hides the text view. The text is still set in both cases.
        if (TextUtils.isEmpty(remark)) {
            helper.setGone(R.id.tv_remark, true);
        } else {
            helper.setGone(R.id.tv_remark, false);
        }
        helper.setText(R.id.tv_remark, remark);
        helper.setText(R.id.order_itme_order_time, item.getCreated_at());

        RecyclerView rvImg = helper.getView(R.id.rv_img);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new ImgShowAdapter(R.layout.item_fen_xing, item.getImg_url());

        // Four columns per row, so 6 images fill one full row and two cells of the next.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 4);
        rvImg.setLayoutManager(linearLayoutManager);
        rvImg.setAdapter(adapter);

        // The list is built in the same order as getImg_url(), so its indexes match the grid
        // positions passed to the click listener.
        List<LocalMedia> mediaList = new ArrayList<>();
        mediaList.clear();
        for (String imageUrl : item.getImg_url()) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imageUrl);
            mediaList.add(localMedia);
        }

        // Clicking an image opens the full-screen preview of all images
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The preview opens from the activity that AppManager reports as current, not from
                // a context held by the adapter.
                PictureSelector.create(AppManager.getAppManager().getCurrentActivity())
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, mediaList);

            }
        });

    }
}
