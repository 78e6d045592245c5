/*
 * Shows one tab of income records as an expandable list for the status chosen by the "title"
 * argument, with each record as a group and its products as children. initData maps the title to
 * statusType and starts loading. Refresh resets page to 1 and load-more increments it, both
 * through loadData. showIncomes clears the list on page 1, appends the rows, toggles the empty
 * layout, expands every group and decides whether more pages can load. The blocking loading dialog
 * appears only for the first request.
 */
package com.norvenex.yuela.mvp.mine.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.SettleView;
import com.norvenex.yuela.di.component3.DaggerSettleComponent;
import com.norvenex.yuela.bean.IncomesBean;
import com.norvenex.yuela.mvp.mine.presenter.SettlePresenter;
import com.norvenex.yuela.mvp.mine.ui.activity.SettleDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.adapter.IncomeOrderAdapter;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SettleFragment extends BaseFragment<SettlePresenter> implements SettleView {

    @BindView(R.id.eb_list)
    ExpandableListView ebList;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_empty_type)
    TextView tvEmptyType;
    @BindView(R.id.tv_empty_btn)
    TextView tvEmptyBtn;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private IncomeOrderAdapter settleAdapter;
    private List<IncomesBean.ListBean> incomes;
    private SweetAlertDialog loadingDialog;
    /**
     * Lets showLoading open the dialog once; later requests rely on the refresh layout's own
     * spinner.
     */
    private boolean firstLoad = true;
    private int statusType = -1; // 收入状态：-1 全部，0 待结算，1 已结算，2 失效
    private int page = 1;

    private void loadData() {
        mPresenter.loadIncomes(statusType, page);
    }

    @Override
    public void onDestroy() {
        if (settleAdapter != null) {
            settleAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
        // Null after the binding is cleared, so a late presenter callback is ignored here.
        if (smartRefresh != null) {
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
        if (firstLoad) {
            firstLoad = false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(getActivity());
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSettleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131427578, container, false);
    }

    /**
     * Required because the list's setNestedScrollingEnabled call exists only from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getArguments().getString("title");
        // A title outside the four cases leaves statusType at -1, the same as "全部".
        switch (title) {
            case "全部":
                statusType = -1;
                break;
            case "待结算":
                statusType = 0;
                break;
            case "已结算":
                statusType = 1;
                break;
            case "失效":
                statusType = 2;
                break;
        }
        incomes = new ArrayList<>();
        settleAdapter = new IncomeOrderAdapter(getActivity().getApplication(), incomes, title);
        ebList.setAdapter(settleAdapter);
        ebList.setDividerHeight(0);
        ebList.setChildDivider(getResources().getDrawable(2131165774));
        // Consumes group clicks so groups cannot collapse; with expandGroup in showIncomes, every
        // group stays open.
        ebList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        ebList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The group position indexes incomes directly and the child position indexes that
                // group's product list. Returning false leaves the click unconsumed.
                IncomesBean.ListBean listBean = incomes.get(groupPosition);
                IncomesBean.ListBean.ProductBean productBean = listBean.getProduct().get(childPosition);
                String order_item_id = productBean.getOrder_item_id();
                SettleDetailActivity.start(getActivity(), order_item_id, title);
                return false;
            }
        });
        // Lets the list and the refresh layout share nested scrolling.
        ebList.setNestedScrollingEnabled(true);
        smartRefresh.setEnableNestedScroll(true);
        //去掉父节点箭头
        ebList.setGroupIndicator(null);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void showIncomes(IncomesBean result) {
        result.getHeader();
        List<IncomesBean.ListBean> list = result.getList();

        // Page 1 replaces the old rows; later pages append to them.
        if (page == 1) {
            incomes.clear();
        }
        incomes.addAll(list);
        // Checks the whole list, not this page, so an empty later page keeps the existing rows
        // visible.
        if (incomes.isEmpty()) {
            tvEmptyType.setVisibility(View.VISIBLE);
            tvEmptyType.setText("暂无内容");
            Drawable topNull = mContext.getResources().getDrawable(2131165850);
            tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null, topNull, null, null);
            tvEmptyType.setTextColor(mContext.getResources().getColor(2131034172));
            tvEmptyBtn.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        if (settleAdapter != null) {
            settleAdapter.notifyDataSetChanged();
        }
        // Expands after notifyDataSetChanged so the new groups exist; with 3 records, groups 0 to
        // 2 are expanded.
        for (int i = 0; i < incomes.size(); i++) {
            ebList.expandGroup(i);
        }
        // Decided from this page's size: a page of 20 keeps load-more on, while page 2 returning 7
        // rows turns it off.
        if (list.size() < 20) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // The toast uses the activity as its context.
        com.jess.arms.utils.ArmsUtils.makeText(getActivity(), message);
    }
}
