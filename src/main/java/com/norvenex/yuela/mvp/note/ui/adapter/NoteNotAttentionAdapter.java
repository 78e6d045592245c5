/*
 * Lists recommended users with a circular avatar, a nickname and a check icon. Tapping a row
 * toggles that user's selection. The selection state lives in each NoteRecommenBean's select flag,
 * not in the adapter, so the data list itself records which users are chosen.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.NoteRecommenBean;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

public class NoteNotAttentionAdapter extends BaseQuickAdapter<NoteRecommenBean, BaseViewHolder> {


    private ImageLoader imageLoader;
    private Context context;

    public NoteNotAttentionAdapter(int layoutResId, @Nullable List<NoteRecommenBean> data, ImageLoader imageLoader, Context context) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteRecommenBean bean) {

        // Views are fetched with getView, which requires the ids to exist in the row layout.
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);//头像
        ImageView ivCheck = holder.getView(R.id.iv_check);//是否选中


        // The icon is set in both branches so a recycled row always reflects its own bean's select
        // flag.
        if (bean.isSelect()) {//已经点中了
            ivCheck.setImageResource(R.drawable.select_check_s);
        } else {
            ivCheck.setImageResource(R.drawable.note_noattention);
        }

        //用户昵称
        holder.setText(R.id.tv_nick_name, bean.getNickname());
        //头像
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(bean.getAvatar())
                .imageView(ivAvatar)
                .isCircle(true)//圆形
                .build());
        // The handler flips the bean's select flag and then calls notifyItemChanged, which re-runs
        // convert for that row and redraws the check icon. Without the notify, the flag would
        // change with no visible effect.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (bean.isSelect()) {//已经点中了
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }
                // Uses the layout position at click time, so the correct row is refreshed even if
                // items moved after binding.
                notifyItemChanged(holder.getLayoutPosition());
            }
        });
    }
}
