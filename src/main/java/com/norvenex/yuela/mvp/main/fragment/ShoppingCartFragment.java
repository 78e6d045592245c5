/*
 * Shows the user's shopping cart as one flat row list, with item types 1 for a shop header, 2 for
 * goods, 3 for the invalid-goods group and 4 for recommendations. When logged in, it asks the
 * presenter for the cart and turns the response into those rows. It then loads pages of
 * recommended items under the cart. Every check or quantity change runs calculate(), which
 * rebuilds the totals and the comma-separated id string that delete and checkout use. The toolbar
 * action switches edit mode, which swaps the pay bar for the delete bar, and EventBus events for
 * add-to-cart, order creation and login reload the list.
 */
package com.norvenex.yuela.mvp.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.event.AddCartEvent;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.event.PayEvent;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.main.adapter.RecommendRvAdapter;
import com.norvenex.yuela.mvp.main.adapter.ShopingCartAdapter;
import com.norvenex.yuela.mvp.main.contract.ShoppingCartContract;
import com.norvenex.yuela.mvp.main.presenter.ShoppingCartPresenter;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.norvenex.yuela.mvp.model.shopingcart.CartEntity;
import com.norvenex.yuela.mvp.model.shopingcart.GoodsBean;
import com.norvenex.yuela.mvp.model.shopingcart.LoseBean;
import com.norvenex.yuela.mvp.model.shopingcart.RecommendBean;
import com.norvenex.yuela.mvp.model.shopingcart.ShopBean;
import com.norvenex.yuela.mvp.shoppingcart.activity.WriteOrderActivity;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.ocnyang.cartlayout.CartAdapter;
import com.ocnyang.cartlayout.bean.CartItemBean;
import com.ocnyang.cartlayout.bean.ICartItem;
import com.ocnyang.cartlayout.listener.CartOnCheckChangeListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCartFragment extends BaseFragment<ShoppingCartPresenter> implements ShoppingCartContract.View {

    @BindView(R.id.line)
    View line;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv_back)
    ImageView imageViewBack;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.checkbox_all)
    CheckBox checkboxAll;
    @BindView(R.id.ll_checkbox_all)
    LinearLayout llCheckboxAll;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;

    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;

    Unbinder unbinder;//解绑

    ShopingCartAdapter mAdapter;
    TextView tvAction;
    /**
     * Handed to the adapter when it is built; the fragment adds and clears rows here and then
     * calls notifyDataSetChanged itself.
     */
    List<ICartItem> datas;

    /**
     * Totals are rebuilt from scratch by calculate(); totalCheckedCount also drives the pay button
     * text and colour and the empty-selection toasts.
     */
    int totalCount ;
    double totalPrice ;
    boolean isAppend ;

    int totalCheckedCount ;
    /**
     * Counts the rows that are neither shop headers nor goods (the invalid group and the
     * recommendation row), so list size minus this is zero once no shop or goods rows remain.
     */
    int otherItems = 0;
    boolean isEmpty ;
    boolean isEditing ;
    boolean isLogin ;
    /**
     * These flags tell the presenter callbacks whether a pull-down refresh or a load-more
     * indicator is open and must be finished.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    RecommendRvAdapter recommendRvAdapter;
    /**
     * Comma-separated ids of the checked goods, e.g. "12,45"; it is empty when nothing is checked.
     */
    String carts = "";
    int CartRequestCode = 100;
    /**
     * Next recommendation page to request; initData resets it to 1.
     */
    private int page = 1;
    private int limit = 10;
    private int showBack = 0;
    boolean isAddRecommend = false;//是否添加过为你推荐 只能添加一次


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.setTitleBarMarginTop(ShoppingCartFragment.this, topToolbar);
    }

    /**
     * A showBack of 1 makes the back arrow visible; any other value leaves it as the layout
     * defines it.
     */
    public static ShoppingCartFragment newInstance(int showBack) {
        ShoppingCartFragment shoppingCartFragment = new ShoppingCartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("showBack", showBack);
        shoppingCartFragment.setArguments(bundle);
        return shoppingCartFragment;
    }

    @Override
    protected void initEventAndData() {
        // Expects arguments set by newInstance; a fragment created without them gets null from
        // getArguments().
        showBack = getArguments().getInt("showBack", 0);
        if (showBack == 1) {
            imageViewBack.setVisibility(View.VISIBLE);
        }
        initRecyclerView();
        initRefreshLayout();
        // Registering runs any pending sticky AddCartEvent or PayEvent at once, and those call
        // initData, which needs datas and mAdapter; so this must come after initRecyclerView.
        EventBus.getDefault().register(this);
        isLogin = UserManager.getInstance().isLogin();
        if (isLogin) {
            mPresenter.getCart();
        }

        tvAction = topToolbar.findViewById(R.id.tv_action);

        tvAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        tvAction.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Flips edit mode; setEditStatus swaps the bottom bar and relabels the button
                // using the current checked count.
                isEditing = !isEditing;
                setEditStatus(isEditing);
            }
        });

    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The request is delayed by 1000 ms. isLoadMore is set inside the runnable so that
                // getGuestLikeListSucceed knows to close the load-more footer.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        if (isLogin)//加载更多猜你喜欢
                            mPresenter.getGuestLikeList(page, limit);
                    }
                }, 1000);
            }
        });


    }

    /**
     * Full reload: resets paging and the one-time recommendation flag, and empties both the cart
     * rows and the recommendation list. It then fetches the cart, and on success that chains to
     * page 1 of recommendations.
     */
    private void initData() {
        isRefresh = true;
        page = 1;
        isAddRecommend = false;//是否添加过为你推荐 只能添加一次
        datas.clear();
        // Emptied so that the next first page starts a fresh recommendation row and is not
        // appended to the old one.
        mAdapter.getLikeInfos().clear();
        if (mAdapter.getRecommendRvAdapter() != null)
            mAdapter.getRecommendRvAdapter().notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        isLogin = UserManager.getInstance().isLogin();
        if (isLogin)
            mPresenter.getCart();
        else {
            // When logged out there is no request whose callback would end the refresh, so it is
            // ended here.
            refreshLayout.finishRefresh();
            isRefresh = false;
        }

        // Uses the checked count from the last calculate(): grey when zero, the gradient shape
        // otherwise.
        if (totalCheckedCount == 0)
            tvPay.setBackgroundColor(getResources().getColor(R.color.ffe6e6e6));
        else
            tvPay.setBackgroundResource(R.drawable.tv_shape_ff6462_fa445b);

    }

    private void setEditStatus(boolean editStatus)
    {
        tvAction.setText(getString(editStatus?R.string.edit_done:R.string.edit));
        // The same format string takes the count, e.g. a delete label showing 3 when three goods
        // are checked.
        tvPay.setText(getString(editStatus?R.string.delete_X:R.string.go_settle_X,totalCheckedCount));
        if (editStatus)
        {
            llPay.setVisibility(View.GONE);
            llDelete.setVisibility(View.VISIBLE);
        }
        else
        {
            llPay.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView()
    {
        datas = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(linearLayoutManager);


        mAdapter = new ShopingCartAdapter(mContext, datas);
        recyclerview.setAdapter(mAdapter);

        // Both checkbox changes and quantity changes lead to calculate(), so the totals, ids and
        // select-all state follow every edit.
        mAdapter.setOnCheckChangeListener(new CartOnCheckChangeListener(recyclerview, mAdapter) {
            @Override
            public void onCalculateChanged(ICartItem bean) {
                calculate();
            }
        });

        mAdapter.setOnNumberChangeListener(new CartAdapter.OnNumberChangeListener()
        {
            @Override
            public void onNumberChangeListener(ICartItem bean) {
                calculate();
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    /**
     * Only code 200 is handled. Rows are appended without clearing datas, so callers such as
     * initData and onLoginEvent clear it first.
     */
    @Override
    public void getCartSucceed(BaseResponse<CartEntity> baseResponse) {
        if (baseResponse.getCode() == 200) {
            // Reset because the invalid and recommendation rows are counted again as the list is
            // rebuilt.
            otherItems = 0;

                    //有效商品
                    List<CartItemBean> productNormalBeans = baseResponse.getData().getProductNormal();
                    if (productNormalBeans.size() == 0)//没有有效商品
                    {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }
                    // Each brand becomes a type-1 header followed by its type-2 goods. Goods carry
                    // the brand id as groupId so that they link to their header, e.g. brand A with
                    // 2 products and brand B with 1 give the rows A, a1, a2, B, b1.
                    for (int i = 0; i < productNormalBeans.size(); i++) {
                        ShopBean shopBean = new ShopBean();
                        shopBean.setItemType(1);
                        String brand_name = productNormalBeans.get(i).getBrand_name();
                        int brand_id = productNormalBeans.get(i).getBrand_id();
                        shopBean.setBrand_name(brand_name);
                        shopBean.setBrand_id(brand_id);
                        datas.add(shopBean);
                        List<CartItemBean.ProductBean> productBeans = productNormalBeans.get(i).getProduct();
                        if (productBeans != null && productBeans.size() != 0) {
                            for (int j = 0; j < productBeans.size(); j++) {
                                CartItemBean.ProductBean productBean = productBeans.get(j);
                                GoodsBean goodsBean = new GoodsBean();
                                goodsBean.setItemType(2);
                                goodsBean.setId(productBean.getId());
                                goodsBean.setSpu_id(productBean.getSpu_id());
                                goodsBean.setName(productBean.getName());
                                goodsBean.setAttrs_value(productBean.getAttrs_value());
                                goodsBean.setPrice_fee(productBean.getPrice_fee());
                                goodsBean.setAmount(productBean.getAmount());
                                goodsBean.setThumb_url(productBean.getThumb_url());

                                goodsBean.setGroupId(brand_id);//以绑定
                                datas.add(goodsBean);
                            }
                        }
                    }
                    //失效商品
                    List<CartItemBean.ProductBean> productFailBeans = baseResponse.getData().getProductFail();

                    // All invalid products are gathered into one type-3 row, not one row per
                    // product.
                    if (productFailBeans != null && productFailBeans.size() != 0) {
                        List<GoodsBean> goodsBeanList = new ArrayList<>();
                        for (int j = 0; j < productFailBeans.size(); j++) {
                            CartItemBean.ProductBean productBean = productFailBeans.get(j);
                            GoodsBean goodsBean = new GoodsBean();
                            goodsBean.setId(productBean.getId());
                            goodsBean.setSpu_id(productBean.getSpu_id());
                            goodsBean.setName(productBean.getName());
                            goodsBean.setAttrs_value(productBean.getAttrs_value());
                            goodsBean.setPrice_fee(productBean.getPrice_fee());
                            goodsBean.setAmount(productBean.getAmount());
                            goodsBean.setThumb_url(productBean.getThumb_url());
                            goodsBeanList.add(goodsBean);
                        }
                        LoseBean loseBean = new LoseBean(goodsBeanList);
                        loseBean.setItemType(3);
                        datas.add(loseBean);
                        otherItems++;

                    }
                    // With no valid goods there is nothing to edit, so edit mode is left and the
                    // toggle is hidden.
                    if (isEmpty)//没有有效商品不显示管理
                    {
                        mAdapter.setEmpty();
                        tvAction.setVisibility(View.GONE);
                        isEditing = false;
                        setEditStatus(isEditing);
                    }
                    else{
                        tvAction.setVisibility(View.VISIBLE);
                    }

            mAdapter.notifyDataSetChanged();
            if (isRefresh) {
                refreshLayout.finishRefresh();
                isRefresh = false;
            }
            // Recomputes the totals and ids for the rebuilt list before recommendations are
            // requested.
            calculate();
            // Requests the current recommendation page; after initData this is page 1.
            mPresenter.getGuestLikeList(page, limit);
        }


    }

    @Override
    public void getCartFailed() {
        // Only while a refresh is open does a failure end it and still go on to the
        // recommendations.
        if (isRefresh) {
            refreshLayout.finishRefresh();
            isRefresh = false;
            mPresenter.getGuestLikeList(page, limit);//刷新列表之后 会去猜你喜欢
        }
    }

    @Override
    public void getGuestLikeListSucceed(List<GuestLikeInfo> guestLikeInfos) {
        // The page advances before the empty check, so an empty or null result still moves to the
        // next page.
        page++;
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            isLoadMore = false;
        }
        if (guestLikeInfos == null || guestLikeInfos.size() == 0) {
            return;
        }
        List<GuestLikeInfo> guestLikeInfoList = new ArrayList<>();
        guestLikeInfoList.addAll(guestLikeInfos);
        RecommendBean recommendBean = new RecommendBean(guestLikeInfoList);
        recommendBean.setItemType(4);
        // The first non-empty page adds a single type-4 row holding its own copy of the list.
        // Later pages add to the adapter's recommendation list instead of adding rows.
        if (!isAddRecommend) {
            datas.add(recommendBean);
            isAddRecommend = true;
            // Counted only when the row is first added, not on later pages.
            otherItems++;
        } else {
            mAdapter.getLikeInfos().addAll(guestLikeInfos);
        }
        if (mAdapter.getRecommendRvAdapter() != null)
            mAdapter.getRecommendRvAdapter().notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGuestLikeListFailed() {
        // Only the pull-down refresh indicator is handled here; isLoadMore is left as it is.
        if (isRefresh) {
            refreshLayout.finishRefresh();
            isRefresh = false;
        }
    }

    private List<CartItemBean> getData()
    {
        otherItems = 0;
        List<CartItemBean> cartListBeans = new ArrayList<>();
        for (int i = 0; i < 2; i++)
        {
            ShopBean shop = new ShopBean();
            shop.setBrand_name("解忧杂货铺 第" + (i + 1) + "分店");
            shop.setItemType(1);
            cartListBeans.add(shop);
            for (int j = 0; j < 3; j++)
            {
                GoodsBean goods = new GoodsBean();
                goods.setItemType(2);
                goods.setItemId(((j + 1) * 10 + j));
                goods.setName("忘忧水 " + (j + 1) + " 代");
                goods.setPrice_fee(j + 1);
                goods.setGroupId(i);//以绑定
                cartListBeans.add(goods);
            }
        }

        List<GoodsBean> loseGoods = new ArrayList<>();
        GoodsBean goods = new GoodsBean();
        goods.setItemType(3);
        goods.setName("失效商品");
        cartListBeans.add(goods);
        otherItems++;

        GoodsBean guestLike = new GoodsBean();
        guestLike.setItemType(4);
        guestLike.setName("为你推荐");
        cartListBeans.add(guestLike);
        otherItems++;

        if ((cartListBeans.size() - otherItems) == 0) {
            isEmpty = true;
        } else
            isEmpty = false;

        return cartListBeans;
    }

    @SingleClick
    @OnClick({R.id.iv_back, R.id.checkbox_all, R.id.tv_collect, R.id.tv_delete, R.id.tv_pay,R.id.ll_checkbox_all})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.checkbox_all://全选，底部全选
                // The click has already toggled the checkbox, so its new state is passed on to all
                // rows.
                mAdapter.checkedAll(((CheckBox) v).isChecked());
                break;
            case R.id.ll_checkbox_all:
                // Clicking the surrounding row does not toggle the box, so it is flipped here
                // before being applied.
                checkboxAll.setChecked(!checkboxAll.isChecked());
                mAdapter.checkedAll(checkboxAll.isChecked());
                break;
            case R.id.tv_collect://移入收藏
                if (isEditing) {
                    if (totalCheckedCount == 0)
                        Toast.makeText(mContext, "请勾选你要移入收藏的商品", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_delete://删除
                if (isEditing) {
                    if (totalCheckedCount == 0)
                        Toast.makeText(mContext, "请勾选你要删除的商品", Toast.LENGTH_SHORT).show();
                    else {
                        // Sends the ids from the last calculate() and removes the checked rows
                        // locally without waiting for the server's answer.
                        mPresenter.cartDestroy(carts);//删除 carts
                        mAdapter.removeChecked();//适配器也删除
                        // If only invalid or recommendation rows remain, the cart is treated as
                        // empty and edit mode ends.
                        if ((mAdapter.getData().size() - otherItems) == 0) {
                            isEditing = false;
                            setEditStatus(isEditing);
                            tvAction.setVisibility(View.GONE);
                            mAdapter.setEmpty();
                        }
                    }
                }
                break;
            case R.id.tv_pay://去结算
                if (totalCheckedCount == 0) {
                    Toast.makeText(mContext, "你还没有选择任何商品", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, WriteOrderActivity.class);
                    // Type 0 together with the checked ids opens the order screen, and the result
                    // comes back under CartRequestCode (100).
                    intent.putExtra("type",0);//来自购物车
                    intent.putExtra("cart",carts);//去结算
                    IntentUtil.startActivityFroResultWithAnim(ShoppingCartFragment.this, intent,CartRequestCode);
                }
                break;
        }
    }

    /**
     * Walks all adapter rows and counts only type-2 goods. For checked goods it adds price times
     * amount and the id. E.g. checked id 7 at 2.5 × 2 and id 9 at 10 × 1 give totalPrice 15.0 and
     * carts "7,9".
     */
    private void calculate()
    {
         totalCount = 0;
         totalCheckedCount = 0;
         totalPrice = 0.00;
        isAppend = false;
        StringBuffer stringBuffer = new StringBuffer();
        // Counts every non-goods row (headers, the invalid group, recommendations) so that it can
        // be compared with the list size below.
        int other = 0;
        if (mAdapter.getData() != null)
        {
            for (ICartItem t : mAdapter.getData())
            {
                //只统计商品
                if (t.getItemType() == 2)
                {
                    totalCount += 1;
                    if (t.isChecked())
                    {
                        totalCheckedCount += 1;
                        //只有被选中的才进行处理
                        double price = ((GoodsBean) t).getPrice_fee();
                        int amount = ((GoodsBean) t).getAmount();
                        totalPrice += (price * amount);
                        String id = ((GoodsBean) t).getId()+"";
                        stringBuffer.append(id).append(",");
                        isAppend = true;
                    }
                }
                else
                    other++;
            }
        }
        if (isAppend)
        {
            // Drops the trailing comma, turning "7,9," into "7,9".
            carts = stringBuffer.toString().substring(0,stringBuffer.lastIndexOf(","));
        }
        else
        {
            carts = "";
        }
        Log.i(TAG, "----------->carts=" + carts);
        topToolbar.setTitle(getString(R.string.cart,totalCount));
        tvPay.setText(getString(isEditing?R.string.delete_X:R.string.go_settle_X,totalCheckedCount));
        tvTotalPrice.setText(getString(R.string.rmb_X,totalPrice));
        // Keeps select-all in step with the rows: it clears when nothing is checked or some goods
        // row is not. E.g. 2 headers plus 3 goods all checked: 3 + 2 equals 5 rows, so it stays
        // checked.
        if (checkboxAll.isChecked() && (totalCheckedCount == 0 || (totalCheckedCount + other) != mAdapter.getData().size()))//判断是否全选，底部全选
        {
            checkboxAll.setChecked(false);
        }
        // The reverse case: every goods row is checked, so select-all turns on.
        if (totalCheckedCount != 0 && !checkboxAll.isChecked() && ((totalCheckedCount + other) ==  mAdapter.getData().size()))
        {
            checkboxAll.setChecked(true);
        }

        if (totalCheckedCount == 0)
            tvPay.setBackgroundColor(getResources().getColor(R.color.ffe6e6e6));
        else
            tvPay.setBackgroundResource(R.drawable.tv_shape_ff6462_fa445b);


    }


    /**
     * Sticky, so an event posted while this fragment was not registered is still delivered when it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddCartEvent(AddCartEvent event) {
        Log.i(TAG, "------------>ShoppingCartFragment AddCartEvent: ");
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayEvent(PayEvent event) {
        String payEventMessage = event.getMessage();
        Log.i(TAG, "------------>ShoppingCartFragment onPayEvent: " + payEventMessage);
        // Only the "createOrder" message reloads the cart; other pay messages are only logged.
        if (payEventMessage.equals("createOrder")) {
            initData();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        Log.i(TAG, "------------>ShoppingCartFragment onLoginEvent: " + loginEvent.getMessage());
        // Refreshes the counters first. Only a logged-in state clears the rows and fetches the
        // cart again.
        calculate();
        isLogin = UserManager.getInstance().isLogin();
        if (isLogin) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.getCart();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checked first, since onDestroyView can run when registration did not happen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
