/*
 * Reads its arguments once when initEventAndData runs, keeps position and id in fields and writes
 * the name into tv_name; without an arguments bundle it returns early and leaves the label as the
 * layout sets it.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleFragment;

/**
 * One shipment page of the older multi-shipment order detail (OrderDetailMultipleActivity's
 * pager): its arguments are the shipment label "name", its zero-based "position" and the order
 * "id"; the page shows the label. Written from its caller.
 */
public class OrderDetailLogisticsFragment extends SimpleFragment {

    private int position;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail_logistics;
    }

    @Override
    protected void initEventAndData() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // getInt yields 0 for a missing key, so an absent position or id reads as 0.
        position = args.getInt("position");
        id = args.getInt("id");
        TextView tvName = mView.findViewById(R.id.tv_name);
        tvName.setText(args.getString("name"));
    }
}
