// Stand-in for com.ocnyang:cartlayout (CartOnCheckChangeListener), as this app's build of it has it
// (no registry here serves it): applies a check box change to the list (a shop row checks or
// unchecks its goods rows; a goods row's shop row is checked when all its goods are), refreshes the
// list and asks for the totals (onCalculateChanged).
package com.ocnyang.cartlayout.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.ocnyang.cartlayout.CartAdapter;
import com.ocnyang.cartlayout.bean.ICartItem;

import java.util.List;

public abstract class CartOnCheckChangeListener {
    private final RecyclerView recyclerView;
    private final CartAdapter<?> adapter;

    public CartOnCheckChangeListener(RecyclerView recyclerView, CartAdapter<?> adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    public abstract void onCalculateChanged(ICartItem bean);

    public void onCheckedChanged(int position, boolean isChecked) {
        List<ICartItem> data = adapter.getData();
        if (position < 0 || position >= data.size()) {
            return;
        }
        ICartItem item = data.get(position);
        item.setChecked(isChecked);
        if (item.getItemType() == CartAdapter.TYPE_GROUP) {
            for (int i = position + 1; i < data.size() && data.get(i).getItemType() == CartAdapter.TYPE_CHILD; i++) {
                data.get(i).setChecked(isChecked);
            }
        } else if (item.getItemType() == CartAdapter.TYPE_CHILD) {
            int group = position - 1;
            while (group >= 0 && data.get(group).getItemType() == CartAdapter.TYPE_CHILD) {
                group--;
            }
            if (group >= 0 && data.get(group).getItemType() == CartAdapter.TYPE_GROUP) {
                boolean all = true;
                for (int i = group + 1; i < data.size() && data.get(i).getItemType() == CartAdapter.TYPE_CHILD; i++) {
                    all &= data.get(i).isChecked();
                }
                data.get(group).setChecked(all);
            }
        }
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
        onCalculateChanged(item);
    }
}
