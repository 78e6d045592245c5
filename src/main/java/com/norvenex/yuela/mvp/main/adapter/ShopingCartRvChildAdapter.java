/*
 * Binds rows whose AmountView gets a remaining quantity of 10 and a listener that shows the new
 * amount in a short Toast, and the bound item is not read.
 */
package com.norvenex.yuela.mvp.main.adapter;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.AmountView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopingCartRvChildAdapter extends BaseQuickAdapter {
    public ShopingCartRvChildAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        AmountView amount_view = helper.getView(R.id.amount_view);
        // Every row gets the same remaining quantity, whatever its item is.
        amount_view.setGoods_storage(10); //设置剩余数量
        amount_view.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // Only shows the amount, and no data or request is changed.
                Toast.makeText(getContext(), "Amount=" + amount, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
