/*
 * Fragment that shows the lv_coupon list and the tv_submit view from fragment_coupon_not_use.
 * initInject asks the fragment component to inject this fragment, which fills mPresenter.
 * initEventAndData hides the submit view and then asks the presenter to fill the list, which the
 * presenter reaches through getListView.
 */
package com.norvenex.yuela.mvp.mine.coupon.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.mvp.mine.coupon.contract.CouponNotUseContract;
import com.norvenex.yuela.mvp.mine.coupon.presenter.CouponNotUsePresenter;

public class CouponNotUseFragment extends BaseFragment<CouponNotUsePresenter> implements CouponNotUseContract.View {
    @BindView(R.id.lv_coupon)
    ListView listViewCoupon;

    Unbinder unbinder;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_not_use;
    }

    @Override
    protected void initEventAndData() {
        // GONE both hides the submit view and frees its layout space, and this happens before the
        // list is filled.
        tvSubmit.setVisibility(View.GONE);
        // This dereferences mPresenter, so the injection in initInject must already have run.
        mPresenter.initListView();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    public ListView getListView() {
        return listViewCoupon;
    }
}
