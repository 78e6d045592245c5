/*
 * Shows the signed-in user's shopping cart as a list of groups and keeps a live summary of what is
 * selected. The presenter fetches the cart and calls back through showCart and the other view
 * methods. The groups live in cartList, which the brand adapter shares, so every change to that
 * list must be followed by a notify call. After any selection change, refreshSummary walks
 * cartList to rebuild the counts, the total price, the comma-joined id strings, and the sku and
 * discount-rule lists that the pay button sends to settlement. An edit flag switches the bottom
 * bar between checkout and delete, and EventBus events reload the cart after an order, an addition
 * or a login.
 */
package com.norvenex.yuela.mvp.cart.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartAttrBean;
import com.norvenex.yuela.bean.CartBaseBean;
import com.norvenex.yuela.bean.CartBean;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.bean.CartOrderCalculateRequest;
import com.norvenex.yuela.bean.CartPruductBean;
import com.norvenex.yuela.bean.CartSkuBean;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.cart.presenter.CartShoppingPresenter;
import com.norvenex.yuela.mvp.cart.ui.adapter.ShopingCartBrandAdapter;
import com.norvenex.yuela.mvp.home.ui.activity.OrderSettleCartActivity11;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.cart.view.CartItemView;
import com.norvenex.yuela.cart.listener.CartItemListener;
import com.norvenex.yuela.cart.contract.CartView;
import com.norvenex.yuela.cart.di.CartShoppingComponent;
import com.norvenex.yuela.cart.di.DaggerCartShoppingComponent;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CartShoppingFragment extends BaseLazyLoadFragment<CartShoppingPresenter> implements CartView {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_left_back)
    LinearLayout toolbarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.checkboxAll)
    CheckBox checkboxAll;
    @BindView(R.id.ll_checkboxAll)
    LinearLayout llCheckboxAll;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;

    /**
     * Built in initRecyclerView around cartList and the presenter; check changes in its rows come
     * back through the CartItemListener set there.
     */
    ShopingCartBrandAdapter brandAdapter;
    /**
     * Created once in initRecyclerView and only cleared and refilled in place, so the adapter
     * keeps seeing the same list; loadCart clears it, which is why initData builds the recycler
     * view before calling loadCart.
     */
    List<CartBean> cartList;

    /**
     * Sum of amount times price_fee over checked items in type-1 groups only; for example 2 × 15.5
     * plus 1 × 9 gives 40.0.
     */
    double totalPrice;
    /**
     * checkedSkuCount counts checked items in type-1 groups, while checkedProductCount counts
     * checked items in every group; both are reset and recounted by refreshSummary.
     */
    int checkedSkuCount, checkedProductCount;
    /**
     * Comma-joined cart_item_ids with no trailing comma, or empty when nothing qualifies;
     * skuCartIds covers type-1 groups and allCartIds covers all groups.
     */
    String skuCartIds = "";
    String allCartIds = "";

    private SweetAlertDialog loadingDialog;
    /**
     * Starts true and is flipped on the first showLoading, so later requests such as
     * pull-to-refresh show no dialog.
     */
    private boolean loadingPending = true;
    /**
     * Set while refreshSummary scans, and used only to decide whether a buffer has a trailing
     * comma to trim.
     */
    boolean hasCheckedSku, hasCheckedProduct;

    /**
     * Toggled by the toolbar's right button and forced off by showEmptyCart and by a logged-out
     * loadCart; showCart copies it onto each newly loaded group and item.
     */
    boolean editing;

    CartOrderCalculateRequest orderRequest;

    /**
     * Cleared and refilled by every refreshSummary rather than replaced, and handed to the order
     * request when the pay button is tapped.
     */
    private List<CartSkuBean> buySkuList = new ArrayList<>();
    private List<String> discountRuleIds = new ArrayList<>();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_recyclerview_swi, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the toolbar for the status bar; the order after it matters, because loadCart uses
        // both the refresh layout and the list and adapter that the two init calls create.
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, new View[]{toolbar});
        initRefreshLayout();
        initRecyclerView();
        loadCart();
    }

    @Override
    protected void lazyLoadData() {
        // The cart is loaded eagerly in initData, so the lazy hook only logs.
        Timber.d("lazyLoadData");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component takes the app component and this fragment as the view, and inject fills
        // mPresenter, which the later init code relies on.
        CartShoppingComponent.ComponentBuilder builder = DaggerCartShoppingComponent.builder();
        builder.appComponent(appComponent);
        builder.cartView(this);
        builder.build().inject(this);
    }

    @OnClick({R.id.tvPay, R.id.checkboxAll, R.id.ll_checkboxAll, R.id.tv_collect, R.id.tvDelete, R.id.tv_toolbar_right, R.id.ll_left_back})
    public void OnClick(View v) {
        MyUtils.isDoubleClick();
        switch (v.getId()) {
            case R.id.ll_left_back:
                this.getActivity().onBackPressed();
                break;
            case R.id.tvPay:
                // Recounts first, so the check below and the sku and discount lists reflect the
                // current rows.
                refreshSummary();
                // Only checked items in type-1 groups count here, so checked items in other groups
                // alone do not open settlement.
                if (checkedSkuCount == 0) {
                    break;
                }
                orderRequest = new CartOrderCalculateRequest();
                orderRequest.setBuy_sku_list(buySkuList);
                orderRequest.setDiscount_rule_ids(discountRuleIds);
                orderRequest.setInit_status(1);
                // Opens settlement directly with the request and the "Cart" source;
                // showOrderCalculate is the other route, and it posts a sticky result before
                // starting the screen.
                OrderSettleCartActivity11.start(mContext, "", orderRequest, "Cart");
                break;
            // The box has already toggled itself on click. setAllChecked recounts through the
            // listener's setCallback when a box changes, so skuCartIds holds the new selection.
            case R.id.checkboxAll:
                //全部选中
                brandAdapter.setAllChecked(checkboxAll.isChecked());
                mPresenter.recordChecked2(skuCartIds);
                break;
            case R.id.ll_checkboxAll:
                // The row wrapper flips the box itself, then recounts explicitly before sending
                // skuCartIds, unlike the checkbox case above, which relies on the listener.
                checkboxAll.setChecked(!checkboxAll.isChecked());
                brandAdapter.setAllChecked(checkboxAll.isChecked());
                refreshSummary();
                mPresenter.recordChecked2(skuCartIds);
                break;
            case R.id.tvDelete:
                // Outside edit mode the delete button does nothing.
                if (editing) {
                    if (checkedProductCount == 0) {
                        Toast.makeText(mContext, "请勾选你要删除的商品", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Sends allCartIds, which spans every group, and removes the checked rows
                    // locally without waiting for the presenter's reply.
                    mPresenter.deleteProduct2(allCartIds);
                    brandAdapter.removeCheckedItems();
                    // Once the adapter holds no groups, the empty view replaces the list and the
                    // bottom bar is hidden.
                    if (brandAdapter.getData().size() == 0) {
                        showEmptyCart();
                    }
                }
                break;
            case R.id.tv_goon_buy:
                EventBus.getDefault().post(0, "view_index");
                break;
            case R.id.tv_toolbar_right:
                // The flag is copied into every group and item so the adapter rows can draw their
                // edit state, followed by a full redraw.
                editing = !editing;
                switchEditMode(editing);
                for (CartBean cart : cartList) {
                    cart.setEditing(editing);
                    for (CartPruductBean product : cart.getList()) {
                        product.setEditing(editing);
                    }
                }
                brandAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void switchEditMode(boolean editing) {
        tvToolbarRight.setText(editing ? "完成" : "编辑");
        tvPay.setText(editing ? "删除" : "去结算");
        // In edit mode the checkout section is swapped for the delete section, and they switch
        // back when editing ends.
        if (editing) {
            llPay.setVisibility(View.GONE);
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llPay.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.GONE);
        }
    }

    // 只在第一次请求时显示加载框
    @Override
    public void showLoading() {
        if (loadingPending) {
            loadingPending = !loadingPending;
            // The dialog is built lazily and reused, and isShowing prevents a second show on the
            // same instance.
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(mContext);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    // 关闭加载框并结束刷新
    @Override
    public void hideLoading() {
        // Nulls the dialog after dismissing it so that showLoading() builds a fresh one if it ever
        // shows again.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (refreshLayout != null) {
            // Ends both refresh directions; load-more is disabled in initRefreshLayout, so
            // finishRefresh is the one that matters.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows the text as a short toast through the framework helper.
        com.jess.arms.utils.ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    /**
     * Resets the selection box, wires the presenter's amount listener, then either shows the
     * logged-out view or asks the presenter for the cart, which arrives in showCart.
     */
    private void loadCart() {
        cartList.clear();
        checkboxAll.setChecked(false);
        // checkedSkuCount still holds the last summary's value here, so the pay button keeps that
        // colour until the next refreshSummary: grey when nothing is selected, orange otherwise.
        if (checkedSkuCount == 0) {
            tvPay.setBackgroundResource(R.drawable.shape_for_ccc_corners_10dp);
        } else {
            tvPay.setBackgroundResource(R.drawable.shape_for_ef9824_corners_10dp);
        }
        // Any amount change reported through the presenter redraws the list and recounts totals.
        mPresenter.setListener((product, amount, outId) -> {
            brandAdapter.notifyDataSetChanged();
            refreshSummary();
        });
        boolean isLogin = MyUtils.isLogin();
        if (!isLogin) {
            // Pull-to-refresh stays off until the in_login event turns it back on.
            refreshLayout.setEnableRefresh(false);
            editing = false;
            switchEditMode(editing);
            toolbar.setVisibility(View.INVISIBLE);
            rlPay.setVisibility(View.GONE);
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_shoping_cart_emptyview, null);
            TextView tv_nodata = emptyView.findViewById(R.id.tv_nodata);
            TextView tv_goon_buy = emptyView.findViewById(R.id.tv_goon_buy);
            tv_nodata.setVisibility(View.VISIBLE);
            tv_nodata.setText("你还未登录");
            tv_goon_buy.setText("点击登录");
            // cartList was just cleared, so the adapter displays this view in place of the rows;
            // its button opens the login screen.
            brandAdapter.setEmptyView(emptyView);
            tv_goon_buy.setOnClickListener(view -> com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class));
            return;
        }
        mPresenter.loadUserCart();
    }

    private void initRecyclerView() {
        cartList = new ArrayList<>();
        brandAdapter = new ShopingCartBrandAdapter(
                R.layout.adapter_shopingcart,
                cartList,
                mContext,
                mPresenter
        );
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(brandAdapter);
        brandAdapter.setCheckListener(new CartItemListener() {
            @Override
            public void setChecked(int position, boolean checked) {//单个商品的check状态变化，需要重新计算
                Timber.d(">>>>>>mAdapter.setOnCheckChangeListener>>>>>>onCheckedChanged()");
                boolean allBrandsChecked = allBrandsChecked(cartList);
                checkboxAll.setChecked(allBrandsChecked);
                refreshSummary();
                mPresenter.recordChecked2(skuCartIds);
            }

            @Override
            public void setCallback(CartItemView cartItemView) {
                Timber.d(">>>>>>mAdapter.setOnCheckChangeListener>>>>>>onCalculateChanged()");
                boolean allBrandsChecked = allBrandsChecked(cartList);
                checkboxAll.setChecked(allBrandsChecked);
                refreshSummary();
            }
        });
        refreshSummary();
    }

    /**
     * A group counts as checked through its own flag, which showCart derives from its items; an
     * empty list returns true.
     */
    private boolean allBrandsChecked(List<CartBean> cartList) {
        for (CartBean bean : cartList) {
            if (!bean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when every item has check_status 1, and also true for an empty item list.
     */
    private boolean allProductsChecked(List<CartPruductBean> cartList) {
        for (CartPruductBean bean : cartList) {
            if (bean.getCheck_status() != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Recomputes every derived selection value from cartList alone, so it can be called after any
     * change without tracking what changed.
     */
    private void refreshSummary() {
        checkedSkuCount = 0;
        checkedProductCount = 0;
        totalPrice = 0;

        buySkuList.clear();
        discountRuleIds.clear();
        StringBuffer skuBuffer = new StringBuffer();
        StringBuffer allBuffer = new StringBuffer();
        hasCheckedSku = false;
        hasCheckedProduct = false;
        CartSkuBean bean;
        for (CartBean cart : cartList) {
            // Only type-1 groups feed the price, skuCartIds, the sku list and the discount rules;
            // the loop further down counts checked items of every group.
            if (cart.getType() == 1) {
                //sku商品
                for (CartPruductBean product : cart.getList()) {
                    if (product.getCheck_status() == 1) {
                        checkedSkuCount++;
                        totalPrice += product.getAmount() * product.getPrice_fee();
                        skuBuffer.append(product.getCart_item_id());
                        skuBuffer.append(",");
                        hasCheckedSku = true;
                        // Each checked item becomes one sku entry carrying its sku id, amount,
                        // order source and cart item id.
                        bean = new CartSkuBean();
                        bean.setSku_id(product.getSku_id());
                        bean.setNumber(product.getAmount());
                        bean.setOrder_source(product.getOrder_source());
                        bean.setCart_item_id(product.getCart_item_id());
                        buySkuList.add(bean);
                    }
                }
                //优惠活动
                for (final CartBean.ActivityDiscountListBean activityDiscountListBean : cart.getActivity_discount_list()) {
                    Timber.d("activityDiscountListBean.getChecked()=" + activityDiscountListBean.getChecked());
                    if (activityDiscountListBean.getChecked() == 1) {
                        discountRuleIds.add(activityDiscountListBean.getDiscount_rule_id());
                    }

                }
            }
            //单个商品
            for (CartPruductBean product : cart.getList()) {
                if (product.getCheck_status() == 1) {
                    checkedProductCount++;
                    allBuffer.append(product.getCart_item_id());
                    allBuffer.append(",");
                    hasCheckedProduct = true;
                }
            }

        }
        if (hasCheckedSku) {
            // Cuts the buffer at its last comma, so "12,15," becomes "12,15".
            skuCartIds = skuBuffer.toString().substring(0, skuBuffer.lastIndexOf(","));
        } else {
            skuCartIds = "";
        }
        if (hasCheckedProduct) {
            allCartIds = allBuffer.toString().substring(0, allBuffer.lastIndexOf(","));
        } else {
            allCartIds = "";
        }

        // The total is formatted through the price string resource.
        tvTotalPrice.setText(getString(R.string.price, totalPrice));
        if (checkedSkuCount == 0) {
            tvPay.setBackgroundResource(R.drawable.shape_for_ccc_corners_10dp);
        } else {
            tvPay.setBackgroundResource(R.drawable.shape_for_ef9824_corners_10dp);
        }
    }

    private void initRefreshLayout() {
        // Refresh does nothing while logged out, which leaves the header spinning until
        // hideLoading() runs.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                boolean isLogin = MyUtils.isLogin();
                if (!isLogin) {
                    return;
                }
                loadCart();
            }
        });
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Both events simply reload the whole cart; their arguments are ignored.
     */
    @Subscriber(tag = "cart_order_create")
    public void onCartOrderCreateEvent(boolean isOrder) {
        loadCart();
    }

    @Subscriber(tag = "add_shoping_cart")
    public void onAddCartEvent(int count) {
        loadCart();
    }

    @Subscriber(tag = "in_login")
    public void inLoginRefreshData(boolean isOrder) {
        // When true, it re-enables refresh and clears the rows, showing the empty view at once,
        // then refetches only if a login is present.
        if (isOrder) {
            refreshLayout.setEnableRefresh(true);
            cartList.clear();
            brandAdapter.notifyDataSetChanged();
            showEmptyCart();
            boolean isLogin = MyUtils.isLogin();
            if (!isLogin) {
                return;
            }
            mPresenter.loadUserCart();
        }
    }

    /**
     * Leaves edit mode, hides the toolbar and bottom bar, and shows the empty-cart view; its
     * button posts 0 under the view_index tag.
     */
    private void showEmptyCart() {
        editing = false;
        switchEditMode(editing);
        toolbar.setVisibility(View.INVISIBLE);
        rlPay.setVisibility(View.GONE);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_shoping_cart_emptyview, null);
        TextView tv_nodata = emptyView.findViewById(R.id.tv_nodata);
        TextView tv_goon_buy = emptyView.findViewById(R.id.tv_goon_buy);
        tv_nodata.setVisibility(View.VISIBLE);
        tv_nodata.setText("购物车空空如也");
        brandAdapter.setEmptyView(emptyView);
        tv_goon_buy.setOnClickListener(view -> {
            EventBus.getDefault().post(0, "view_index");
        });
    }

    /**
     * Each group's checked flag is derived from its items before the groups are copied into the
     * shared list in place, after which the edit flag is reapplied and the select-all box and
     * summary are resynced.
     */
    @Override
    public void showCart(CartBaseBean bean) {
        cartList.clear();
        List<CartBean> data = bean.getCart();
        for (CartBean cart : data) {
            boolean isChecked = allProductsChecked(cart.getList());
            cart.setChecked(isChecked);
        }
        cartList.addAll(data);
        switchEditMode(editing);
        for (CartBean cart : cartList) {
            cart.setEditing(editing);
            for (CartPruductBean product : cart.getList()) {
                product.setEditing(editing);
            }
        }
        brandAdapter.notifyDataSetChanged();
        boolean allBrandsChecked = allBrandsChecked(cartList);
        checkboxAll.setChecked(allBrandsChecked);
        refreshSummary();
        // An empty response switches to the empty view, while any data brings the toolbar and
        // bottom bar back.
        if (cartList.isEmpty()) {
            showEmptyCart();
        } else {
            toolbar.setVisibility(View.VISIBLE);
            rlPay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCartAttr(CartAttrBean bean) {
        brandAdapter.notifyDataSetChanged();
        boolean allBrandsChecked = allBrandsChecked(cartList);
        checkboxAll.setChecked(allBrandsChecked);
        refreshSummary();
    }

    @Override
    public void showCoupons(List<CouponListBean> data) {

    }

    @Override
    public void showCount(int count) {
        // The count is ignored and a fixed success message is shown.
        showMessage("领取成功");
    }

    @Override
    public void showOrderCalculate(CartOrderCalculateBean bean, CartOrderCalculateRequest orderCalculateRequest) {
        // A null result leaves the screen as it is.
        if (bean == null) {
            return;
        }
        // Posted as sticky so that the settlement screen started next can still receive it after
        // it subscribes.
        EventBus.getDefault().postSticky(bean, "settle_order_info");
        OrderSettleCartActivity11.start(mContext, "", orderCalculateRequest, "Cart");
    }

    @Override
    public void showSkuData(GoodsDetailSkuBean skuBean) {
        // The sku data is not used here; it only redraws the list.
        brandAdapter.notifyDataSetChanged();
    }

}
