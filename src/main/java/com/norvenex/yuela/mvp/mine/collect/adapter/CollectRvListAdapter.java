/*
 * Shows CollectInfo entries as rows with a name, attribute text, a ¥-prefixed price, a thumbnail
 * and an optional checkbox, and keeps each row's checked state in its CollectInfo item. Edit mode
 * is a flag read during binding. checkedAll and removeChecked change the items' checked flags or
 * the list itself and then notify the list. Single-row toggles are reported through CheckListener
 * with the row's bound position.
 */
package com.norvenex.yuela.mvp.mine.collect.adapter;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.mine.CollectInfo;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CollectRvListAdapter extends BaseQuickAdapter<CollectInfo,BaseViewHolder> {

    /**
     * Read only in convert, so after setShowCheckBox the caller must refresh the list before
     * visible rows show or hide their checkbox.
     */
    private boolean showCheckBox = false;
    private CheckListener checkListener;

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public CollectRvListAdapter(int layoutResId, @Nullable List<CollectInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CollectInfo item) {
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // Captured for the listener below; removeChecked rebinds the rows from the removed index
        // onward, which refreshes this value for shifted rows.
        final int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_size,item.getAttr());
        helper.setText(R.id.tv_price,"¥"+item.getPrice());
        // Detach the listener of a recycled view so restoring the state doesn't update the previous item
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());

        ImageView img = helper.getView(R.id.iv_01);
        Glide.with(getContext())
                .load(item.getThumb())
                .placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(),new GlideRoundTransform(getContext()))
                .into(img);
        if (showCheckBox){
            checkBox.setVisibility(View.VISIBLE);
        }else {
            checkBox.setVisibility(View.GONE);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                // Called without a null check, so setCheckListener has to be called before a
                // checkbox can be toggled.
                checkListener.itemcheckListener(position,isChecked);
            }
        });

    }

    public void checkedAll(boolean isChecked){
        // Stays true unless some item actually flips, so a call that matches every item's state
        // causes no refresh. For example, checking all when 3 of 5 items are already checked flips
        // 2 and redraws once.
        boolean unchanged = true;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isChecked()!= isChecked)
            {
                getData().get(i).setChecked(isChecked);
                unchanged = false;
            }
        }
        if (!unchanged) {
            notifyDataSetChanged();
        }
    }

    public void removeChecked() {
        // Walks from the end so each removal leaves the lower, not yet visited indices valid. With
        // checked rows at 1 and 3, row 3 is removed first and row 1 is still at index 1.
        for (int i = getData().size()-1; i >= 0; i--) {
            if (getData().get(i).isChecked()) {
                getData().remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i,getData().size());
            }
        }
    }

    public void setCheckListener(CheckListener listener) {
        this.checkListener = listener;
    }

    public interface CheckListener {
        void itemcheckListener(int position, boolean isChecked);
    }

}
