/*
 * Fragment that shows the lv_invalid_coupon list from fragment_coupon_invalid. initInject asks the
 * fragment component to inject this fragment, which fills mPresenter. initEventAndData then hands
 * list setup to the presenter, which reaches the list back through getListView.
 */
package com.norvenex.yuela.mvp.mine.coupon.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.mvp.mine.coupon.contract.CouponInvalidContract;
import com.norvenex.yuela.mvp.mine.coupon.presenter.CouponInvalidPresenter;

public class CouponInvalidFragment extends BaseFragment<CouponInvalidPresenter> implements CouponInvalidContract.View {
    @BindView(R.id.lv_invalid_coupon)
    ListView lvInvalidCoupon;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_invalid;
    }

    @Override
    protected void initEventAndData() {
        // This dereferences mPresenter, so the injection in initInject must already have run.
        mPresenter.initListView();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    public ListView getListView() {
        return lvInvalidCoupon;
    }
}
