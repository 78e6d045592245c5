/*
 * Shows the user's balance and a paged list of balance records with pull-to-refresh and load-more,
 * plus a rules dialog. pageNum is shared state: refresh resets it to 1, load-more increments it,
 * and showBalance reads it to decide whether to replace or append rows. Load-more stays enabled
 * only while the latest response returned at least 20 rows. The rule from the latest response is
 * kept and shown in a dialog when the rules text is tapped.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.BalanceView;
import com.norvenex.yuela.di.component3.BalanceComponent;
import com.norvenex.yuela.di.component3.DaggerBalanceComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.BalanceBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.presenter.BalancePresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.BalanceListAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BalanceActivity extends BaseActivity<BalancePresenter> implements BalanceView {
    /**
     * The 1-based page requested by loadData; it has to match the page the next showBalance
     * answers, because showBalance uses it to choose between clearing and appending.
     */
    private int pageNum = 1;
    /**
     * Lets showLoading show its dialog only for the first request.
     */
    private boolean firstLoad = true;

    private void loadData() {
        mPresenter.loadBalance(pageNum);
    }
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.mtv_balance_num)
    MoneyTextView mtvBalanceNum;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.rlv_record)
    RecyclerView rlvRecord;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private BalanceListAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place, and the adapter picks up the
     * changes on notifyDataSetChanged.
     */
    private List<BalanceBean.ListBean> listData;
    private Dialog ruleDialog;


    private SweetAlertDialog loadingDialog;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_balance;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        BalanceComponent.Builder builder = DaggerBalanceComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText(R.string.balance_str);
        // This same list instance is handed to the adapter, so later clear and addAll calls must
        // keep using it rather than replace it.
        listData = new ArrayList<>();
        if (adapter == null) {
            adapter = new BalanceListAdapter(listData, getApplication());
        } else {
            adapter.notifyDataSetChanged();
        }
        rlvRecord.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getApplication()));
        rlvRecord.setAdapter(adapter);
        mtvBalanceNum.setRightTypeface();
        mtvBalanceNum.setLeftTypeface();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, so showBalance clears the list before adding rows.
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more asks for the next page; for example, after pages 1 and 2 this requests
                // page 3, and showBalance appends its rows.
                pageNum++;
                loadData();
            }
        });
        // Initial request for page 1.
        loadData();
    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            // Nulled so that the next show creates a new dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void showBalance(BalanceBean balanceBean) {
        // Kept for the rules tap; each response replaces it, and a null rule means no dialog
        // opens.
        rule = balanceBean.getRule();
        mtvBalanceNum.setRightText(MyUtils.numTwo(balanceBean.getBalance()));
        // Page 1 replaces the list, and later pages append to it.
        if (pageNum == 1) {
            listData.clear();
        }
        // A missing list adds no rows, matching the size check below.
        if (balanceBean.getList() != null) {
            listData.addAll(balanceBean.getList());
        }
        // Example: 20 returned rows keep load-more on, while 13 rows or a missing list turn it
        // off.
        if (balanceBean.getList() != null && balanceBean.getList().size() >= 20) {
            smartRefresh.setEnableLoadMore(true);
        } else {
            smartRefresh.setEnableLoadMore(false);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showLoading() {
        // the loading dialog is only shown for the first load; refreshes use the refresh header
        if (firstLoad) {
            firstLoad = false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        // Each request also ends the refresh header and load-more footer animations.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    @OnClick(R.id.tv_rules)
    public void onViewClicked() {
        // Ignores rapid repeat taps before opening the dialog.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        // No dialog opens until a response has supplied a rule.
        if (rule != null) {
            showRuleDialog(rule);
        }
    }

    private BalanceBean.RuleBean rule;

    private void showRuleDialog(final BalanceBean.RuleBean rule) {
        ruleDialog = AppDialog.showViewDialog(BalanceActivity.this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View viewLayout) {
                TextView ruleTitle = viewLayout.findViewById(R.id.tv_rule_title);
                TextView ruleContent = viewLayout.findViewById(R.id.tv_rule_content);
                TextView confirm = viewLayout.findViewById(R.id.tv_confirm);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ruleTitle.setText(rule.getTitle());
                StringBuilder contents = new StringBuilder();
                // A newline follows each content line, including the last.
                for (String str : rule.getContent()) {
                    contents.append(str + "\n");
                }
                ruleContent.setText(contents.toString());
            }

            @Override
            public void onDismiss() {
                // Clearing the field on dismiss means the next tap builds a new dialog.
                if (ruleDialog != null) {
                    ruleDialog.cancel();
                    ruleDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_remind_face_check;
            }
        });
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
