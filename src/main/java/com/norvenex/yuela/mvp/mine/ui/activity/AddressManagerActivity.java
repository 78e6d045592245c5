/*
 * Lists saved addresses in a RecyclerView and opens the add screen. initData creates the backing
 * list and adapter, passing on the isSelect flag from start(), then asks the presenter for
 * addresses. showAddressList refills the list in place and refreshes the adapter. Handlers for the
 * add_address and refresh_address_list tags open the add screen or reload the list. showLoading
 * and hideLoading drive one reused dialog.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.AddressManagerModule;
import com.norvenex.yuela.di.component3.AddressManagerComponent;
import com.norvenex.yuela.di.component3.DaggerAddressManagerComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.AddressListBean;
import com.norvenex.yuela.mvp.mine.presenter.AddressManagerPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.AddressListAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AddressManagerActivity extends BaseActivity<AddressManagerPresenter> implements AddressManagerModule {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    /**
     * Shared with the adapter, so it is cleared and refilled rather than replaced.
     */
    private List<AddressListBean> addressList;
    private AddressListAdapter addressAdapter;
    private SweetAlertDialog loadingDialog;

    public static void start(Context context, boolean isSelect) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        intent.putExtra("isSelect", isSelect);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    private void loadAddresses() {
        mPresenter.loadAddressList();
    }

    @Override
    public void showAddressList(List<AddressListBean> addressBeans) {
        // The add button is hidden when the result is empty and shown otherwise.
        addressList.clear();
        addressList.addAll(addressBeans);
        if (addressList.isEmpty()) {
            tvAdd.setVisibility(View.GONE);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
        }
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(tag = "add_address")
    public void getEditWXName(boolean isAdd) {
        if (isAdd) {
            AddressAddActivity.start(this, "添加地址", "");
        }
    }

    @Subscriber(tag = "refresh_address_list")
    public void refreshData(boolean refresh) {
        loadAddresses();
    }

    @OnClick(R.id.tv_add)
    @SingleClick
    public void onViewClicked() {
        AddressAddActivity.start(this, "添加地址", "");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131427360;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        AddressManagerComponent.Builder builder = DaggerAddressManagerComponent.newBuilder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("地址管理");
        boolean isSelect = getIntent().getBooleanExtra("isSelect", false);
        // A fresh backing list is made here, and the adapter built next wraps it along with
        // isSelect.
        addressList = new ArrayList<>();
        if (addressAdapter == null) {
            addressAdapter = new AddressListAdapter(addressList, getApplication(), isSelect);
        } else {
            addressAdapter.notifyDataSetChanged();
        }
        rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getApplication()));
        rlvList.setAdapter(addressAdapter);
        loadAddresses();
    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily and reused, and show is skipped while it is already visible
        // so repeated calls do not stack.
        if (loadingDialog == null) loadingDialog = new SweetAlertDialog(this);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran; otherwise it calls both the animated dismiss and
        // a plain dismiss.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }
}
