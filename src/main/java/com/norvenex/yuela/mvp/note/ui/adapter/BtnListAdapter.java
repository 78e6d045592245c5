/*
 * Shows one button per ButtonsBean, with its text and an icon chosen by the button's type. The
 * mode and state values are fixed at construction; when either equals 1, it swaps the icon for
 * type 2 or type 4. A type outside 1 to 5 sets no icon, so the row keeps whatever icon its
 * recycled view last had.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.content.Context;

import com.norvenex.yuela.bean.NoteDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

public class BtnListAdapter extends BaseQuickAdapter<NoteDetailBean.ButtonsBean, BaseViewHolder> {

    /**
     * Consulted only for type 2; any value other than 1 gives that type's usual icon.
     */
    private int mode;
    /**
     * Consulted only for type 4, the same way mode is for type 2.
     */
    private int state;

    public BtnListAdapter(int layoutResId, List<NoteDetailBean.ButtonsBean> list, ImageLoader imageLoader, Context context,int mode,int state) {
        super(layoutResId, list);
        this.mode = mode;
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteDetailBean.ButtonsBean item) {
        int type = item.getType();

        helper.setText(2131232212, item.getButton_text());

        // 按按钮类型设置图标，mode/state 为 1 时使用另一张图标
        switch (type){
            case 1:
                helper.setImageResource(2131231309,2131165708);
                break;
            case 2:
                if (mode == 1){
                    helper.setImageResource(2131231309,2131165878);
                }else {
                    helper.setImageResource(2131231309,2131165710);
                }
                break;
            case 3:
                helper.setImageResource(2131231309,2131165707);
                break;
            case 4:
                if (state == 1){
                    helper.setImageResource(2131231309,2131165876);
                }else {
                    helper.setImageResource(2131231309,2131165706);
                }

                break;
            case 5:
                helper.setImageResource(2131231309,2131165709);
                break;
        }


    }
}
