/*
 * Binds a list of BankCategory items to RecyclerView rows built from the given layout, through
 * CommonAdapter's per-row convert callback.
 */
package com.norvenex.yuela.mvp.mine.authentication.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.model.mine.BankCategory;

import java.util.List;

public class SelectBankAdapter extends CommonAdapter<BankCategory,RecyclerView.ViewHolder> {

    public SelectBankAdapter(Context context, int layoutId, List<BankCategory> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, BankCategory bankCategory) {
        // Only the bank name is written, into the row's tv_name view; nothing else in the row is
        // set here.
        holder.setText(R.id.tv_name,bankCategory.getBank_name());
    }
}
