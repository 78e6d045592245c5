/*
 * Binds a feedback detail screen as a sectioned list: section headers show the original feedback
 * through bindDetailItem, and ordinary rows show replies through bindReplyItem. Each row is a
 * MyFriendsBaseBean whose getObject() payload must be the matching bean type; otherwise the binder
 * leaves the row untouched. Both binders build a nested four-column image grid with
 * ImgShowAdapter. Alongside it they build a LocalMedia list in the same order, so a tapped grid
 * position opens PictureSelector's external preview at that same index.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.FeedBackDetailBean;
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.common.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class FeedBackDetailAdapter extends BaseSectionQuickAdapter {
    /**
     * The first layout id is handed to setNormalLayout and the second to the superclass
     * constructor.
     */
    public FeedBackDetailAdapter(Context context, int sectionHeadResId, int layoutResId, List<MyFriendsBaseBean> data) {
        super(layoutResId, data);
        setNormalLayout(sectionHeadResId);
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    /**
     * Binds non-header rows; the cast requires every item in the data list to be a
     * MyFriendsBaseBean.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindReplyItem(helper, (MyFriendsBaseBean) item);
    }

    /**
     * Fills a header from a FeedBackDetailBean (date, type name, description and status), then
     * builds its picture grid.
     */
    protected void bindDetailItem(BaseViewHolder helper, MyFriendsBaseBean baseBean) {
        if (baseBean == null || !(baseBean.getObject() instanceof FeedBackDetailBean)) {
            return;
        }
        FeedBackDetailBean model = (FeedBackDetailBean) baseBean.getObject();
        helper.setText(R.id.tv_created_at, model.getCreated_at());
        helper.setText(R.id.tv_question_type, model.getType_name());
        helper.setText(R.id.tv_content, model.getDescription());
        helper.setText(R.id.tv_back_status, model.getStatus());


        RecyclerView mRvList = helper.getView(R.id.rl_view);
        // getPictures() is iterated directly, so it must return a list; an empty list gives an
        // empty grid and no preview targets.
        List<FeedBackDetailBean.PicturesBean> listImage = model.getPictures();
        List<String> imageList = new ArrayList<>();
        imageList.clear();
        for (FeedBackDetailBean.PicturesBean bean:listImage) {
            imageList.add(bean.getUrl()) ;
        }
        // A fresh inner adapter and layout manager are set on every bind, so a recycled header
        // never keeps the previous feedback's images.
        BaseQuickAdapter<String, BaseViewHolder> mBadgeAdapter = new ImgShowAdapter(R.layout.item_image_add, imageList);
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvList.setAdapter(mBadgeAdapter);
        // Built from imageList in the same order, so a grid position maps straight to a preview
        // index: with three pictures, tapping cell 1 previews previewMedias.get(1), the second
        // URL.
        List<LocalMedia> previewMedias = new ArrayList<>();
        previewMedias.clear();
        for (String item : imageList) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(item);
            previewMedias.add(localMedia);
        }

        mBadgeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The preview opens on whatever activity AppManager reports as current, not on a
                // context held by this adapter.
                PictureSelector.create(AppManager.getAppManager().getCurrentActivity())
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, previewMedias);
            }
        });
    }

    /**
     * Binds header rows; the SectionEntity is cast, so headers must also be MyFriendsBaseBean
     * instances.
     */
    @Override
    protected void convertHeader(BaseViewHolder helper, SectionEntity item) {
        bindDetailItem(helper, (MyFriendsBaseBean) item);
    }

    /**
     * Fills a reply row from a FeedBackDetailBean.ReplyBean. tv_reply_content is set visible or
     * gone from isShowTip() on every bind, so a recycled row never keeps the previous state.
     */
    protected void bindReplyItem(BaseViewHolder helper, MyFriendsBaseBean baseBean) {
        if (baseBean == null || !(baseBean.getObject() instanceof FeedBackDetailBean.ReplyBean)) {
            return;
        }
        FeedBackDetailBean.ReplyBean model = (FeedBackDetailBean.ReplyBean) baseBean.getObject();
        TextView tvReplyContent = helper.getView(R.id.tv_reply_content);
        if (model.isShowTip()) {
            tvReplyContent.setVisibility(View.VISIBLE);
        } else {
            tvReplyContent.setVisibility(View.GONE);
        }
        // Nickname and content are joined with a full-width colon, e.g. nickname "Admin" and
        // content "Done" give "Admin：Done".
        helper.setText(R.id.tv_content, model.getNickname() + "：" + model.getContent());
        helper.setText(R.id.tv_created_at, model.getCreated_at());
        RecyclerView mRvList = helper.getView(R.id.rl_view);
        List<String> imageList = new ArrayList<>();
        imageList.clear();
        // Each reply carries a single URL, so the list handed to the grid always holds exactly one
        // entry, whatever getUrl() returns.
        imageList.add(model.getUrl()) ;

        BaseQuickAdapter<String, BaseViewHolder> mBadgeAdapter = new ImgShowAdapter(R.layout.item_image_add, imageList);
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvList.setAdapter(mBadgeAdapter);
        List<LocalMedia> previewMedias = new ArrayList<>();
        previewMedias.clear();
        for (String item : imageList) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(item);
            previewMedias.add(localMedia);
        }
        // Uses the same position-to-preview mapping as the header grid; with one image, only index
        // 0 exists.
        mBadgeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PictureSelector.create(AppManager.getAppManager().getCurrentActivity())
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, previewMedias);
            }
        });
    }


}
