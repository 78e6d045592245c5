/*
 * Drives the delivery-address list screen by handing its views to the presenter, which loads the
 * addresses and handles the add action. `initEventAndData` registers for EventBus events, reads
 * the "from" extra, sets up the list with it and then asks for the addresses. An `AdressEvent`
 * posted from elsewhere reloads the list. `onDestroy` unregisters, matching the registration made
 * at startup.
 */
package com.norvenex.yuela.mvp.mine.address.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.event.AdressEvent;
import com.norvenex.yuela.mvp.mine.address.contract.AddressManagerActivityContract;
import com.norvenex.yuela.mvp.mine.address.presenter.AddressManagerActivityPresenter;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.utils.singclick.SingleClickAspect;
import com.norvenex.yuela.utils.singclick.XClickUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址管理
 */
public class AddressManagerActivity extends RxBaseActivity<AddressManagerActivityPresenter> implements AddressManagerActivityContract.View {

    /**
     * Origin tag read from the launching intent's "from" extra; it is null when the launcher
     * supplied none, and it is passed unchanged to the presenter's list setup.
     */
    String from;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.tv_do)
    TextView tvDo;
    @BindView(R.id.r_no_content)
    RelativeLayout rNoContent;
    @BindView(R.id.lv_address)
    ListView lvAddress;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    public static void open(Context context, String from) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        intent.putExtra("from", from);
        IntentUtil.startActivity(context, intent);
    }

    /**
     * Starts the screen through the for-result helper, so the given request code comes back to the
     * calling activity's result callback.
     */
    public static void open(Activity context, int requestCode, String from) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        intent.putExtra("from", from);
        IntentUtil.startActivityFroResultWithAnim(context, intent, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initInject() {
        // Fills `mPresenter` from the activity component; `initEventAndData` dereferences
        // `mPresenter`, so injection has to have run before it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Registering before the first load means an `AdressEvent` posted while the addresses load
        // still triggers a reload.
        EventBus.getDefault().register(this);
        from = getIntent().getStringExtra("from");
        // The list is set up with the origin before `getAddress` runs, so loaded data lands in an
        // already configured list.
        mPresenter.initListView(from);
        mPresenter.getAddress();
    }

    @Override
    public ListView getListView() {
        return lvAddress;
    }

    @Override
    public RelativeLayout getRNoContent() {
        return rNoContent;
    }

    @Override
    public TextView getTvNoContent() {
        return tvNoContent;
    }

    @Override
    public TextView getTvAdd() {
        return tvAdd;
    }


    /**
     * Both bound views lead to the same add-address action, so either button opens the same flow.
     */
    @SingleClick
    @OnClick({R.id.tv_add, R.id.tv_do})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                mPresenter.addNewAddressClick();
                break;
            case R.id.tv_do:
                mPresenter.addNewAddressClick();
                break;
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the reload can touch views whatever
     * thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdressEvent(AdressEvent adressEvent) {
        mPresenter.getAddress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The `isRegistered` check keeps `onDestroy` harmless when the activity is destroyed
        // before `initEventAndData` registered it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
