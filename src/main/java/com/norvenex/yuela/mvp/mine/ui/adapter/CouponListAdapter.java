/*
 * Shows coupons through the DefaultAdapter and BaseHolder framework, with a single empty-state row
 * when the list is empty. The item count and the view type both depend only on whether mInfos is
 * empty. View type 0 uses item_coupon with a CouponListHolder, and type 1 uses item_empty with an
 * EmptyHolder. A tap on a coupon toggles that coupon and deselects every other available coupon,
 * so at most one stays selected. A receive tap is forwarded to the CouponSelectListener given to
 * setOnSelectListener.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CouponOrderBean;
import com.norvenex.yuela.mvp.mine.ui.holder.CouponListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import timber.log.Timber;

public class CouponListAdapter extends DefaultAdapter {

    private final Context context;

    private CouponSelectListener selectListener;

    /**
     * Passed unchanged to each CouponListHolder this adapter creates.
     */
    private String tag;

    private boolean editable;

    public CouponListAdapter(List<MultiItemEntity> infos, Context context, String tag) {
        super(infos);
        this.context = context;
        this.tag = tag;
    }

    @Override
    public int getItemCount() {
        // With no entries the count is 1, so the empty row is drawn. With 3 entries the count is
        // 3.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: 1 when the list is empty and 0 otherwise. A list
        // therefore never mixes coupon rows with the empty row.
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public BaseHolder<MultiItemEntity> getHolder(@NonNull View view, int viewType) {

        CouponListHolder couponListHolder = new CouponListHolder(view, mInfos, context, tag, editable);
        couponListHolder.setListener(new CouponListHolder.OnCouponListener() {
            @Override
            public void onItemClick(int index) {
                Timber.d("选择了》》》》" + index + "优惠券数量》》》》" + mInfos.size());
                // Only entries whose item type is 1 are cast to AvailableBean and changed. For
                // example, tapping index 2 while it is selected leaves no coupon selected.
                for (int i = 0; i < mInfos.size(); i++) {
                    MultiItemEntity couponItem = (MultiItemEntity) mInfos.get(i);
                    if (couponItem.getItemType() == 1) {
                        CouponOrderBean.AvailableBean bean = (CouponOrderBean.AvailableBean) couponItem;
                        if (i == index) {
                            if (bean.isSelect()) {
                                bean.setSelect(false);
                            } else {
                                bean.setSelect(true);
                            }
                        } else {
                            bean.setSelect(false);
                        }
                    }
                }
                // Several rows may change at once, so the whole list is redrawn.
                notifyDataSetChanged();
            }

            @Override
            public void onReceiveClick(int pos, String coupon_id) {
                // setOnSelectListener must be called before a receive tap, because the listener is
                // used without a check.
                selectListener.onReceive(pos, coupon_id);
            }
        });
        switch (viewType) {
            case 0:
                return couponListHolder;
            default:
                return new EmptyHolder(view, context);
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // An EmptyHolder gets null data, and Constant.TYPE_COUPON is passed where a coupon row
        // would get its position.
        if (holder instanceof CouponListHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, Constant.TYPE_COUPON);
        }
    }

    public interface CouponSelectListener {
        void onReceive(int pos, String coupon_id);
    }

    public void setOnSelectListener(CouponSelectListener listener) {
        selectListener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        // This must match getItemViewType: type 0 maps to the coupon layout and anything else to
        // the empty layout.
        if (viewType == 0)
            return R.layout.item_coupon;
        else
            return R.layout.item_empty;
    }
}
