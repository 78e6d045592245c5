/*
 * Searches the user's orders by keyword and keeps a local history of past keywords in Realm. On
 * start it opens a Realm instance and shows stored keywords as tags until a search runs. A search
 * from the button or a tag sets pageNum and searchKeyword, then loadOrders asks the presenter for
 * that page. The presenter answers through showOrders, showLoading and hideLoading, which read
 * pageNum and loadingEnabled to decide whether to replace or append rows and whether to show the
 * blocking dialog. Row buttons branch on a status code to dialogs, other screens or presenter
 * calls, and payment results arrive as an event tagged "pay_success".
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.OrderSearchView;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.CartOrderCalculateRequest;
import com.norvenex.yuela.bean.CartSkuBean;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.OrderSearchDataBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.di.component3.DaggerOrderSearchComponent;
import com.norvenex.yuela.mvp.home.ui.activity.OrderSettleCartActivity11;
import com.norvenex.yuela.mvp.home.ui.activity.PaySuccessActivity;
import com.norvenex.yuela.mvp.mine.presenter.OrderSearchPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.AllOrderListAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.FlowLayout;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 订单搜索页
 */
public class OrderSearchActivity extends BaseActivity<OrderSearchPresenter> implements OrderSearchView {
    /**
     * Header above the history tags; it is always shown or hidden together with flText, depending
     * on whether any keyword is stored or results are on screen.
     */
    @BindView(2131230945)
    ConstraintLayout clSearchTip;
    @BindView(R.id.fl_text)
    FlowLayout flText;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.l_search)
    LinearLayout lSearch;
    @BindView(R.id.refresh_home)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    private Dialog cancelDialog,wxPayDialog,deleteDialog;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * 1-based page to request next: reset to 1 for a new search or a refresh, incremented on
     * load-more; showOrders clears the list only when it is 1.
     */
    private int pageNum = 1;
    /**
     * Copied from loadOrders' argument so that showLoading, which takes no argument, knows whether
     * to show the blocking dialog; refresh and load-more pass false.
     */
    private boolean loadingEnabled;

    private AllOrderListAdapter orderAdapter;
    private List<OrderListBean> orderList;
    private SweetAlertDialog loadingDialog;
    /**
     * Keyword sent with every page request; only the search button and history tags set it, so
     * refresh and load-more reuse the last submitted keyword even if the text box has changed.
     */
    private String searchKeyword;
    /**
     * Taken from the last order whose row button was tapped; the payment result screens and
     * buyAgain read them later.
     */
    private String orderId,payMoney;
    /**
     * Opened in initData and closed in onDestroy; every history read, write and delete in this
     * class goes through it.
     */
    private Realm    realm;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    
    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(rlvList);
        if (realm != null) realm.close();
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view, so the injected presenter can call
        // back into the OrderSearchView methods below.
        DaggerOrderSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131427447;
    }



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ImmersionBar pads the search bar by the status-bar height so the bar is not drawn under
        // the status bar.
        ImmersionBar.setTitleBar(this, lSearch);
        ivBack.setVisibility(View.VISIBLE);
        tvMessage.setText("搜索");
        tvMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvMessage.setTextColor(getResources().getColor(2131034168));
        etSearch.setHint("商品名称/收件人/手机号/订单号");
        tvMessage.setTextSize(ArmsUtils.dip2px(this, 5.0f));
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        // Pull-to-refresh and load-more stay off until the first search, so pulling the history
        // view sends no request.
        setRefreshEnabled(false);
        smartRefresh.setBackgroundColor(getResources().getColor(2131034439));
        //需要弹出软键盘
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        realm = Realm.getDefaultInstance();
        // The history header and tags appear only if at least one keyword is stored; the result
        // list stays hidden until a search.
        List<OrderSearchDataBean> list = queryHistory();
        if (list.isEmpty()){
            clSearchTip.setVisibility(View.GONE);
            flText.setVisibility(View.GONE);
        }else {
            clSearchTip.setVisibility(View.VISIBLE);
            flText.setVisibility(View.VISIBLE);
            showHistoryTags(list);
        }
        rlvList.setVisibility(View.GONE);
        orderList = new ArrayList<>();
        // The adapter gets the same orderList instance that showOrders later clears and fills
        // before calling setList.
        orderAdapter = new AllOrderListAdapter(OrderSearchActivity.this, 2131427696, orderList);
        rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvList.setAdapter(orderAdapter);
        // Shown by the adapter when a search returns no orders; only the title line is made
        // visible and given text.
        View emptyView = LayoutInflater.from(this).inflate(2131427746, null);
        TextView tvNoDataTitle = emptyView.findViewById(R.id.tv_no_data_title);
        TextView tvNoDataContent = emptyView.findViewById(R.id.tv_no_data_content);
        tvNoDataTitle.setVisibility(View.VISIBLE);
        tvNoDataTitle.setText("暂无匹配订单");
        tvNoDataTitle.setTextColor(getResources().getColor(2131034172));
        orderAdapter.setEmptyView(emptyView);
        orderAdapter.setButtonListener(new AllOrderListAdapter.ButtonClickListener() {
            @Override
            public void onButtonClick(OrderListBean order, int position, int status, TextView tv) {
                // Drops rapid repeat taps so one tap cannot open two dialogs or send two requests.
                if (MyUtils.isDoubleClick()) return;
                // Stored before branching so later payment callbacks and buyAgain refer to this
                // order.
                payMoney = order.getMoney();
                orderId = order.getId();
                List<OrderListBean.ItemsBean> items = order.getItems();
                // Status 1 (cancel) and 6 (confirm receipt) go through a confirmation dialog
                // titled with the button text; 9, 7 and 2 open other screens; 3, 12, 5 and 4 call
                // the presenter; 13 buys again; any other value does nothing.
                switch (status) {
                    case 1:
                    case 6:
                        showOrderActionDialog(order, status, tv.getText().toString());
                        break;
                    case 9:
                        String itemId = order.getNo();
                        ApplySalesActivity.start(OrderSearchActivity.this, orderId, orderId, itemId);
                        break;
                    case 7:
                        EvaluateActivity.start(OrderSearchActivity.this, orderId);
                        break;
                    case 3:
                        deleteOrder(orderId);
                        break;
                    case 12:
                        mPresenter.remindOrder(orderId, tv);
                        break;
                    case 5:
                        // With exactly one express id the logistics screen opens directly; with
                        // several, the presenter queries them by order id; with a null or empty
                        // list a message is shown.
                        List<String> ids = order.getExpress_ids();
                        if (ids != null && !ids.isEmpty()) {
                            if (ids.size() == 1)
                                LogisticsInfoActivity.startByOrderItem(OrderSearchActivity.this, ids.get(0), false);
                            else mPresenter.queryExpress(orderId);
                        } else showMessage("暂无物流信息");
                        break;
                    case 4:
                        // Only the first item's id is sent, as a string; items must be non-null
                        // and non-empty here, or this line throws.
                        mPresenter.applyProductReturn(items.get(0).getId() + "");
                        break;
                    case 2:
                        AddressAddActivity.start(OrderSearchActivity.this, "修改地址", orderId);
                        break;
                    case 13:
                        buyAgain(order);
                        break;
                    default:
                        break;
                }
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so showOrders replaces the rows, while load-more asks
                // for the next page and the rows are appended; neither shows the loading dialog.
                pageNum = 1;
                loadOrders(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadOrders(false);
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the search box switches back to history mode: it hides the results,
                // disables the pull gestures and rebuilds the tags from storage.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etSearch.setCursorVisible(true);
                    rlvList.setVisibility(View.GONE);
                    smartRefresh.setBackgroundColor(getResources().getColor(2131034439));
                    setRefreshEnabled(false);
                    if (queryHistory().isEmpty()){
                        clSearchTip.setVisibility(View.GONE);
                        flText.setVisibility(View.GONE);
                    }else {
                        clSearchTip.setVisibility(View.VISIBLE);
                        flText.setVisibility(View.VISIBLE);
                        showHistoryTags(queryHistory());
                    }

                }
                // Returning false leaves the touch to the EditText's own handling, so the cursor
                // and keyboard still work.
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_message,  R.id.iv_delete})
    public void onViewClicked(View view) {
        if (MyUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_message:
                // The trimmed text becomes the keyword; blank input shows a prompt and returns
                // before anything is saved or queried.
                searchKeyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchKeyword)) {
                    showMessage("请输入搜索关键字");
                    return;
                }
                DeviceUtils.hideSoftKeyboard(OrderSearchActivity.this,view);
                // saveSearchKeyword stores the untrimmed box text, while the query below uses the
                // trimmed keyword.
                saveSearchKeyword();
                pageNum = 1;
                loadOrders(true);
                break;

            case R.id.iv_delete:
                showDeleteHistoryDialog("是否删除搜索历史","");
                break;
            default:
                // Only the three ids in the annotation are bound to this method, so any other id
                // is rejected.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }
    /**
     * 订单弹窗操作
     *
     * @param orderBean 订单数据
     * @param type      操作类型
     * @param title     弹窗标题
     */
    private void showOrderActionDialog(OrderListBean orderBean, int type, String title) {
        // Only types 1 and 6 are passed in here; any other type would leave the message empty.
        String content = "";
        if (type == 1) {
            content = "是否确认取消订单？";
        } else if (type == 6) {
            content = "请确认您已经收到商品？";
        }
        cancelDialog = AppDialog.showTwoBtnDialog(OrderSearchActivity.this, true,
                title, getResources().getColor(2131034168), content, getResources().getColor(2131034171),
                "取消", getResources().getColor(2131034169),
                "确定", (getResources().getColor(2131034165)), new AppDialog.DialogClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {
                        // Sends the id of the order the dialog was opened for, not the shared
                        // orderId field.
                        if (type == 1)
                            mPresenter.cancelOrder(orderBean.getId());
                        else if (type == 6) mPresenter.confirmOrder(orderBean.getId());
                    }

                    @Override
                    public void onDismiss() {
                        // Clearing the field lets the next dialog start fresh.
                        if (cancelDialog != null) {
                            cancelDialog.cancel();
                            cancelDialog = null;
                        }

                    }
                });
    }

    /**
     * 保存历史记录
     */
    private void saveSearchKeyword() {
        String text = etSearch.getText().toString();
        if (!TextUtils.isEmpty(text)){
            OrderSearchDataBean  dataBean = new OrderSearchDataBean();
            dataBean.setInputText(text);
            // The live results size is read inside the transaction. For example, with 10 stored
            // records, size() > 9 is true, so the first record in query order is deleted and the
            // new one added, keeping 10.
            RealmResults<OrderSearchDataBean> results = realm.where(OrderSearchDataBean.class).findAll();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    // 已满十条时先删掉一条
                    if (results.size() > 9) results.deleteFirstFromRealm();
                    realm.copyToRealm(dataBean, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                }
            });
        }

    }
    /**
     * 查询本地存储的历史记录
     */
    private List<OrderSearchDataBean> queryHistory(){
        RealmResults<OrderSearchDataBean> results = realm
                .where(OrderSearchDataBean.class)
                .findAll();
        // copyFromRealm returns detached objects, so callers can reverse or keep the list outside
        // a transaction and after later deletions.
        List<OrderSearchDataBean> copy = realm.copyFromRealm(results);
        return copy;
    }
    @Subscriber(tag = "pay_success")
    public void paySuccess(boolean isSuccess) {
        // True opens the result screen as a success and reloads the list; false opens it as a
        // failure with the same order id and amount.
        if (isSuccess) showPaySuccess();
        else {
            showPayFailed();
        }

    }
    /**
     * 支付返回失败页面
     */
    private void showPayFailed() {
        PaySuccessActivity.start(this, "支付失败", orderId, payMoney);
    }
    /**
     * 支付返回成功页面
     */
    private void showPaySuccess() {
        // Tells other order lists to refresh, then reloads page 1 here without the blocking
        // dialog.
        EventBus.getDefault().post(true, "refresh_order_list");
        PaySuccessActivity.start(this, "支付成功", orderId, payMoney);
        pageNum = 1;
        loadOrders(false);
    }
    /**
     * 清空历史记录
     */
    private void clearHistory(){
        // Deletes every stored keyword in one transaction, then empties and hides the tag strip.
        RealmResults<OrderSearchDataBean> results = realm.where(OrderSearchDataBean.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                //清空数据
                results.deleteAllFromRealm();
            }
        });
        if (flText!=null)flText.removeAllViews();
        clSearchTip.setVisibility(View.GONE);
        flText.setVisibility(View.GONE);
    }

    /**
     * 展示历史搜索记录
     */
    private void showHistoryTags(List<OrderSearchDataBean> list ) {

        // Old tags are removed first, so repeated calls do not stack duplicates.
        if (flText!=null)flText.removeAllViews();
        if (list.isEmpty()){
            clSearchTip.setVisibility(View.GONE);
            flText.setVisibility(View.GONE);
            return;
        }else {
            clSearchTip.setVisibility(View.VISIBLE);
            flText.setVisibility(View.VISIBLE);
        }
        // Reverses the detached copy in place, so tags appear in the opposite of query order;
        // stored data is unchanged.
        Collections.reverse(list);
        for (int i = 0; i < list.size(); i++) {
            final TextView tagView = new TextView(this);
            tagView.setPadding(28, 10, 28, 10);
            tagView.setText(list.get(i).getInputText());
            tagView.setMaxEms(10);
            tagView.setSingleLine();
            tagView.setBackgroundResource(2131166040);
            // The first tag gets a 12dp left margin, and later tags get 8dp.
            if (i == 0) {
                layoutParams.setMargins(ArmsUtils.dip2px(this, 12), ArmsUtils.dip2px(this, 5), ArmsUtils.dip2px(this, 0), ArmsUtils.dip2px(this, 5));
            } else if (i == list.size()) {
                layoutParams.setMargins(ArmsUtils.dip2px(this, 8), ArmsUtils.dip2px(this, 5), ArmsUtils.dip2px(this, 12), ArmsUtils.dip2px(this, 5));

            }else {
                layoutParams.setMargins(ArmsUtils.dip2px(this, 8), ArmsUtils.dip2px(this, 5), ArmsUtils.dip2px(this, 0), ArmsUtils.dip2px(this, 5));

            }
            tagView.setLayoutParams(layoutParams);
            tagView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Tapping a tag searches with its text and shows the loading dialog; the
                    // keyword is not saved to history again.
                    searchKeyword = tagView.getText().toString().trim();
                    etSearch.setText(searchKeyword);
                    DeviceUtils.hideSoftKeyboard(OrderSearchActivity.this,v);
                    pageNum = 1;
                    loadOrders(true);
                }
            });
            tagView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A non-empty label makes showDeleteHistoryDialog delete only the records that
                    // match this tag's text.
                    showDeleteHistoryDialog("确定删除这条历史记录",tagView.getText().toString().trim());
                    return false;
                }
            });
            flText.addView(tagView, layoutParams);

        }
    }

    /**
     * 按当前页码和关键字查询订单
     */
    private void loadOrders(boolean loadingEnabled) {
        // Switches to result mode before the request: the list is shown, history is hidden and the
        // pull gestures are enabled.
        rlvList.setVisibility(View.VISIBLE);
        smartRefresh.setBackgroundColor(getResources().getColor(2131034178));
        clSearchTip.setVisibility(View.GONE);
        flText.setVisibility(View.GONE);
        setRefreshEnabled(true);
        this.loadingEnabled = loadingEnabled;
        mPresenter.searchOrder(pageNum, searchKeyword);
    }

    /**
     * 获取订单列表
     */
    @Override
    public void showOrders(List<OrderListBean> orders) {
        rlvList.setVisibility(View.VISIBLE);
        smartRefresh.setBackgroundColor(getResources().getColor(2131034178));
        // Page 1 replaces the rows and later pages append. For example, a refresh sets pageNum to
        // 1, so the previous rows are cleared first.
        if (pageNum == 1) orderList.clear();
        orderList.addAll(orders);
        if (orderAdapter != null) {
            orderAdapter.setList(orderList);
        }
        // Once results arrive, the cursor is hidden and the keyboard is set to stay hidden.
        etSearch.setCursorVisible(false);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
         // A page with fewer than 10 rows is treated as the last one and load-more is turned off;
         // exactly 10 rows keeps it on.
         if (orders.size() <10){
            smartRefresh.setEnableLoadMore(false);
        }else {
            smartRefresh.setEnableLoadMore(true);
        }
    }

    public void deleteOrder(String orderId) {
        // Status 3 reaches here, and the order id is forwarded to the presenter's payOrder.
        mPresenter.payOrder(orderId);
    }

    @Override
    public void onOrdersChanged() {
        EventBus.getDefault().post(true, "refresh_order_list");
        // After a cancel or confirm, the list is reloaded from the first page with the loading
        // dialog, and other lists are told to refresh.
        pageNum = 1;
        loadOrders(true);

    }

    @Override
    public void showLoading() {
        // The dialog appears only when the last loadOrders asked for it; it is created once and
        // reused.
        if (loadingEnabled) {
            if (loadingDialog == null) loadingDialog = new SweetAlertDialog(this);
            if (!loadingDialog.isShowing()) loadingDialog.show();
        }
    }

    /**
     * Switches both pull gestures on or off together.
     */
    private void setRefreshEnabled(boolean isEnabled) {
        smartRefresh.setEnableLoadMore(isEnabled);
        smartRefresh.setEnableRefresh(isEnabled);
    }

    @Override
    public void hideLoading() {
        // Ends the dialog and both refresh states together, so the spinner stops whichever gesture
        // started the request.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }
    /**
     * 显示删除的dialog
     */
    private void showDeleteHistoryDialog(String title,String label) {
        // An empty label clears all history; otherwise only records whose inputText equals the
        // label are deleted and the tags are rebuilt from storage.
        deleteDialog = AppDialog.showTwoBtnCenterDialog(OrderSearchActivity.this, true,
                title, getResources().getColor(2131034168), "取消", getResources().getColor(2131034169),
                "确认", (getResources().getColor(2131034165)), new AppDialog.DialogClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {
                        if (TextUtils.isEmpty(label)) clearHistory();
                        else {
                            RealmQuery<OrderSearchDataBean> realmQuery =  realm.where(OrderSearchDataBean.class);
                            realmQuery.equalTo("inputText",label);
                            RealmResults<OrderSearchDataBean> result = realmQuery.findAll();
                            timber.log.Timber.d("删除的数据》》》"+result.size());
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(@NonNull Realm realm) {
                                    result.deleteAllFromRealm();
                                }
                            });
                            showHistoryTags(queryHistory());


                        }

                    }

                    @Override
                    public void onDismiss() {
                        if (deleteDialog != null) {
                            deleteDialog.cancel();
                            deleteDialog = null;
                        }

                    }
                });
    }  @Override
    public void startWxPay(PayWxBean payWxBean) {
        // Closes any open wxPayDialog before handing the payment parameters to
        // MyUtils.requestWxPay.
        if (wxPayDialog != null) wxPayDialog.dismiss();
        MyUtils.requestWxPay(payWxBean);
    }    /**
     * 再次购买
     */
    private void buyAgain(OrderListBean orderListBean) {

        // Only the first item goes into the request, with its sku, amount and source; an order
        // with no items does nothing.
        List<OrderListBean.ItemsBean> goodsList = orderListBean.getItems();
        if (goodsList != null && !goodsList.isEmpty()) {
            OrderListBean.ItemsBean itemsBean = goodsList.get(0);
            int skuId = itemsBean.getSku_id();
            int skuCount = itemsBean.getAmount();
            String booth = itemsBean.getOrder_source();
            CartOrderCalculateRequest cartOrderCalculateRequest = new CartOrderCalculateRequest();
            List<CartSkuBean> cartSkuList = new ArrayList<>();
            CartSkuBean cartSkuBean = new CartSkuBean();
            cartSkuBean.setSku_id(skuId);
            cartSkuBean.setNumber(skuCount);
            cartSkuBean.setOrder_source(booth);
            cartSkuList.clear();
            cartSkuList.add(cartSkuBean);
            cartOrderCalculateRequest.setBuy_sku_list(cartSkuList);
            cartOrderCalculateRequest.setInit_status(1);
            // Uses the orderId field set by the row button listener, which is the same order
            // passed in.
            cartOrderCalculateRequest.setBalance_order_id(orderId);
            OrderSettleCartActivity11.start(OrderSearchActivity.this, "", cartOrderCalculateRequest, "balance_pay");
        }
    }

}
