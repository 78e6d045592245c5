/*
 * A BaseViewHolder with no fields or behavior of its own, which passes the given item view
 * straight to its superclass.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class Step11ViewHolder2 extends BaseViewHolder {
    public Step11ViewHolder2(@NonNull View itemView) {
        super(itemView);
    }
}
