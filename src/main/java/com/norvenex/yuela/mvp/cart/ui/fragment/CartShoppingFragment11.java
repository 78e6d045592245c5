/*
 * Shows the user's shopping cart as a list of merchants and their products, and keeps the bottom
 * bar (select-all box, price, settle or delete button) in step with which products are checked.
 * initData builds both adapters and calls loadCartData, and the presenter answers through the
 * CartView callbacks. showCart and the check listeners call updateSelection, which rebuilds the
 * selected SKU list, the id strings and the counts, then asks the presenter for a settlement price
 * that comes back in showOrderCalculate. The toolbar's right button switches edit mode, which
 * swaps the settle bar for the delete bar; EventBus events for add-to-cart, order creation and
 * login reload the cart.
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
import com.norvenex.yuela.cart.listener.CartItemListener;
import com.norvenex.yuela.cart.view.CartItemView;
import com.norvenex.yuela.cart.contract.CartView;
import com.norvenex.yuela.cart.di.DaggerCartShoppingComponent;
import com.norvenex.yuela.mvp.cart.presenter.CartShoppingPresenter;
import com.norvenex.yuela.mvp.cart.ui.adapter.ShopingCartBrandAdapter;
import com.norvenex.yuela.mvp.cart.ui.adapter.ShopingCartTopTipAdapter;
import com.norvenex.yuela.mvp.home.ui.activity.OrderSettleCartActivity11;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CartShoppingFragment11 extends BaseLazyLoadFragment<CartShoppingPresenter> implements CartView {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.checkbox_all)
    CheckBox checkboxAll;
    @BindView(R.id.ll_checkbox_all)
    LinearLayout llCheckboxAll;
    @BindView(R.id.tv_total_fee_prefix)
    TextView tvTotalFeePrefix;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.rlv_top_tip)
    RecyclerView rlvTopTip;
    /**
     * True while the bottom bar shows delete controls; it is copied into every merchant and
     * product via setEditing, and forced back to false by showEmptyCart and by a logged-out load.
     */
    boolean editMode;
    //当前要下单的购物商品id，例如 110,113，这里的id指的是cart_item_id
    String selectedCartIds = "";
    //当前要删除的购物商品id，例如 110,113，这里的id指的是cart_item_id
    String selectedDeleteIds = "";
    //计算结算价格需要的参数
    CartOrderCalculateRequest calculateRequest;
    ShopingCartBrandAdapter brandAdapter;
    ShopingCartTopTipAdapter topTipAdapter;
    /**
     * Merchants of the cart as last delivered to showCart; cleared at the start of every load and
     * on the login event.
     */
    List<CartBean> cartList;
    List<CartOrderCalculateBean.TopTip> topTipList;
    /**
     * Created on demand by showLoading and set back to null by hideLoading.
     */
    private SweetAlertDialog loadingDialog;
    /**
     * Lets the dialog appear only on the first showLoading call of this fragment; later loads show
     * only the pull-to-refresh spinner.
     */
    private boolean loadingFirstTime = true;
    /**
     * Counts checked products in type-1 merchants only, while selectedDeleteCount counts checked
     * products in every merchant; a type-1 merchant with 2 checked plus a type-2 merchant with 1
     * checked gives 2 and 3.
     */
    int selectedCount;
    int selectedDeleteCount;
    /**
     * Local sum of price times amount for the products being settled; the price shown on screen
     * comes from showOrderCalculate instead.
     */
    double totalPrice;
    /**
     * 是否有选中待删除的商品
     */
    boolean hasSelectedDeleteItems;
    /**
     * 是否有选中待结算的商品
     */
    boolean hasSelectedGoods;

    /**
     * One entry per product being settled, rebuilt by updateSelection and sent both in the price
     * calculation and in the checkout request.
     */
    private List<CartSkuBean> skuList = new ArrayList<>();
    /**
     * Discount rule ids of checked activities in type-1 merchants, rebuilt together with skuList.
     */
    private List<String> discountRuleIds = new ArrayList<>();


    /**
     * 判断对应商家中的所有商品是否全选
     */
    private boolean isAllProductsChecked(List<CartPruductBean> list) {
        // An empty product list returns true, so a merchant without products counts as fully
        // checked.
        for (CartPruductBean cartPruductBean : list) {
            if (cartPruductBean.getCheck_status() != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否所有商品被全选
     */
    private boolean isAllCartChecked(List<CartBean> list) {
        // Also true for an empty cart, so the select-all box comes out checked when showCart
        // receives no merchants.
        for (CartBean cart : list) {
            if (!(cart.isChecked())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 统计待删除商品、待结算商品数量，以及计算总金额
     */
    private void updateSelection() {
        // Every accumulator is reset first, so each call recomputes the whole selection from
        // cartList rather than applying a delta.
        selectedCount = 0;
        selectedDeleteCount=0;
        totalPrice = 0;
        skuList.clear();
        discountRuleIds.clear();
        StringBuffer stringBuffer=new StringBuffer();
        StringBuffer stringBufferId=new StringBuffer();
        hasSelectedGoods=false;
        hasSelectedDeleteItems=false;
        for (int i = 0; i < cartList.size(); i++) {
            CartBean cartBean = cartList.get(i);
            // Only type-1 merchants feed the settlement totals and discount rules; the delete loop
            // below covers merchants of every type.
            if (cartBean.getType()==1){
                //统计选中待结算的商品
                for (CartPruductBean cartPruductBean : cartBean.getList()) {
                    if (cartPruductBean.getCheck_status()==1){
                        selectedCount++;
                        // Example: price_fee 12.5 with amount 2 adds 25 to the total.
                        totalPrice+=cartPruductBean.getPrice_fee()*cartPruductBean.getAmount();
                        stringBuffer.append(cartPruductBean.getCart_item_id());
                        stringBuffer.append(",");
                        hasSelectedGoods=true;

                        CartSkuBean bean=new CartSkuBean();
                        bean.setSku_id(cartPruductBean.getSku_id());
                        bean.setNumber(cartPruductBean.getAmount());
                        bean.setOrder_source(cartPruductBean.getOrder_source());
                        bean.setCart_item_id(cartPruductBean.getCart_item_id());
                        skuList.add(bean);
                    }
                }

                //记录本商家中已勾选的优惠活动规则id
                for (CartBean.ActivityDiscountListBean activityDiscountListBean : cartBean.getActivity_discount_list()) {
                    Timber.d("activityDiscountListBean.getChecked()="+activityDiscountListBean.getChecked());
                    if (activityDiscountListBean.getChecked()==1){
                        discountRuleIds.add(activityDiscountListBean.getDiscount_rule_id());
                    }
                }
            }
            // The same products are walked a second time to collect delete ids, which also include
            // the products of non-type-1 merchants.
            for (CartPruductBean cartPruductBean : cartBean.getList()) {
                if (cartPruductBean.getCheck_status()==1){
                    selectedDeleteCount++;
                    stringBufferId.append(cartPruductBean.getCart_item_id());
                    stringBufferId.append(",");
                    hasSelectedDeleteItems=true;
                }
            }
        }

        //记录选中待结算的商品id
        if (hasSelectedGoods){
            // Drops the trailing comma, for example "110,113," becomes "110,113"; the flag
            // guarantees at least one comma, so lastIndexOf never returns -1 here.
            selectedCartIds = stringBuffer.toString().substring(0, stringBuffer.lastIndexOf(","));
        }else{
            selectedCartIds="";
        }
        //记录选中待删除的商品id
        if (hasSelectedDeleteItems){
            selectedDeleteIds = stringBufferId.toString().substring(0, stringBufferId.lastIndexOf(","));
        }else{
            selectedDeleteIds="";
        }

        //根据结算参数更新按钮的背景灰色
        if (selectedCount==0){
            // The grey background is used when nothing can be settled and the orange one
            // otherwise.
            tvPay.setBackgroundResource(R.mipmap.sevc_orderbutton_bg);
        }else{
            tvPay.setBackgroundResource(R.mipmap.sevc_orange_down);
        }

        //计算选中商品对应的结算价格和优惠券价格
        if(skuList.isEmpty()){
            tvTotalPrice.setText("");
            rlvTopTip.setVisibility(View.GONE);
        }else{
            calculateRequest=new CartOrderCalculateRequest();
            calculateRequest.setBuy_sku_list(skuList);
            calculateRequest.setDiscount_rule_ids(discountRuleIds);
            // This calculation request uses init_status 2, whereas the checkout click sends 1.
            calculateRequest.setInit_status(2);
            mPresenter.calculateOrder(calculateRequest);
        }
    }

    /**
     * Builds the merchant list adapter from cartList and the presenter, and installs the callbacks
     * that keep the bottom bar and the select-all box in step with item changes.
     */
    private void initBrandAdapter() {
        brandAdapter=new ShopingCartBrandAdapter(R.layout.item_shoping_cart, cartList, mContext,mPresenter);
        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(brandAdapter);
        brandAdapter.setCheckListener(new CartItemListener() {
            @Override
            public void setChecked(int pos, boolean isChecked) {
                Timber.d(">>>>>>mAdapter.setOnCheckChangeListener>>>>>>onCheckedChanged()");

                //判断此时全选按钮应该是勾选还是不勾选,然后更新界面选中待结算、待删除商品
                boolean isAllChecked=isAllCartChecked(cartList);
                checkboxAll.setChecked(isAllChecked);
                updateSelection();
                // Runs after updateSelection so that the presenter records the freshly rebuilt id
                // string.
                mPresenter.recordChecked2(selectedCartIds);
            }

            @Override
            public void setCallback(CartItemView view) {
                Timber.d(">>>>>>mAdapter.setOnCheckChangeListener>>>>>>onCalculateChanged()");
                //更新全选按钮
                boolean isAllChecked=isAllCartChecked(cartList);
                checkboxAll.setChecked(isAllChecked);

                updateSelection();
            }
        });

        // At this point cartList is still empty, so this call only greys the pay button, clears
        // the price and hides the tips.
        updateSelection();
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cart, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lets ImmersionBar pad the toolbar for the status bar.
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, new View[]{toolbar});
        // Both lists must exist before the adapters are built from them and before loadCartData
        // clears cartList.
        cartList = new ArrayList<>();
        topTipList = new ArrayList<>();
        // 下拉刷新
        initRefreshLayout();
        // 购物车列表
        initBrandAdapter();
        initTopTipAdapter();
        loadCartData();

    }

    @Override
    protected void lazyLoadData() {
        // Only logs; the cart is loaded eagerly from initData.
        Timber.d("lazyLoadData");
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void showCart(CartBaseBean skuList) {
        cartList.clear();
        List<CartBean> list = skuList.getCart();
        for (CartBean cartBean : list) {
            // Example: a merchant with products checked 1, 1, 0 is set unchecked; with 1, 1 it is
            // set checked.
            boolean isAllChecked=isAllProductsChecked(cartBean.getList());
            cartBean.setChecked(isAllChecked);
        }
        cartList.addAll(list);

        setEditMode(editMode);
        for (CartBean cartBean : cartList) {
            cartBean.setEditing(editMode);
            for (CartPruductBean cartPruductBean : cartBean.getList()) {
                cartPruductBean.setEditing(editMode);
            }
        }

        //通知更新适配器数据
        brandAdapter.notifyDataSetChanged();

        //判断此时全选按钮应该是勾选还是不勾选,并更新界面选中待结算、待删除商品
        boolean isAllChecked=isAllCartChecked(cartList);
        checkboxAll.setChecked(isAllChecked);
        updateSelection();

        // An empty reply switches to the empty-cart view; otherwise the toolbar and bottom bar are
        // shown again, after showEmptyCart or a logged-out load may have hidden them.
        if (cartList.isEmpty()){
            showEmptyCart();
        }else{
            toolbar.setVisibility(View.VISIBLE);
            rlPay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSkuData(GoodsDetailSkuBean skuData) {
        // Only redraws the list; the data behind the adapter is not changed here.
        brandAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Once loadingFirstTime is cleared, later calls do nothing, even after hideLoading has
        // dropped the dialog.
        if (loadingFirstTime) {
            loadingFirstTime = false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(mContext);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        // The dialog reference is cleared so that a stale instance is never reused; the refresh
        // layout is stopped too, which ends a pull-to-refresh started by onRefresh.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog=null;
        }
        if(refreshLayout!=null){
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @OnClick({R.id.tv_pay, R.id.checkbox_all,
            R.id.ll_checkbox_all, R.id.tv_collect,
            R.id.tv_delete, R.id.tv_toolbar_right, R.id.toolbar_back})
    public void OnClick(View view) {
        MyUtils.isDoubleClick();
        switch (view.getId()) {
            //下单
            case R.id.tv_pay:
                // Checkout is ignored until updateSelection has collected at least one product to
                // settle.
                if (skuList.isEmpty()){
                    return;
                }
                calculateRequest=new CartOrderCalculateRequest();
                calculateRequest.setBuy_sku_list(skuList);
                calculateRequest.setDiscount_rule_ids(discountRuleIds);
                // A fresh request with init_status 1 is built from the current selection and
                // handed to the order settlement screen, tagged "Cart".
                calculateRequest.setInit_status(1);
                OrderSettleCartActivity11.start(mContext,"",calculateRequest, "Cart");
                break;
            case R.id.tv_collect:
                break;
            //删除
            case R.id.tv_delete:
                // Deleting works only in edit mode and needs at least one checked product, counted
                // across all merchants.
                if (editMode==false){
                    return;
                }
                if (selectedDeleteCount==0){
                    Toast.makeText(mContext, "请勾选你要删除的商品", Toast.LENGTH_SHORT).show();
                    return;
                }

                //提交删除商品
                mPresenter.deleteProduct2(selectedDeleteIds);
                //清除待删除的商品
                brandAdapter.removeCheckedItems();
                //如果商品都从购物车被删除了，必须直接展示空购物车界面
                List<CartBean> data = brandAdapter.getData();
                if (data.size()==0){
                    showEmptyCart();
                }

                break;
            case R.id.tv_empty_go:
                EventBus.getDefault().post(0, "view_index");
                break;
            // A CheckBox flips its own state before its click listener runs, so its current state
            // is what gets applied to every item.
            case R.id.checkbox_all://全选
                brandAdapter.setAllChecked(checkboxAll.isChecked());
                mPresenter.recordChecked2(selectedCartIds);
                break;
            // The surrounding row does not toggle the box itself, so it flips it by hand, applies
            // it to every item, and recomputes the selection before recording the ids.
            case R.id.ll_checkbox_all:
                checkboxAll.setChecked(!checkboxAll.isChecked());
                brandAdapter.setAllChecked(checkboxAll.isChecked());

                updateSelection();
                mPresenter.recordChecked2(selectedCartIds);
                break;

            //编辑
            case R.id.tv_toolbar_right:
                //修改适配器item布局显示
                editMode = !editMode;
                setEditMode(editMode);
                for (CartBean cartBean : cartList) {
                    cartBean.setEditing(editMode);
                    for (CartPruductBean cartPruductBean : cartBean.getList()) {
                        cartPruductBean.setEditing(editMode);
                    }
                }
                brandAdapter.notifyDataSetChanged();
                break;
            case R.id.toolbar_back:
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Swaps the toolbar label and the pay text, and shows exactly one of the settle group and the
     * delete group.
     */
    private void setEditMode(boolean editable) {
        tvToolbarRight.setText(editable ? "完成" : "编辑");
        tvPay.setText(editable ? "删除" : "去结算");
        if (editable) {
            llPay.setVisibility(View.GONE);
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llPay.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCartShoppingComponent
                .builder()
                .appComponent(appComponent)
                .cartView(this)
                .build()
                .inject(this);
    }


    @Override
    public void showCount(int count) {
        showMessage("领取成功");
    }

    @Override
    public void showCoupons(List<CouponListBean> list) {

    }


    /**
     * Adding an item elsewhere triggers a full reload of the cart.
     */
    @Subscriber(tag = "add_shoping_cart")
    public void onAddCartEvent(int index) {
        // 重新请求数据
        loadCartData();
    }

    @Subscriber(tag = "cart_order_create")
    public void onCartOrderCreateEvent(boolean isSuccess) {
        // 重新请求数据
        loadCartData();
    }

    /**
     * Only a true value acts: it clears the list and shows the empty view first, then loads the
     * cart again if the user is now logged in.
     */
    @Subscriber(tag = "in_login")
    public void inLoginRefreshData(boolean isInlogin) {
        if (isInlogin) {
            refreshLayout.setEnableRefresh(true);
            cartList.clear();
            showEmptyCart();
            brandAdapter.notifyDataSetChanged();

            if (!MyUtils.isLogin()){
                return;
            }
            mPresenter.loadUserCart();
        }
    }

    /**
     * 加载购物车列表
     */
    private void loadCartData() {
        cartList.clear();
        //重置购物项全选按钮
        checkboxAll.setChecked(false);
        //重置下单和删除的按钮
        if (selectedCount==0){
            tvPay.setBackgroundResource(R.mipmap.sevc_orderbutton_bg);
        }else{
            tvPay.setBackgroundResource(R.mipmap.sevc_orange_down);
        }

        //(1)购物项变化后的回调，接着重新计算选中商品总金额和优惠券价格
        mPresenter.setListener(new CartShoppingPresenter.OnCartItemChangedListener() {
            @Override
            public void onAmountChanged(CartPruductBean bean, String operate, String amount) {
                //通知更新适配器数据
                brandAdapter.notifyDataSetChanged();
                //更新界面选中待结算、待删除商品
                updateSelection();
            }
        });
        // When logged out, pull-to-refresh and edit mode are turned off, the toolbar and bar are
        // hidden, and the list gets an empty view whose button opens LoginActivity; no cart
        // request is made.
        if(!MyUtils.isLogin()){
            refreshLayout.setEnableRefresh(false);
            editMode = false;
            setEditMode(editMode);
            toolbar.setVisibility(View.INVISIBLE);
            rlPay.setVisibility(View.GONE);
            //添加空状态页面
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null);
            TextView tvTopTip = (TextView) emptyView.findViewById(R.id.tv_top_tip);
            TextView tvEmputyGo = (TextView) emptyView.findViewById(R.id.tv_empty_go);
            tvTopTip.setVisibility(View.VISIBLE);
            tvTopTip.setText("你还未登录");
            tvEmputyGo.setText("点击登录");
            brandAdapter.setEmptyView(emptyView);
            tvEmputyGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);
                }
            });
            return;
        }

        //(2)加载用户购物车中的所有商品列表，并更新数据
        mPresenter.loadUserCart();
    }

    /**
     * Leaves edit mode and hides the toolbar and the bottom bar, then gives the list an empty view
     * whose button posts 0 with the tag "view_index".
     */
    private void showEmptyCart() {
        editMode = false;
        setEditMode(editMode);
        toolbar.setVisibility(View.INVISIBLE);
        rlPay.setVisibility(View.GONE);
        //添加空状态页面
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null);
        TextView tvTopTip = (TextView) emptyView.findViewById(R.id.tv_top_tip);
        TextView tvEmputyGo = (TextView) emptyView.findViewById(R.id.tv_empty_go);
        tvTopTip.setVisibility(View.VISIBLE);
        tvTopTip.setText("购物车空空如也");
        brandAdapter.setEmptyView(emptyView);
        tvEmputyGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(0, "view_index");
            }
        });
    }

    /**
     * Sets up the list of tips that showOrderCalculate fills from the calculation result.
     */
    private void initTopTipAdapter() {
        topTipAdapter = new ShopingCartTopTipAdapter(R.layout.item_shoping_cart_top_tip, topTipList, mContext);
        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        rlvTopTip.setLayoutManager(linearLayoutManager);
        rlvTopTip.setAdapter(topTipAdapter);
    }

    @Override
    public void showCartAttr(CartAttrBean cartAttrBean) {
        brandAdapter.notifyDataSetChanged();

        //判断此时全选按钮应该是勾选还是不勾选,并更新界面选中待结算、待删除商品
        boolean isAllChecked=isAllCartChecked(cartList);
        checkboxAll.setChecked(isAllChecked);
        updateSelection();
    }

    @Override
    public void showOrderCalculate(CartOrderCalculateBean orderCalculateBean,CartOrderCalculateRequest r) {
        // A null result leaves the previous tips and price on screen.
        if (orderCalculateBean==null){
            return;
        }
        //刷新顶部的提示
        List<CartOrderCalculateBean.TopTip> topTip = orderCalculateBean.getTop_tip();
        topTipList.clear();
        topTipList.addAll(topTip);
        // The tip list is shown only when the result carries at least one tip.
        if (!topTipList.isEmpty()){
            rlvTopTip.setVisibility(View.VISIBLE);
        }else{
            rlvTopTip.setVisibility(View.GONE);
        }
        topTipAdapter.notifyDataSetChanged();

        //显示结算价格
        CartOrderCalculateBean.CostDetailBean costDetail = orderCalculateBean.getCost_detail();
        tvTotalFeePrefix.setText(costDetail.getTotal_fee_prefix());
        tvTotalPrice.setText(costDetail.getTotal_fee());
    }

    /**
     * Pull-to-refresh reloads the cart only when logged in, and loading more at the bottom is
     * switched off.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshing while logged out does nothing. The spinner is still stopped by
                // hideLoading() only when a load runs.
                if (!MyUtils.isLogin()){
                    return;
                }
                // 重新请求数据
                loadCartData();
            }
        });
        //关闭默认上拉加载更多
        refreshLayout.setEnableLoadMore(false);
    }


}
