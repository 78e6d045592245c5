/*
 * Search screen whose list and data source depend on the "type" extra. One value loads bought
 * goods into a product list, another loads friend orders, and any other value sets up no adapter
 * and calls no presenter method. initData prepares the views, picks the adapter, installs the
 * refresh, IME, text and touch listeners, and starts the first load. Every load goes through
 * loadData, which asks the presenter for page pageNum with the current keyword. The presenter
 * answers through showBoughtList or showFriendOrders; hideLoading ends any running refresh or
 * load-more, and touching the search box hides the list and disables pulling until the next load.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R2;
import com.norvenex.yuela.mvp.home.contract.SearchBoughtModule;
import com.norvenex.yuela.di.component.DaggerSearchBoughtComponent;
import com.norvenex.yuela.di.component.SearchBoughtComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.FriendOrderBean;
import com.norvenex.yuela.bean.OrderProductApplyBean;
import com.norvenex.yuela.bean.OrderReceiptBean;
import com.norvenex.yuela.bean.SearchBoughtBean;
import com.norvenex.yuela.mvp.home.presenter.SearchBoughtPresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.SearchBoughtProductListAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.SearchFriendOrderAdapter;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索采购/ 订单
 */
public class SearchBoughtActivity extends BaseActivity<SearchBoughtPresenter> implements SearchBoughtModule {

    /**
     * Its trimmed text becomes the keyword on submit, and its hint is reused in the prompt shown
     * for empty input.
     */
    @BindView(R2.id.et_search)
    ClearEditText etSearch;
    @BindView(R2.id.l_search)
    LinearLayout lSearch;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_message)
    TextView tvMessage;
    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R2.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R2.id.rlLayout)
    RelativeLayout rlLayout;

    /**
     * Latest search text. It is null until the user types or submits, so the first load started
     * from initData passes a null keyword.
     */
    private String keyword;
    /**
     * 1-based page index: set to 1 for a new search, a refresh or a cleared box, and incremented
     * by load-more.
     */
    private int pageNum;
    /**
     * Value of the "type" extra, read in initData; it picks both the adapter and which presenter
     * method loadData calls.
     */
    private String searchType;
    /**
     * Set true when an IME action starts a search, and reset to false by pull-to-refresh and
     * load-more.
     */
    private boolean searchTriggered;

    /**
     * Created only for the "申请返场" type. The adapter is built around boughtList, so changing that
     * list and notifying the adapter updates the screen.
     */
    private SearchBoughtProductListAdapter productAdapter;
    private List<SearchBoughtBean> boughtList;

    private SweetAlertDialog loadingDialog;

    /**
     * Created only for the "订单回执" type, mirroring productAdapter and boughtList.
     */
    private SearchFriendOrderAdapter friendOrderAdapter;
    private List<FriendOrderBean> friendOrderList;

    //加载数据
    private void loadData() {
        // Shows the list again and restores its background and pulling, undoing what a touch on
        // the search box did.
        rlvList.setVisibility(View.VISIBLE);
        smartRefresh.setBackgroundColor(getResources().getColor(2131034178));
        setRefreshEnabled(true);
        // If searchType matches neither value, the presenter is not called, although the list is
        // still shown and pulling is enabled.
        if (TextUtils.equals("申请返场", searchType)) {
            mPresenter.loadBoughtGoods(pageNum, keyword);//获取Goods
        } else if (TextUtils.equals("订单回执", searchType)) {
            mPresenter.loadFriendOrders(pageNum, keyword);  //获取订单
        }
    }

    @Override
    public void showBoughtList(List<SearchBoughtBean> searchBoughtBeans) {
        rlvList.setVisibility(View.VISIBLE);
        smartRefresh.setBackgroundColor(getResources().getColor(2131034178));
        // Page 1 replaces the contents and later pages append, because the adapter reads
        // boughtList directly.
        if (pageNum == 1) {
            boughtList.clear();
        }
        boughtList.addAll(searchBoughtBeans);
        // The flag passed to setEnableLoadMore depends on page length: 7 items passes false, 10 or
        // more passes true.
        if (searchBoughtBeans != null && searchBoughtBeans.size() < 10) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
            // The listener is set again on every response, replacing the previous one.
            productAdapter.setOnItemClickListener((view, viewType, data, position) -> {
                //列表项点击不做处理
            });
        }
        // Hides the cursor and the keyboard once results arrive; a later touch on the box makes
        // the cursor visible again.
        etSearch.setCursorVisible(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    @Override
    public void onReceiptLoaded(OrderReceiptBean orderReceiptBean) {
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter's view holders before the base class is destroyed, while rlvList is
        // still bound.
        DefaultAdapter.releaseAllHolder(rlvList);
        super.onDestroy();
    }


    @OnClick({R2.id.tv_message, R2.id.iv_back})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick are expected here; any other id throws.
        switch (view.getId()) {
            case R2.id.tv_message:
                // Uses the same check as the IME path, but this path leaves searchTriggered
                // unchanged.
                keyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    // The prompt is built from the hint, so the type-specific hint set in initData
                    // appears in the message.
                    showMessage( "请" + etSearch.getHint().toString());
                } else {  //handle search logic
                    DeviceUtils.hideSoftKeyboard(this, view);
                    pageNum = 1;
                    loadData();
                }
                break;
            case R2.id.iv_back:
                // killMyself() finishes the activity.
                killMyself();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    public void showFriendOrders(List<FriendOrderBean> friendOrderBeans) {
        rlvList.setVisibility(View.VISIBLE);
        smartRefresh.setBackgroundColor(getResources().getColor(2131034178));
        // Follows the same rules as showBoughtList: page 1 replaces the list, and load-more stays
        // on only for a full page. For example, a page of 10 keeps load-more on, so the next pull
        // requests pageNum 2.
        if (pageNum == 1) {
            friendOrderList.clear();
        }
        friendOrderList.addAll(friendOrderBeans);
        if (friendOrderBeans != null && friendOrderBeans.size() < 10) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }
        if (friendOrderAdapter != null) {
            friendOrderAdapter.notifyDataSetChanged();
            friendOrderAdapter.setOnItemClickListener((view, viewType, data, position) -> {
                //列表项点击不做处理
            });
        }
        etSearch.setCursorVisible(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more animation, whichever of them started the
        // request.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
        if (loadingDialog != null) {
            // Plays the dismiss animation, then dismisses at once, and drops the reference so a
            // later call skips this block.
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 打开搜索页，type 决定搜索的内容
     */
    public static void start(Context context, String type) {
        // initData reads this extra back as searchType; only the two values compared there produce
        // a working search.
        Intent intent = new Intent(context, SearchBoughtActivity.class);
        intent.putExtra("type", type);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes in the app component and this activity as the module, then builds the component
        // and injects this activity.
        SearchBoughtComponent.Builder builder = DaggerSearchBoughtComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131427448;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be read first, because the adapter choice and the hint set below depend on it.
        searchType = getIntent().getStringExtra("type");
        ImmersionBar.setTitleBar(SearchBoughtActivity.this, lSearch);
        ivBack.setVisibility(View.VISIBLE);
        tvMessage.setText("搜索");
        tvMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvMessage.setTextColor(getResources().getColor(2131034168));
        // setTextSize(float) treats its argument as sp, so the pixel value from dip2px is read as
        // sp. For example, at density 3 about 15 is passed and shown as 15sp.
        tvMessage.setTextSize(ArmsUtils.dip2px(this, 5f));
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        // The keyboard starts visible with the box focused; the result callbacks later switch it
        // to always hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Pulling stays off until the loadData call at the end of initData turns it on.
        setRefreshEnabled(false);
        smartRefresh.setBackgroundColor(getResources().getColor(2131034439));

        if (TextUtils.equals("申请返场", searchType)) {
            boughtList = new ArrayList<>();
            productAdapter = new SearchBoughtProductListAdapter(boughtList, this, mPresenter);
            rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
            rlvList.setNestedScrollingEnabled(false);
            rlvList.setAdapter(productAdapter);
        } else if (TextUtils.equals("订单回执", searchType)) {
            etSearch.setHint("搜索关键字");
            friendOrderList = new ArrayList<>();
            friendOrderAdapter = new SearchFriendOrderAdapter(friendOrderList, this, mPresenter);
            rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
            rlvList.setNestedScrollingEnabled(false);
            rlvList.setAdapter(friendOrderAdapter);
        }

        //下拉刷新从第一页加载，上拉加载下一页
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                searchTriggered = false;
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                searchTriggered = false;
                pageNum++;
                loadData();
            }
        });

        // The loadData call at the end of initData turns load-more back on, until the first
        // response sets it from the page size.
        smartRefresh.setEnableLoadMore(false);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // SEARCH and DONE run the same steps, so either keyboard action key starts a
                // search, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行搜索操作
                    keyword = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        showMessage("请" + etSearch.getHint().toString());
                    } else {
                        searchTriggered=true;
                        DeviceUtils.hideSoftKeyboard(SearchBoughtActivity.this, v);
                        pageNum = 1;
                        loadData();
                    }
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 执行搜索操作
                    keyword = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        showMessage("请" + etSearch.getHint().toString());
                    } else {
                        searchTriggered=true;
                        DeviceUtils.hideSoftKeyboard(SearchBoughtActivity.this, v);
                        pageNum = 1;
                        loadData();
                    }
                    return true;
                }
                // Any other action is left to the default handling.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps keyword equal to the raw, untrimmed text, unlike the trimmed value read on
                // submit.
                keyword = s.toString();
                //当输入框为空时操作。
                if (TextUtils.isEmpty(s.toString())) {
                    pageNum=1;
                    loadData();
                }
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial press hides the list and disables pulling. Returning false lets
                // the EditText still take focus and place the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //获取焦点 点击输入框执行代码块
                    etSearch.setCursorVisible(true);
                    rlvList.setVisibility(View.GONE);
                    smartRefresh.setBackgroundColor(getResources().getColor(2131034439));
                    setRefreshEnabled(false);
                }
                return false;
            }
        });

        //首次加载数据
        pageNum = 1;
        // The first load uses whatever keyword is set, which is null on a fresh start.
        loadData();
    }

    @Override
    public void updateButtonState(OrderProductApplyBean orderProductApplyBean, int position) {
        // Updates only the first button of the item at position, in place, then redraws just that
        // row. This requires the "申请返场" type, where boughtList and productAdapter exist.
        SearchBoughtBean.ButtonsBean buttonsBean = boughtList.get(position).getButtons().get(0);
        buttonsBean.setIs_disabled(orderProductApplyBean.getIs_disabled());
        buttonsBean.setDisabled_reason(orderProductApplyBean.getDisabled_reason());
        buttonsBean.setButton_text(orderProductApplyBean.getButton_text());
        productAdapter.notifyItemChanged(position);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before handing it to ArmsUtils.makeText.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    private void setRefreshEnabled(boolean enabled) {
        // Both setEnableLoadMore and setEnableRefresh always receive the same flag.
        smartRefresh.setEnableLoadMore(enabled);
        smartRefresh.setEnableRefresh(enabled);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
    }
}
