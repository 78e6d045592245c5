/*
 * Shows note previews on a goods detail page using BaseQuickAdapter. Each row gets a title, a
 * nickname, a rounded cover from the first attached file and a circular avatar, all loaded through
 * the injected image loader. A footer inside the last row appears only in footer mode 1, and
 * tapping it opens the topic page for the topicId given at construction. Tapping the row itself
 * opens that note's detail screen.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.mvp.note.ui.activity.NoteDetailActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteTopicActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class GoodsNoteAdapter extends BaseQuickAdapter<GoodsDetailBean.NoteInfoBean.ListBean, BaseViewHolder> {

    private final ImageLoader imageLoader;
    private final Context context;
    /**
     * Only the value 1 turns the footer on; any other value keeps every footer hidden.
     */
    private final int footerMode;
    private final String topicId;

    public GoodsNoteAdapter(int layoutResId, List<GoodsDetailBean.NoteInfoBean.ListBean> data, ImageLoader imageLoader, Context context, int footerMode, String topicId) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
        this.context = context;
        this.footerMode = footerMode;
        this.topicId = topicId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.NoteInfoBean.ListBean item) {
        RoundImageView thumbImage = helper.findView(R.id.iv_note_thumb);
        ImageView avatarImage = helper.findView(R.id.iv_note_avatar);
        FrameLayout footerLayout = helper.findView(R.id.fl_note_footer);
        RelativeLayout itemLayout = helper.findView(R.id.rl_note_item_layout);

        helper.setText(R.id.tv_note_title, item.getTitle());
        helper.setText(R.id.tv_note_nickname, item.getNickname());

        // The cover uses the first file_data entry, so every note needs at least one file; an
        // empty list throws IndexOutOfBoundsException.
        imageLoader.loadImage(context,
                CustomImageConfig
                        .builder()
                        .url(item.getFile_data().get(0).getUrl())
                        .imageRadius(ArmsUtils.dip2px(context, 6))
                        .imageView(thumbImage)
                        .build());

        imageLoader.loadImage(context,
                CustomImageConfig
                        .builder()
                        .url(item.getAvatar())
                        .imageView(avatarImage)
                        .isCircle(true)
                        .build());

        int layoutPosition = helper.getLayoutPosition();

        // Example: with 3 notes and footerMode 1, only position 2 shows the footer. The else
        // branch matters because recycled holders may still be VISIBLE from an earlier row.
        if (footerMode == 1 && getData().size() - 1 == layoutPosition) {
            footerLayout.setVisibility(View.VISIBLE);
        } else {
            footerLayout.setVisibility(View.GONE);
        }

        itemLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NoteDetailActivity.start(context, item.getPost_id(), false);
            }
        });

        // The listener is set on every row, but a GONE footer receives no clicks, so it only fires
        // on the last row in mode 1.
        footerLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NoteTopicActivity.startGoodsTopic(context, topicId, true);
            }
        });
    }
}
