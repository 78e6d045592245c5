/*
 * Drives a review form with one row per product. convert stores each row's comment box, rating
 * bar, rating label, clear icon, picked-image list and image grid adapter under the row's layout
 * position. Every callback in the row keeps that position, so it edits only its own map entries.
 * Choosing images goes through PictureSelector: onAddClick and onImageClick first record
 * activePosition. The gallery is then opened with request code 188, and replaceMedia is where a
 * selection is written back to that row. collectEvaluations later reads the same maps by index to
 * build one EvaluateGoodsBean per product.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.EvaluateBean;
import com.norvenex.yuela.bean.EvaluateGoodsBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.widget.MyRatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Evaluation form with one row per product. Views and picked images are stored in maps keyed by
 * layout position, and collectEvaluations reads them back by index; a row not bound yet has no
 * entries and is collected with its defaults.
 */
public class EvaluateListAdapter extends BaseQuickAdapter<EvaluateBean.ProductListBean, BaseViewHolder> {
    private Context context;
    /**
     * This list is indexed by star count minus one, so 4 stars shows ratingTexts.get(3). While the
     * list is null or empty, labels are left unchanged.
     */
    private List<String> ratingTexts;
    /**
     * 评价的信息
     */
    private Map<Integer, List<LocalMedia>> mediaLists;
    /**
     * Each row's ImageAddAdapter wraps that row's list from mediaLists. Changing the list and then
     * notifying this adapter therefore redraws the grid.
     */
    private Map<Integer, ImageAddAdapter> imageAdapters;
    /**
     * Like the other view maps, this is keyed by layout position, and binding the same position
     * again overwrites the entry.
     */
    private Map<Integer, EditText> commentInputs;
    private Map<Integer, MyRatingBar> ratingBars;
    private Map<Integer, TextView> ratingLabels;
    private Map<Integer, ImageView> clearIcons;
    /**
     * 正在选择图片的条目位置
     */
    private int activePosition;

    /**
     * Obtained once from the app component and reused for every thumbnail.
     */
    private ImageLoader imageLoader;

    public EvaluateListAdapter(Context context, int layout_id, List<EvaluateBean.ProductListBean> productList) {
        super(layout_id, productList);
        mediaLists = new HashMap<>();
        imageAdapters = new HashMap<>();
        commentInputs = new HashMap<>();
        ratingBars = new HashMap<>();
        ratingLabels = new HashMap<>();
        clearIcons=new HashMap<>();
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this.context).imageLoader();
    }

    /**
     * Builds one entry per product in list order; a row that was never bound has no map entries
     * and is built from its product with the row's defaults.
     */
    public List<EvaluateGoodsBean> collectEvaluations() {
        List<EvaluateGoodsBean> mList = new ArrayList<>();
        mList.clear();
        EvaluateGoodsBean item;
        if (!getData().isEmpty()) {
            for (int i = 0; i < getData().size(); i++) {
                item = new EvaluateGoodsBean();
                // A row never bound (not scrolled to) goes as it would show: no pictures, no
                // comment, full marks.
                boolean bound = commentInputs.containsKey(i);
                item.setPid(getData().get(i).getProduct_id());
                // The paths are read from that row's ImageAddAdapter. An unbound row gets an empty
                // list instead.
                item.setImg_url(bound ? imageAdapters.get(i).getCompressPaths() : new ArrayList<String>());
                item.setComment(bound ? commentInputs.get(i).getText().toString().trim() : "");
                // The cast drops any fraction, so a rating of 4.5 is sent as 4.
                item.setStar(bound ? (int) ratingBars.get(i).getStarRating() : 5);
                mList.add(item);
            }
        }
        return mList;
    }

    /**
     * Replaces the images of the row that last opened the preview in onImageClick or the gallery in
     * onAddClick. activePosition starts at 0.
     */
    public void replaceMedia(List<LocalMedia> selectList) {
        // This list is the same instance the row's ImageAddAdapter holds, so it is refilled in
        // place rather than replaced. The row at activePosition must already have been bound, or
        // both map lookups return null.
        List<LocalMedia> list = mediaLists.get(activePosition);
        list.clear();
        list.addAll(selectList);
        imageAdapters.get(activePosition).notifyDataSetChanged();
    }

    public void setRatingTexts(List<String> ratingTexts) {
        this.ratingTexts = ratingTexts;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean.ProductListBean item) {
        // This layout position is the key for every map below and is captured by every callback of
        // the row.
        int position = helper.getLayoutPosition();
        helper.setText(R.id.item_gname_tv, item.getP_name());
        ImageView thumb_iv = helper.getView(R.id.item_thumb_iv);
        ImageView clear_iv = helper.getView(R.id.item_comment_clear);
        RecyclerView recyclerView = helper.getView(R.id.images_Recycler);
        TextView rating_tv = helper.getView(R.id.item_rating_tv);
        EditText comment_edit = helper.getView(R.id.item_comment_edit);
        MyRatingBar ratingBar = helper.getView(R.id.item_ratingBar);

        // These puts replace any views stored for this position by an earlier bind.
        ratingLabels.put(position, rating_tv);
        commentInputs.put(position, comment_edit);
        ratingBars.put(position, ratingBar);
        clearIcons.put(position,clear_iv);

        // The watcher from the previous bind is removed, so a reused EditText reports for this row only.
        Object oldWatcher = comment_edit.getTag(R.id.item_comment_edit);
        if (oldWatcher instanceof TextWatcher) {
            comment_edit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The watcher keeps this position, so it toggles only this row's clear icon.
        TextWatcher emptyWatcher = new TextEmptyWatcher(position);
        comment_edit.addTextChangedListener(emptyWatcher);
        comment_edit.setTag(R.id.item_comment_edit, emptyWatcher);

        // A rating from 1 up maps to index rating minus one. For example, 3 stars picks
        // ratingTexts.get(2) for this row's label.
        ratingBars.get(position).setListenerSelectRating(new MyRatingBar.ListenerSelectRating() {
            @Override
            public void selectNum(float rating) {
                if (ratingTexts != null && !ratingTexts.isEmpty()) {
                    ratingLabels.get(position).setText(ratingTexts.get((int) rating - 1));
                }
            }
        });

        //图片选择

        /**
         * 评价单个商品的图片
         */
        List<LocalMedia> mediaList = new ArrayList<>();
        // Each bind stores a new empty list for the position, so binding a row again starts its
        // image list empty.
        mediaLists.put(position, mediaList);

        // The limit of 3 matches maxSelectNum(3) in the gallery below. The grid shows 4 cells per
        // line.
        ImageAddAdapter imageAddAdapter = new ImageAddAdapter(context, mediaLists.get(position), 3);
        imageAdapters.put(position, imageAddAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(imageAdapters.get(position));
        imageAdapters.get(position).setOnItemClickListener(new ImageAddAdapter.OnImageActionListener() {
            @Override
            public void onImageClick(int pos) {
                // Recorded before the preview opens, so replaceMedia then targets this row.
                activePosition = position;
                PictureSelector.create(AppManager.getAppManager().getCurrentActivity())
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(pos, mediaLists.get(position));
            }

            @Override
            public void onDeleteClick(int pos) {
                // Removes the image from the row's shared list and then redraws the grid that
                // displays it.
                mediaLists.get(position).remove(pos);
                if (imageAdapters.get(position) != null)
                    imageAdapters.get(position).notifyDataSetChanged();
            }

            @Override
            public void onAddClick() {
                // Recorded before the gallery opens, so the selection comes back to this row
                // through replaceMedia.
                activePosition = position;
                PictureSelector.create(AppManager.getAppManager().getTopActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(3)
                        .isAndroidQTransform(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .isGif(false)// 是否显示gif图片 true or false
                        .isCompress(true)
                        .selectionData(mediaLists.get(position))
                        .isBmp(false)
                        .isWebp(false)
                        .isPageStrategy(false, true)
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                        .forResult(188);
            }
        });
        // Loads the product thumbnail with a 6dp corner radius and shows default_loading if
        // loading fails.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .errorPic(R.drawable.default_loading)
                .url(item.getMain_thumb_url())
                .imageView(thumb_iv)
                .imageRadius(ArmsUtils.dip2px(context,6))
                .build());
    }

    /**
     * Tracks one row's comment box and shows that row's clear icon while the box is empty, hiding
     * it once text is present.
     */
    private class TextEmptyWatcher implements TextWatcher {
        private final int position;

        public TextEmptyWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                clearIcons.get(position).setVisibility(View.VISIBLE);
            } else {
                clearIcons.get(position).setVisibility(View.GONE);
            }
        }
    }
}
