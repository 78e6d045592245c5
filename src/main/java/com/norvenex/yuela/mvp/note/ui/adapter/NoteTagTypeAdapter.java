/*
 * Binds each tag category to a text row that shows the category name, with a check icon drawn
 * below the text that follows the bean's select flag.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.NoteTagTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NoteTagTypeAdapter extends BaseQuickAdapter<NoteTagTypeBean, BaseViewHolder> {
    public NoteTagTypeAdapter(int layoutResId, List<NoteTagTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteTagTypeBean item) {
        TextView text_item = helper.getView(R.id.text_item);
        helper.setText(R.id.text_item,item.getCategory_name());
        // Both branches set the drawable so a reused row never keeps the previous item's icon; the
        // zeros leave the left, top and right slots empty.
        if (item.isSelect()){
            text_item.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.mipmap.icon_check_selected);
        }else {
            text_item.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.mipmap.icon_check_normal);
        }
    }
}
