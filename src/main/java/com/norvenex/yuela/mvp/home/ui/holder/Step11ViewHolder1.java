/*
 * A BaseViewHolder from the adapter library that carries a tv_content TextView field, which
 * Step11ViewHolder1_ViewBinding assigns.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.widget.TextView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class Step11ViewHolder1 extends BaseViewHolder {
    @BindView(R.id.tv_content)
    TextView tvContent;

    protected Step11ViewHolder1() {
        super(null);
    }


}
