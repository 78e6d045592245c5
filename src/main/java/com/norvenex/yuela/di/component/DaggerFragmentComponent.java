/*
 * Fills the presenter field of each listed fragment and exposes the Activity that FragmentModule
 * supplies. A caller goes through builder(), sets both the module and the app component, and calls
 * build(), which checks them and passes the Builder to the private constructor. initialize then
 * wraps the module's Activity factory in DoubleCheck, so getActivity returns one cached object for
 * each component instance. Each public inject overload forwards to a private helper that creates a
 * presenter and stores it in the fragment's mPresenter through
 * BaseFragment_MembersInjector.injectMPresenter. Presenters are never cached, so every inject
 * call, even a second one on the same fragment, builds a new presenter.
 */
package com.norvenex.yuela.di.component;

import android.app.Activity;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.di.module.FragmentModule;
import com.norvenex.yuela.di.module.FragmentModule_ProvideActivityFactory;
import com.norvenex.yuela.mvp.classify.fragment.ClassifyDetailFragment;
import com.norvenex.yuela.mvp.classify.fragment.ClassifyVpFragment;
import com.norvenex.yuela.mvp.classify.presenter.ClassifyDetailFragmentPresenter;
import com.norvenex.yuela.mvp.classify.presenter.ClassifyVpFragmentPresenter;
import com.norvenex.yuela.mvp.login.fragment.LoginByPhoneFragment;
import com.norvenex.yuela.mvp.login.fragment.LoginByPwFragment;
import com.norvenex.yuela.mvp.login.presenter.LoginPresenter;
import com.norvenex.yuela.mvp.main.fragment.ClassifyFragment;
import com.norvenex.yuela.mvp.main.fragment.FindFragment;
import com.norvenex.yuela.mvp.main.fragment.GiftFragment;
import com.norvenex.yuela.mvp.main.fragment.HomeFragment;
import com.norvenex.yuela.mvp.main.fragment.MineFragment;
import com.norvenex.yuela.mvp.main.fragment.ShoppingCartFragment;
import com.norvenex.yuela.mvp.main.presenter.ClassifyPresenter;
import com.norvenex.yuela.mvp.main.presenter.FindPresenter;
import com.norvenex.yuela.mvp.main.presenter.GiftFragmentPresenter;
import com.norvenex.yuela.mvp.main.presenter.HomePresenter;
import com.norvenex.yuela.mvp.main.presenter.MinePresenter;
import com.norvenex.yuela.mvp.main.presenter.ShoppingCartPresenter;
import com.norvenex.yuela.mvp.mine.coupon.fragment.CouponHadUsedFragment;
import com.norvenex.yuela.mvp.mine.coupon.fragment.CouponInvalidFragment;
import com.norvenex.yuela.mvp.mine.coupon.fragment.CouponNotUseFragment;
import com.norvenex.yuela.mvp.mine.coupon.presenter.CouponHadUsedPresenter_Factory;
import com.norvenex.yuela.mvp.mine.coupon.presenter.CouponInvalidPresenter_Factory;
import com.norvenex.yuela.mvp.mine.coupon.presenter.CouponNotUsePresenter_Factory;
import com.norvenex.yuela.mvp.mine.order.fragment.AllOrderFragment;
import com.norvenex.yuela.mvp.mine.order.fragment.AppraiseOrderFragment;
import com.norvenex.yuela.mvp.mine.order.fragment.PaymentOrderFragment;
import com.norvenex.yuela.mvp.mine.order.fragment.ReceiveOrderFragment;
import com.norvenex.yuela.mvp.mine.order.fragment.ShipmentOrderFragment;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderPresenter;
import com.norvenex.yuela.mvp.mine.reward.fragment.AgentMoneyNormalFragment;
import com.norvenex.yuela.mvp.mine.reward.fragment.AgentMoneyPrepayFragment;
import com.norvenex.yuela.mvp.mine.reward.presenter.AgentMoneyPresenter;
import com.norvenex.yuela.mvp.user.fragment.CodeLoginFragment;
import com.norvenex.yuela.mvp.user.fragment.PdLoginFragment;
import com.norvenex.yuela.mvp.user.presenter.CodeLoginFragmentPresenter;
import com.norvenex.yuela.mvp.user.presenter.PdLoginFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The suppression covers unchecked generic conversions anywhere in the class and does not change
 * behaviour.
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Assigned once, in initialize. After that, the first get() asks FragmentModule's factory for
   * the Activity and every later get() returns that same object.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Only build() calls this constructor, so fragmentModule has already passed its null check by
   * the time initialize reads it.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder starts with both fields null, and build() throws unless fragmentModule
   * and appComponent were both set first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the module object itself to the factory, so the Activity comes from the module that was
   * set on the builder at build time.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck computes the value on the first call and caches it, with locking so that two
    // threads making the first call at once still get the same Activity. Without it, each
    // getActivity call would ask the module again.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
  }

  @Override
  public Activity getActivity() {
    // The first call on a component triggers the module lookup, and later calls only read the
    // cached value.
    return provideActivityProvider.get();
  }

  /**
   * Each overload from here to the GiftFragment one only forwards to its private helper and
   * ignores the instance it returns. The overload is chosen at compile time by the argument's
   * declared type.
   */
  @Override
  public void inject(LoginByPwFragment fragment) {
    injectLoginByPwFragment(fragment);
  }

  @Override
  public void inject(LoginByPhoneFragment fragment) {
    injectLoginByPhoneFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(ClassifyFragment fragment) {
    injectClassifyFragment(fragment);
  }

  @Override
  public void inject(FindFragment fragment) {
    injectFindFragment(fragment);
  }

  @Override
  public void inject(ShoppingCartFragment fragment) {
    injectShoppingCartFragment(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(CouponNotUseFragment fragment) {
    injectCouponNotUseFragment(fragment);
  }

  @Override
  public void inject(CouponHadUsedFragment fragment) {
    injectCouponHadUsedFragment(fragment);
  }

  @Override
  public void inject(CouponInvalidFragment fragment) {
    injectCouponInvalidFragment(fragment);
  }

  @Override
  public void inject(AllOrderFragment fragment) {
    injectAllOrderFragment(fragment);
  }

  @Override
  public void inject(ClassifyVpFragment fragment) {
    injectClassifyVpFragment(fragment);
  }

  @Override
  public void inject(AgentMoneyPrepayFragment fragment) {
    injectAgentMoneyPrepayFragment(fragment);
  }

  @Override
  public void inject(AgentMoneyNormalFragment fragment) {
    injectAgentMoneyNormalFragment(fragment);
  }

  @Override
  public void inject(ClassifyDetailFragment fragment) {
    injectClassifyDetailFragment(fragment);
  }

  @Override
  public void inject(CodeLoginFragment fragment) {
    injectCodeLoginFragment(fragment);
  }

  @Override
  public void inject(PdLoginFragment fragment) {
    injectPdLoginFragment(fragment);
  }

  @Override
  public void inject(PaymentOrderFragment fragment) {
    injectPaymentOrderFragment(fragment);
  }

  @Override
  public void inject(ShipmentOrderFragment fragment) {
    injectShipmentOrderFragment(fragment);
  }

  @Override
  public void inject(ReceiveOrderFragment fragment) {
    injectReceiveOrderFragment(fragment);
  }

  @Override
  public void inject(AppraiseOrderFragment fragment) {
    injectAppraiseOrderFragment(fragment);
  }

  @Override
  public void inject(GiftFragment fragment) {
    injectGiftFragment(fragment);
  }

  /**
   * Creates a new LoginPresenter on each call and stores it in the fragment through the members
   * injector, then returns the same fragment.
   */
  private LoginByPwFragment injectLoginByPwFragment(LoginByPwFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new LoginPresenter());
    return instance;
  }

  /**
   * Uses the same presenter type as the password login fragment but receives its own
   * LoginPresenter instance, so the two fragments share no presenter state.
   */
  private LoginByPhoneFragment injectLoginByPhoneFragment(LoginByPhoneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new LoginPresenter());
    return instance;
  }

  /**
   * Any presenter this fragment held before the call is replaced by the new HomePresenter.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new HomePresenter());
    return instance;
  }

  private ClassifyFragment injectClassifyFragment(ClassifyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new ClassifyPresenter());
    return instance;
  }

  private FindFragment injectFindFragment(FindFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new FindPresenter());
    return instance;
  }

  private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new ShoppingCartPresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new MinePresenter());
    return instance;
  }

  /**
   * Gets its presenter from a static method on CouponNotUsePresenter_Factory instead of a direct
   * constructor call. The two other coupon helpers below follow the same pattern.
   */
  private CouponNotUseFragment injectCouponNotUseFragment(CouponNotUseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, CouponNotUsePresenter_Factory.newCouponNotUsePresenter());
    return instance;
  }

  private CouponHadUsedFragment injectCouponHadUsedFragment(CouponHadUsedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, CouponHadUsedPresenter_Factory.newCouponHadUsedPresenter());
    return instance;
  }

  private CouponInvalidFragment injectCouponInvalidFragment(CouponInvalidFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, CouponInvalidPresenter_Factory.newCouponInvalidPresenter());
    return instance;
  }

  /**
   * OrderPresenter serves five fragments: all, payment, shipment, receive and appraise orders.
   * Each injection creates a separate instance, so data held by one order tab's presenter is not
   * visible to another.
   */
  private AllOrderFragment injectAllOrderFragment(AllOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new OrderPresenter());
    return instance;
  }

  private ClassifyVpFragment injectClassifyVpFragment(ClassifyVpFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new ClassifyVpFragmentPresenter());
    return instance;
  }

  /**
   * The prepay fragment and the normal fragment both use AgentMoneyPresenter, but each injection
   * creates its own instance.
   */
  private AgentMoneyPrepayFragment injectAgentMoneyPrepayFragment(AgentMoneyPrepayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new AgentMoneyPresenter());
    return instance;
  }

  private AgentMoneyNormalFragment injectAgentMoneyNormalFragment(AgentMoneyNormalFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new AgentMoneyPresenter());
    return instance;
  }

  private ClassifyDetailFragment injectClassifyDetailFragment(ClassifyDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new ClassifyDetailFragmentPresenter());
    return instance;
  }

  /**
   * CodeLoginFragment and PdLoginFragment each use their own presenter class, unlike the two login
   * fragments above, which share LoginPresenter.
   */
  private CodeLoginFragment injectCodeLoginFragment(CodeLoginFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new CodeLoginFragmentPresenter());
    return instance;
  }

  private PdLoginFragment injectPdLoginFragment(PdLoginFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new PdLoginFragmentPresenter());
    return instance;
  }

  /**
   * This is the second of the OrderPresenter users, and it is created independently of the
   * AllOrderFragment one.
   */
  private PaymentOrderFragment injectPaymentOrderFragment(PaymentOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new OrderPresenter());
    return instance;
  }

  private ShipmentOrderFragment injectShipmentOrderFragment(ShipmentOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new OrderPresenter());
    return instance;
  }

  private ReceiveOrderFragment injectReceiveOrderFragment(ReceiveOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new OrderPresenter());
    return instance;
  }

  private AppraiseOrderFragment injectAppraiseOrderFragment(AppraiseOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new OrderPresenter());
    return instance;
  }

  /**
   * GiftFragment is the last overload declared in FragmentComponent, and its presenter is created
   * the same way as the others.
   */
  private GiftFragment injectGiftFragment(GiftFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new GiftFragmentPresenter());
    return instance;
  }

  /**
   * Mutable and not synchronized: the setters overwrite fields and return this for chaining. A
   * second call to a setter replaces the earlier value.
   */
  public static final class Builder {
    /**
     * build() requires this field to be non-null.
     */
    private AppComponent appComponent;

    /**
     * Read by initialize when the Activity factory is created, and build() requires it to be
     * non-null.
     */
    private FragmentModule fragmentModule;

    private Builder() {}

    /**
     * Checks fragmentModule before appComponent, so when both are missing the message names
     * FragmentModule: its canonical name followed by " must be set".
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // checkNotNull throws at once when given null, so a null module fails here instead of later
      // in build().
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails at this call rather than in build(). Calling the setter again keeps
      // only the last component passed.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
