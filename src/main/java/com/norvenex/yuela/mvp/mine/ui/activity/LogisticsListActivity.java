/*
 * Lists express entries received as a sticky EventBus event tagged "express_list", not from a
 * presenter call. initData makes the adapter with an empty list and only then registers for sticky
 * events. That order lets a posted list reach getExpressListInfo, which passes it straight to the
 * adapter. onDestroy removes the sticky event so it is not delivered to a later instance, and the
 * loading hooks are no-ops.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.LogisticsListView;
import com.norvenex.yuela.di.component3.DaggerLogisticsListComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.mvp.mine.presenter.LogisticsListPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.ExpressListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LogisticsListActivity extends BaseActivity<LogisticsListPresenter> implements LogisticsListView {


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
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    /**
     * Created in initData before registration, because getExpressListInfo dereferences it.
     */
    private ExpressListAdapter expressAdapter;

    /**
     * Called for events tagged "express_list", including one already posted as sticky when
     * registerSticky runs; the received list replaces the adapter's content.
     */
    @Subscriber(tag = "express_list")
    public void getExpressListInfo(List<ExpressBean> expressListBeans) {
        expressAdapter.setList(expressListBeans);
    }

    @Override
    protected void onDestroy() {
        // Removing the sticky List event under this tag keeps a later instance from showing stale
        // entries.
        EventBus.getDefault().removeStickyEvent(List.class, "express_list");
        if (expressAdapter != null) {
            expressAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_logistics_list;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerLogisticsListComponent
                .builder()
                .appComponent(appComponent)
                .logisticsListModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("订单物流");
        expressAdapter = new ExpressListAdapter(this, 2131427772, new ArrayList<ExpressBean>());
        rlvList.setAdapter(expressAdapter);
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        // Registered last, after the adapter exists, since a sticky event may be delivered right
        // away.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }
}
