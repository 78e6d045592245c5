/*
 * Binds the quantity row (view type 2) of the spec dialog. On each bind it caps the AmountView at
 * a fixed storage of 10 and attaches a listener that shows the new amount in a short toast. The
 * cap does not come from any option's stock.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.goods.BottomDialogSpecMultipleEntity;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.AmountView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class BottomSpecNumItemProvider extends BaseItemProvider<BottomDialogSpecMultipleEntity> {

    private Context context;

    public BottomSpecNumItemProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bottom_dialog_spec_num;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BottomDialogSpecMultipleEntity multipleEntity) {
        int i = baseViewHolder.getAdapterPosition();
       AmountView amountView = baseViewHolder.getView(R.id.amount_view);
        // This value is 10 for every bind, whichever spec is selected.
        amountView.setGoods_storage(10);
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // The amount is turned into a string by concatenating it with "", so 3 shows as
                // "3".
                ToastUitl.showShort(amount+"");
            }
        });

    }

}
