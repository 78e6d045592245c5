/*
 * Fragment that shows the lv_had_used_coupon list from fragment_coupon_had_used. initInject asks
 * the fragment component to inject this fragment, which fills mPresenter. initEventAndData then
 * hands list setup to the presenter, which reaches the list back through getListView.
 */
package com.norvenex.yuela.mvp.mine.coupon.fragment;

import android.widget.ListView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.mvp.mine.coupon.contract.CouponHadUsedContract;
import com.norvenex.yuela.mvp.mine.coupon.presenter.CouponHadUsedPresenter;

public class CouponHadUsedFragment extends BaseFragment<CouponHadUsedPresenter> implements CouponHadUsedContract.View {
    @BindView(R.id.lv_had_used_coupon)
    ListView lvHadUsedCoupon;

    Unbinder unbinder;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_had_used;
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
        return lvHadUsedCoupon;
    }
}
