/*
 * Lists phone area codes and returns the chosen one as an event. initData binds the views, builds
 * a PhoneAreaAdapter over the countries list and asks the injected presenter to load. The
 * presenter answers through showPhoneArea, which flattens the grouped response into that same list
 * and refreshes the adapter. initData relies on setupActivityComponent having already injected
 * mPresenter.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.PhoneAreaBean;
import com.norvenex.yuela.di.component2.DaggerPhoneAreaComponent;
import com.norvenex.yuela.mvp.main.contract.PhoneAreaModule;
import com.norvenex.yuela.mvp.main.presenter.PhoneAreaPresenter;
import com.norvenex.yuela.mvp.main.ui.adapter.PhoneAreaAdapter;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择手机号地区: the area codes of auth/config, one row per country in the order of their
 * letter groups; a tap posts the code under "select_phone_area" (PhoneLoginActivity,
 * RegisterPhoneActivity) and closes the screen.
 */
public class PhoneAreaActivity extends BaseActivity<PhoneAreaPresenter> implements PhoneAreaModule {

    /**
     * Found in initData with findViewById rather than bound by annotation.
     */
    Toolbar toolbar;
    TextView tvToolbarTitle;
    RecyclerView recyclerView;

    /**
     * Given to the adapter in initData; showPhoneArea refills it in place before calling
     * notifyDataSetChanged.
     */
    private final List<PhoneAreaBean.AreaCodeListBean.CountryBean> countries = new ArrayList<>();
    private PhoneAreaAdapter adapter;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private SweetAlertDialog loadingDialog;

    /**
     * The Intent carries no extras; the context is only used to build it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneAreaActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_area;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneAreaComponent
                .builder()
                .appComponent(appComponent)
                .phoneAreaModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        recyclerView = findViewById(R.id.recycler_view);
        tvToolbarTitle.setText("选择国家和地区");
        adapter = new PhoneAreaAdapter(countries, this);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<PhoneAreaBean.AreaCodeListBean.CountryBean>() {
            @Override
            public void onItemClick(@NonNull android.view.View view, int viewType,
                                    @NonNull PhoneAreaBean.AreaCodeListBean.CountryBean data, int position) {
                // Only the country's code string is posted; PhoneLoginActivity adds a "+" when it
                // displays it.
                EventBus.getDefault().post(data.getCode(), "select_phone_area");
                // Finishing right after the post means a single tap both picks the code and closes
                // the screen.
                killMyself();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Loading starts only after the adapter is attached, so the response can refresh the list
        // at once.
        mPresenter.loadPhoneArea();
    }

    @Override
    public void showPhoneArea(PhoneAreaBean baseResult) {
        // Clearing first keeps a second response from appending to the old rows.
        countries.clear();
        // A null group list or a group whose country list is null is skipped rather than failing.
        // For example, group A with 2 countries and group B with null give 2 rows, in group order.
        if (baseResult.getArea_code_list() != null) {
            for (PhoneAreaBean.AreaCodeListBean group : baseResult.getArea_code_list()) {
                if (group.getCountry() != null) {
                    countries.addAll(group.getCountry());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // A second call while the dialog is showing does nothing, so dialogs never stack.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before the toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplication(), message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
