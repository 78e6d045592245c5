/*
 * Shows one cart row per brand, each with its own nested product list, and keeps brand and product
 * check states in step both ways. A product tap comes back through the nested adapter's listener.
 * The brand box is then recomputed from all of its products, and the outer checkListener receives
 * the brand position and state. Brand box taps and the bulk methods write check_status into the
 * products instead. The discount header and coupon label send taps to CartShoppingPresenter.
 */
package com.norvenex.yuela.mvp.cart.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartBean;
import com.norvenex.yuela.bean.CartPruductBean;
import com.norvenex.yuela.cart.listener.CartItemListener;
import com.norvenex.yuela.cart.view.CartItemView;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.cart.presenter.CartShoppingPresenter;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class ShopingCartBrandAdapter extends BaseQuickAdapter<CartBean, BaseViewHolder> {
   ImageLoader imageLoader;
    Context context;
    CartShoppingPresenter presenter;

    public ShopingCartBrandAdapter(int layoutResId, List<CartBean> data, Context context, CartShoppingPresenter presenter) {
        super(layoutResId, data);
        this.context = context;
        this.presenter = presenter;
        // The image loader comes from the app component reached through the context, so the
        // context must be one from which ArmsUtils can obtain it.
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }


    /**
     * 判断该品牌下的商品是否全部勾选
     */
    private boolean isAllChildChecked(List<CartPruductBean> cartProductBeans) {
        // Starts true, so a brand with no products counts as fully checked. Any status other than
        // 1, including 2, makes the result false; for example, statuses [1,2,1] give false.
        boolean isAllChecked = true;

        for (CartPruductBean b : cartProductBeans) {
            if (b.getCheck_status() != 1) {
                isAllChecked = false;
                break;
            }
        }

        return isAllChecked;
    }

    public void removeCheckedItems() {
        List<CartBean> deleteGroup = new ArrayList<>();
        // Every brand is handled, checked or not. Checked brands are queued for removal, and in
        // each brand the products with status 1 are dropped. Removal happens after the loops, so
        // no list changes while it is being indexed.
        for (int k = 0; k < getData().size(); k++) {
            CartBean bean = getData().get(k);
            if (bean.isChecked()) {
                deleteGroup.add(bean);
            }

            List<CartPruductBean> deleteChildren = new ArrayList<>();
            List<CartPruductBean> children = bean.getList();

            for (int i = 0; i < children.size(); i++) {
                if (children.get(i).getCheck_status() == 1) {
                    deleteChildren.add(children.get(i));
                }
            }
            children.removeAll(deleteChildren);
        }

        getData().removeAll(deleteGroup);
        notifyDataSetChanged();

        if (checkListener != null)
            checkListener.setCallback(null);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CartBean bean) {
        CheckBox checkBox = holder.findView(R.id.checkbox);
        TextView checkBox_name = holder.findView(R.id.tv_title);
        TextView iv_cart_coupon = holder.findView(R.id.iv_cart_coupon);
        RecyclerView casecade_recyclerview = holder.findView(R.id.casecade_recyclerview);
        TextView tv_discount_type = holder.findView(R.id.tv_discount_type);
        TextView tv_info = holder.findView(R.id.tv_info);

        LinearLayout ll_check_header = holder.findView(R.id.ll_check_header);
        LinearLayout ll_coupon = holder.findView(R.id.ll_coupon);

        // The click handlers below capture this bind-time position, so they report the position
        // the row had when it was last bound.
        int j = holder.getLayoutPosition();

        checkBox_name.setText(bean.getTitle());

        checkBox.setChecked(bean.isChecked());
        int mode = bean.getType();
        // Type 1 keeps the brand box usable. Any other type allows it only in editing mode and
        // shows the disabled background otherwise.
        if (mode == 1) {
            checkBox.setClickable(true);
            checkBox.setEnabled(true);
            checkBox.setBackgroundResource(R.drawable.selector_checkbox_checkout);
        } else {
            if(bean.isEditing()){//编辑模式
                checkBox.setClickable(true);
                checkBox.setEnabled(true);
                checkBox.setBackgroundResource(R.drawable.selector_checkbox_checkout);
            }else{
                checkBox.setClickable(false);
                checkBox.setEnabled(false);
                checkBox.setBackgroundResource(R.drawable.checkout_check_disable);
            }
        }

        List<CartPruductBean> children = bean.getList();
        // A new products adapter is made on each bind. It receives this brand's position and type,
        // so its rows report to this brand and follow the same enable rule.
        ShopingCartProductsAdapter productsAdapter = new ShopingCartProductsAdapter(context, imageLoader, R.layout.item_shoping_cart_product, children, presenter, j, mode);
        casecade_recyclerview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        casecade_recyclerview.setAdapter(productsAdapter);


        productsAdapter.setCheckListener(new CartItemListener() {

            @Override
            public void setChecked(int childPosition, boolean isChecked) {
                // Reports are dropped while the nested list is scrolling or computing layout, so
                // the brand box stays unchanged in those cases.
                if (casecade_recyclerview.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                        || casecade_recyclerview.isComputingLayout()) {
                    return;
                }

                // childPosition is not used here; the brand state is recomputed from the full
                // product list each time.
                boolean isCheckAllChild = isAllChildChecked(children);
                checkBox.setChecked(isCheckAllChild);//更新品牌勾选状态
                bean.setChecked(isCheckAllChild);
                notifyDataSetChanged();
                Timber.d("setChildAdapterCheckListener()>>>>>isCheckAllChild>>>>>" + isCheckAllChild);//子商品是否全部为勾选状态
                if (checkListener != null) {
                    checkListener.setChecked(j, isCheckAllChild);
                }
            }

            @Override
            public void setCallback(CartItemView view) {

            }
        });


        List<CartBean.ActivityDiscountListBean> discountList = bean.getActivity_discount_list();
        if (discountList != null && discountList.size() != 0) {

            ll_check_header.setVisibility(View.VISIBLE);
            boolean hasSelect = false;
            // There is no break, so if several entries have checked 1, the last one's tag and
            // title are shown.
            for (CartBean.ActivityDiscountListBean m : discountList) {
                if (m.getChecked() == 1) {
                    tv_discount_type.setText(m.getTag_text());
                    tv_info.setText(m.getTitle());
                    hasSelect = true;
                }
            }

            if (!hasSelect) {//用户未选择过品牌下的满减活动，则将默认满减显示出来
                // Entries with is_default 1 are shown and marked checked. The mark is written into
                // the data, so the next bind finds it in the first loop.
                for (int l = 0; l < discountList.size(); l++) {
                    if (discountList.get(l).getIs_default() == 1) {
                        tv_discount_type.setText(discountList.get(l).getTag_text());
                        tv_info.setText(discountList.get(l).getTitle());
                        discountList.get(l).setChecked(1);
                    }
                }
            }

        } else {
            ll_check_header.setVisibility(View.GONE);
        }


        ll_check_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.showDiscountDialog(discountList, context, ShopingCartBrandAdapter.this);
            }
        });


        if (bean.getCoupon().getIs_show() == 1) {
            iv_cart_coupon.setVisibility(View.VISIBLE);
        } else {
            iv_cart_coupon.setVisibility(View.GONE);
        }


        iv_cart_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests are sent to LoginActivity. Only logged-in users get the presenter's
                // discount lookup for this brand's spu id string.
                if (!MyUtils.isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                showCoupon(bean.getSpu_ids_string());
            }
        });


        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox cb = (CheckBox) view;
                Timber.d("brand checkbox.setOnClickListener()>>>>>checkbox.isChecked()>>>>>" + checkBox.isChecked());
                // The brand flag follows the tapped box. Then every product status is overwritten
                // to match, and finally the outer listener gets this brand's position.
                bean.setChecked(cb.isChecked());
                //取消或改变某品牌店铺下的全选按钮，就设置此品牌下所有商品的勾选状态
                setChildrenChecked(checkBox.isChecked(), children);
                if (checkListener != null) {
                    checkListener.setChecked(j, checkBox.isChecked());
                }
            }
        });

    }

    private void showCoupon(String spuIds2) {
        presenter.loadDiscounts(spuIds2, context);
    }

    /**
     * 根据父项勾选状态设置子项勾选状态
     */
    public void setChildrenChecked(boolean isChecked, List<CartPruductBean> children) {
        // Any status, including 2, becomes 1 or 0 here. The whole adapter is then refreshed, which
        // rebinds the brands and rebuilds their product adapters.
        for (int i = 0; i < children.size(); i++) {
            if (isChecked) {
                children.get(i).setCheck_status(1);
            } else {
                children.get(i).setCheck_status(0);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void setAllChecked(boolean isAllChecked) {
        // changed stays true while nothing has changed and is cleared when a brand's flag differs
        // from the target. Only such brands get their products rewritten. With two brands, one
        // checked and one not, setAllChecked(true) rewrites only the second brand's products. The
        // refresh and setCallback(null) happen only if at least one brand was switched.
        boolean changed = true;//未改变
        for (int j = 0; j < getData().size(); j++) {//遍历品牌
            if (getData().get(j).isChecked() != isAllChecked) {//存在全选状态切换，确定品牌店铺
                getData().get(j).setChecked(isAllChecked);//选中/非选中该品牌店铺下的所有商品
                for (CartPruductBean p : getData().get(j).getList()) {//遍历商品
                    if (isAllChecked) {
                        p.setCheck_status(1);
                    } else {
                        p.setCheck_status(0);
                    }
                }
                changed = false;//有改变
            }
        }

        if (!changed) {//有改变
            notifyDataSetChanged();
            if (checkListener != null) {
                checkListener.setCallback(null);
            }
        }

    }

    /**
     * Outer listener: setChecked receives a brand position and state, and setCallback(null) marks
     * a bulk change or removal.
     */
    CartItemListener checkListener;//内容监听

    public void setCheckListener(CartItemListener checkListener) {
        this.checkListener = checkListener;
    }

}
