/*
 * Lists income orders, grouped, for one buyer and product, with pull-to-refresh and paging. start
 * puts the search text, buyer id and product id into the intent. initData shows either a titled
 * toolbar or a read-only search bar holding the text, sets up the expandable list and the refresh
 * listener, then calls loadData. loadData asks the presenter for the current page, and showIncomes
 * merges the result into incomeList, updates the empty view, expands every group and decides
 * whether more pages can load. page is the state shared between the refresh listener and
 * showIncomes.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.SearchResultView;
import com.norvenex.yuela.di.component3.DaggerSearchResultComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.IncomesBean;
import com.norvenex.yuela.mvp.mine.presenter.SearchResultPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.IncomeOrderAdapter;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsActivity extends BaseActivity<SearchResultPresenter> implements SearchResultView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.l_search)
    LinearLayout lSearch;
    @BindView(R.id.toolbarBack)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.eb_list)
    ExpandableListView ebList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_empty_type)
    TextView tvEmptyType;
    @BindView(R.id.tv_empty_btn)
    TextView tvEmptyBtn;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;

    private SweetAlertDialog loadingDialog;
    private IncomeOrderAdapter adapter;
    private List<IncomesBean.ListBean> incomeList;
    /**
     * One-based page number: reset to 1 on refresh, incremented on load-more, and read by
     * showIncomes to decide whether to replace or append.
     */
    private int page = 1;
    private String userIdBuy;
    private String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchResultComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String searchText = getIntent().getStringExtra("search_text");
        // This exact text selects the toolbar layout, with the text as its title; any other value
        // is shown in the search bar instead.
        if (TextUtils.equals("产生收益订单", searchText)) {

            toolbar.setVisibility(View.VISIBLE);
            lSearch.setVisibility(View.GONE);
            tvToolbarTitle.setText(searchText);

        } else {
            etSearch.setText(searchText);
        }

        ImmersionBar.setTitleBar(this, lSearch);
        ivBack.setVisibility(View.VISIBLE);
        tvMessage.setText("");
        tvMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvMessage.setTextColor(getResources().getColor(R.color.color_9C9C9C));
        float textSize = ArmsUtils.dip2px(SearchResultsActivity.this, 5.0F);
        tvMessage.setTextSize(textSize);
        // The search field is display-only on this screen.
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(false);
        etSearch.setEnabled(false);
        userIdBuy = getIntent().getStringExtra("user_id_buy");
        productId = getIntent().getStringExtra("product_id");
        incomeList = new ArrayList<>();
        if (adapter == null) {
            adapter = new IncomeOrderAdapter(this, incomeList, "title");
        } else {
            adapter.notifyDataSetChanged();
        }
        ebList.setAdapter(adapter);
        ebList.setDividerHeight(0);
        ebList.setChildDivider(getResources().getDrawable(R.drawable.bg_color));
        ebList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consume group clicks so groups stay expanded
                return true;
            }
        });
        ebList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Group and child positions index straight into incomeList and each group's
                // product list, so incomeList must stay in the order the list shows. Returning
                // false leaves the click unconsumed.
                String order_item_id = incomeList.get(groupPosition).getProduct().get(childPosition).getOrder_item_id();
                SettleDetailActivity.start(SearchResultsActivity.this, order_item_id, "title");
                return false;
            }
        });
        ebList.setNestedScrollingEnabled(true);
        smartRefresh.setEnableNestedScroll(true);
        ebList.setGroupIndicator(null);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before loading so showIncomes, seeing a page above 1, appends
                // instead of replacing.
                page++;
                loadData();
            }
        });
        loadData();
    }

    private void loadData(){
        mPresenter.searchIncomes(page, userIdBuy,productId);
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_results;
    }

    @Override
    protected void onDestroy() {
        // Drops the list and adapter references before the base teardown runs.
        if (incomeList != null) {
            incomeList = null;
        }
        if (adapter != null) {
            adapter = null;

        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_message})
    public void onViewClicked(View view) {
        // tv_message has no action; iv_back closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_message:
                break;
        }
    }

    /**
     * Lets only the first request show the dialog, so later requests rely on the refresh layout's
     * own indicators.
     */
    private boolean firstLoad = true;

    @Override
    public void hideLoading() {
        if (smartRefresh != null) {
            // Both are finished because hideLoading cannot tell which gesture started the request.
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The loading dialog is only shown for the first request
        if (firstLoad) {
            firstLoad = false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {

                loadingDialog.show();
            }
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showIncomes(IncomesBean listBeans) {
        listBeans.getHeader();
        List<IncomesBean.ListBean> list = listBeans.getList();
        // Page 1 replaces the rows and later pages append. Example: page 1 brings 10 rows, then
        // load-more brings page 2 with 4 rows, giving 14.
        if (page == 1) {
            incomeList.clear();
        }

        incomeList.addAll(list);
        if (incomeList.isEmpty()) {
            tvEmptyType.setVisibility(View.VISIBLE);
            tvEmptyType.setText("暂无内容");
            tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_no_content), null, null);
            tvEmptyType.setTextColor(getResources().getColor(R.color.color_9898A9));
            tvEmptyBtn.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {

            llEmpty.setVisibility(View.GONE);
        }


        if (adapter != null) {
            adapter.notifyDataSetChanged();

        }

        // Every group is expanded after each update, because group clicks are consumed and the
        // user cannot open groups by tapping.
        for (int i = 0; i < incomeList.size(); i++) {
            ebList.expandGroup(i);
        }
        // A page shorter than 10 rows is treated as the last one, so load-more is switched off.
        // Example: 4 rows on page 2 turn it off, while a full 10 keep it on.
        if (list.size() < 10) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }
    }


    /**
     * The three values come back in initData under the same keys; user_id_buy and product_id are
     * passed unchanged to every searchIncomes call.
     */
    public static void start(Context context, String searchText, String userIdBuy, String productId) {
        Intent intent = new Intent(context, SearchResultsActivity.class);
        intent.putExtra("search_text", searchText);
        intent.putExtra("user_id_buy", userIdBuy);
        intent.putExtra("product_id", productId);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // Shows the message as a toast through the application context.
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
