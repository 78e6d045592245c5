// Stand-in for com.ocnyang:cartlayout (CartViewHolder), as this app's build of it has it (no registry
// here serves it): the holder of a cart row, with the row's check box (id given, -1 for none).
package com.ocnyang.cartlayout.viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

public class CartViewHolder extends RecyclerView.ViewHolder {
    public CheckBox mCheckBox;

    public CartViewHolder(View itemView, int chekbox_id) {
        super(itemView);
        if (chekbox_id != -1) {
            mCheckBox = itemView.findViewById(chekbox_id);
        }
    }

    /** Hook for rows whose change (e.g. of a number) needs the totals worked out again. */
    public void onNeedCalculate() {
    }
}
