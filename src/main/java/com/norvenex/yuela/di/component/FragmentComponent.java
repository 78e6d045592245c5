/*
 * Declares the fragment-level Dagger component, which depends on AppComponent, uses FragmentModule
 * and is marked with FragmentScope. DaggerFragmentComponent implements it: a caller builds it with
 * both the module and AppComponent, then calls inject with a fragment to set that fragment's
 * presenter. getActivity exposes the Activity that the module provides. The call must pass a
 * reference whose declared type is one of the listed fragment classes, because overloads are
 * resolved at compile time.
 */
package com.norvenex.yuela.di.component;

import android.app.Activity;

import com.norvenex.yuela.di.module.FragmentModule;
import com.norvenex.yuela.di.scope.FragmentScope;
import com.norvenex.yuela.mvp.classify.fragment.ClassifyDetailFragment;
import com.norvenex.yuela.mvp.classify.fragment.ClassifyVpFragment;
import com.norvenex.yuela.mvp.login.fragment.LoginByPhoneFragment;
import com.norvenex.yuela.mvp.login.fragment.LoginByPwFragment;
import com.norvenex.yuela.mvp.main.fragment.ClassifyFragment;
import com.norvenex.yuela.mvp.main.fragment.FindFragment;
import com.norvenex.yuela.mvp.main.fragment.GiftFragment;
import com.norvenex.yuela.mvp.main.fragment.HomeFragment;
import com.norvenex.yuela.mvp.main.fragment.MineFragment;
import com.norvenex.yuela.mvp.main.fragment.ShoppingCartFragment;
import com.norvenex.yuela.mvp.mine.coupon.fragment.CouponHadUsedFragment;
import com.norvenex.yuela.mvp.mine.coupon.fragment.CouponInvalidFragment;
import com.norvenex.yuela.mvp.mine.coupon.fragment.CouponNotUseFragment;
import com.norvenex.yuela.mvp.mine.order.fragment.AllOrderFragment;
import com.norvenex.yuela.mvp.mine.order.fragment.AppraiseOrderFragment;
import com.norvenex.yuela.mvp.mine.order.fragment.PaymentOrderFragment;
import com.norvenex.yuela.mvp.mine.order.fragment.ReceiveOrderFragment;
import com.norvenex.yuela.mvp.mine.order.fragment.ShipmentOrderFragment;
import com.norvenex.yuela.mvp.mine.reward.fragment.AgentMoneyNormalFragment;
import com.norvenex.yuela.mvp.mine.reward.fragment.AgentMoneyPrepayFragment;
import com.norvenex.yuela.mvp.user.fragment.CodeLoginFragment;
import com.norvenex.yuela.mvp.user.fragment.PdLoginFragment;

import dagger.Component;

/**
 * The implementing class caches its Activity in DoubleCheck, so each component instance hands out
 * a single Activity.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    // 提供Activity
    Activity getActivity();

    /**
     * Only fragment types with an overload here can be injected. Adding a fragment needs both a
     * new overload and a matching implementation in DaggerFragmentComponent that creates its
     * presenter.
     */
    void inject(LoginByPwFragment fragment);
    void inject(LoginByPhoneFragment fragment);
    void inject(HomeFragment fragment);
    void inject(ClassifyFragment fragment);
    void inject(FindFragment fragment);
    void inject(ShoppingCartFragment fragment);
    void inject(MineFragment fragment);
    /**
     * The three coupon fragments get their presenters from static factory methods rather than
     * direct constructors.
     */
    void inject(CouponNotUseFragment fragment);
    void inject(CouponHadUsedFragment fragment);
    void inject(CouponInvalidFragment fragment);
    void inject(AllOrderFragment fragment);
    void inject(ClassifyVpFragment fragment);
    void inject(AgentMoneyPrepayFragment fragment);
    void inject(AgentMoneyNormalFragment fragment);
    void inject(ClassifyDetailFragment fragment);
    void inject(CodeLoginFragment fragment);
    void inject(PdLoginFragment fragment);
    /**
     * These four order fragments, along with AllOrderFragment, each receive their own new
     * OrderPresenter.
     */
    void inject(PaymentOrderFragment fragment);
    void inject(ShipmentOrderFragment fragment);
    void inject(ReceiveOrderFragment fragment);
    void inject(AppraiseOrderFragment fragment);
    /**
     * Each overload returns void, so callers keep their own fragment reference after injection.
     */
    void inject(GiftFragment fragment);


}
