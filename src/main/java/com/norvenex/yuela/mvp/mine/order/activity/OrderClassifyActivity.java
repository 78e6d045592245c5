/*
 * Hosts an AllOrderFragment filtered by the "type" extra that open puts in the intent.
 * initEventAndData reads the type and adds the fragment to the container. initInject hands this
 * activity to the activity component for injection. The OrderContract.View methods here are empty
 * or return null, so this activity shows no order data of its own.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.mine.order.contract.OrderContract;
import com.norvenex.yuela.mvp.mine.order.fragment.AllOrderFragment;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderPresenter;
import com.norvenex.yuela.mvp.model.mine.OrderEntity;
import com.norvenex.yuela.utils.IntentUtil;

import java.util.List;

/**
 * 订单分类
 */
public class OrderClassifyActivity extends RxBaseActivity<OrderPresenter> implements OrderContract.View {
    /**
     * Read from the intent and passed to the fragment as its second argument.
     */
    int type;

    @BindView(R.id.fragment_container)
    FrameLayout frameLayout;

    public static void open(Context context, int type) {
        Intent intent = new Intent(context, OrderClassifyActivity.class);
        intent.putExtra("type", type);
        IntentUtil.startActivity(context, intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_classify;
    }

    @Override
    protected void initEventAndData() {

        // When the extra is absent this reads as 0, and 0 is what the fragment receives.
        type = getIntent().getIntExtra("type", 0);
        // Adds the fragment only when the container does not already hold one. The first
        // argument is always 1.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, AllOrderFragment.newInstance(1, type)).commit();
        }

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // This always returns null, so no RecyclerView is exposed to callers.
        return null;
    }

    @Override
    public void updateUI(List<OrderEntity> data) {

    }

    @Override
    public void onError() {

    }
}
