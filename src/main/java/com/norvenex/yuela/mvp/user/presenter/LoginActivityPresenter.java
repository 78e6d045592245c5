/*
 * Sets up the login screen: a tab strip and a pager showing two fragments, code login first and
 * password login second. Optionally it also wires a title bar whose action text switches to
 * registration. init only builds the tabs, so the title bar listener exists only after initToolBar
 * has been called. Tab selection and page selection update each other, which keeps the strip and
 * the pager on the same page.
 */
package com.norvenex.yuela.mvp.user.presenter;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.mine.coupon.adapter.CouponPagerAdapter;
import com.norvenex.yuela.mvp.user.activity.RegisterActivity;
import com.norvenex.yuela.mvp.user.contract.LoginActivityContract;
import com.norvenex.yuela.mvp.user.fragment.CodeLoginFragment;
import com.norvenex.yuela.mvp.user.fragment.PdLoginFragment;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class LoginActivityPresenter extends RxPresenter<LoginActivityContract.View> implements LoginActivityContract.Presenter {
    @Inject
    public LoginActivityPresenter() {
    }

    /**
     * Each initTabLayout call appends two fragments here, so the fragment list matches the two
     * titles only after a single call.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles ;

    public void initToolBar(BlackStyleBackTitleBar titleBar) {
        titleBar.setOnBackTitleListener(new BlackStyleBackTitleBar.OnBackTitleListener() {
            @Override
            public void onClickActionText(BlackStyleBackTitleBar titleBar, TextView tvActionText) {
                super.onClickActionText(titleBar, tvActionText);
                // Registration opens first, and then this screen closes through a cast of the view
                // to Activity.
                RegisterActivity.open(mContext);
                ((Activity) mView).finish();
            }
        });
    }

    @Override
    public void init() {
        initTabLayout(mView.getTabLayout(), mView.getViewPager());
    }

    public void initTabLayout(SlidingTabLayout mTabLayout_2, final NoScrollViewPager viewPager) {
        // The titles are in the same order as the fragments: index 0 is code login and index 1 is
        // password login.
        mTitles = new String[]{mContext.getString(R.string.validate_code_login), mContext.getString(R.string.text_password_login)};
        mFragments.add(new CodeLoginFragment());
        mFragments.add(new PdLoginFragment());
        viewPager.setAdapter(new CouponPagerAdapter(mView.getFmManager(), mFragments, mTitles));
        mTabLayout_2.setViewPager(viewPager, mTitles);
        mTabLayout_2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap on a tab moves the pager here, and the page listener below moves the tab
                // when the page changes, so the two stay in step.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                mTabLayout_2.setCurrentTab(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        viewPager.setCurrentItem(0);
        // A limit of 2 covers both pages, so neither fragment is torn down while the other one is
        // shown.
        viewPager.setOffscreenPageLimit(2);

    }

}
