/*
 * Lists the banks the presenter loads, hands the tapped one's name to whoever listens on the event
 * bus, then closes. initData builds the adapter over the banks list before asking the presenter
 * for data. showBankList refills that same list in place, so the adapter always shows the latest
 * result.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.BankListBean;
import com.norvenex.yuela.di.component3.DaggerSelectCardComponent;
import com.norvenex.yuela.mvp.mine.contract.SelectCardView;
import com.norvenex.yuela.mvp.mine.presenter.SelectCardPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.BankListAdapter;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing the bank of the card being bound (BindCardActivity's bank row): the banks of
 * v1/user_auth/bankList; a tap hands the bank's name back under "select_bank" and closes.
 * Written from what stands beside it (SelectCardPresenter, SelectCardView, BankListAdapter).
 */
public class SelectCardActivity extends BaseActivity<SelectCardPresenter> implements SelectCardView {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rlv_bank)
    RecyclerView rlvBank;

    /**
     * Shared by reference with the adapter. It is only cleared and refilled, never replaced; a new
     * list object would leave the adapter showing the old one.
     */
    private final List<BankListBean> banks = new ArrayList<>();
    private BankListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectCardComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("选择银行");
        adapter = new BankListAdapter(banks, this);
        // Posts only the bank name under the tag "select_bank" and finishes; nothing else from the
        // bean is handed on.
        adapter.setOnItemClickListener((DefaultAdapter.OnRecyclerViewItemClickListener<BankListBean>)
                (view, viewType, data, position) -> {
                    EventBus.getDefault().post(data.getBank_name(), "select_bank");
                    killMyself();
                });
        rlvBank.setLayoutManager(new LinearLayoutManager(this));
        rlvBank.setAdapter(adapter);
        // Called last, once the adapter exists, because showBankList notifies it.
        mPresenter.loadBankList();
    }

    @Override
    public void showBankList(List<BankListBean> o) {
        banks.clear();
        // A null result leaves the list empty, so the screen shows no banks rather than the
        // previous ones.
        if (o != null) {
            banks.addAll(o);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }
}
