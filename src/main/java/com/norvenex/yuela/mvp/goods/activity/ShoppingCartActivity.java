/*
 * Screen that hosts a ShoppingCartFragment in its fragment container, using the layout hook,
 * dependency injection hook and setup hook of RxBaseActivity.
 */
package com.norvenex.yuela.mvp.goods.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.goods.contract.ShoppingCartActivityContract;
import com.norvenex.yuela.mvp.goods.presenter.ShoppingCartActivityPresenter;
import com.norvenex.yuela.mvp.main.fragment.ShoppingCartFragment;
import com.norvenex.yuela.utils.IntentUtil;

public class ShoppingCartActivity extends RxBaseActivity<ShoppingCartActivityPresenter> implements ShoppingCartActivityContract.View {

    @BindView(R.id.fragment_container)
    FrameLayout frameLayout;

    /**
     * Starting point for other screens; the launch itself is handed to IntentUtil with this class.
     */
    public static void open(Context context){
        IntentUtil.startActivity(context, ShoppingCartActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The body is empty, so this screen does no immersion-bar setup of its own.
     */
    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected void initEventAndData() {
        // Uses add, not replace, only when the container does not already hold a fragment, so
        // after a restore the one the fragment manager brought back is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // The commit is asynchronous, so the fragment is attached on a later pass of the main
            // thread, not before initEventAndData returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, ShoppingCartFragment.newInstance(1))
                    .commit();
        }

    }

    @Override
    protected void initInject() {
        // Through the activity component, this fills in the presenter field declared in
        // RxBaseActivity, as done by ShoppingCartActivity_MembersInjector.
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_cart;
    }
}
