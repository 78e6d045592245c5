/*
 * Hands each activity of the app its presenter and exposes one Activity for the lifetime of the
 * component. A caller gets a Builder, sets an ActivityModule and an AppComponent, and calls build.
 * Build checks that both are set and constructs the component, whose constructor then wires the
 * Activity provider from the module. Each public inject overload is picked by the static type of
 * its argument and forwards to a private helper, or does the work inline for one activity; the
 * presenter goes to RxBaseActivity_MembersInjector.injectMPresenter. The only state kept across
 * calls is the memoised Activity provider; the component holds no reference to any presenter it
 * passes on.
 */
package com.norvenex.yuela.di.component;

import android.app.Activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.di.module.ActivityModule;
import com.norvenex.yuela.di.module.ActivityModule_ProvideActivityFactory;
import com.norvenex.yuela.mvp.classify.activity.BrandActivity;
import com.norvenex.yuela.mvp.classify.activity.ClassifyDetailActivity;
import com.norvenex.yuela.mvp.classify.presenter.BrandActivityPresenter;
import com.norvenex.yuela.mvp.classify.presenter.ClassifyDetailActivityPresenter;
import com.norvenex.yuela.mvp.gift.activity.GiftDetailActivity;
import com.norvenex.yuela.mvp.gift.presenter.GiftDetailActivityPresenter;
import com.norvenex.yuela.mvp.goods.activity.EvaluateActivity;
import com.norvenex.yuela.mvp.goods.activity.GoodsDeleteActivity;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.goods.activity.ShoppingCartActivity;
import com.norvenex.yuela.mvp.goods.presenter.EvaluateActivityPresenter;
import com.norvenex.yuela.mvp.goods.presenter.GoodsDeleteActivityPresenter;
import com.norvenex.yuela.mvp.goods.presenter.GoodsDetailActivityPresenter;
import com.norvenex.yuela.mvp.goods.presenter.ShoppingCartActivityPresenter;
import com.norvenex.yuela.mvp.goodsnew.activity.GoodsNewDetailActivity;
import com.norvenex.yuela.mvp.goodsnew.presenter.GoodsNewDetailActivityPresenter;
import com.norvenex.yuela.mvp.main.activity.MainActivity;
import com.norvenex.yuela.mvp.main.activity.NavigateGoodsActivity;
import com.norvenex.yuela.mvp.main.activity.SelfSupportActivity;
import com.norvenex.yuela.mvp.main.presenter.MainActivityPresenter;
import com.norvenex.yuela.mvp.main.presenter.NavigateGoodsActivityPresenter;
import com.norvenex.yuela.mvp.main.presenter.SelfSupportActivityPresenter;
import com.norvenex.yuela.mvp.main.search.activity.SearchActivity;
import com.norvenex.yuela.mvp.main.search.presenter.SearchActivityPresenter_Factory;
import com.norvenex.yuela.mvp.mine.address.activity.AddressManagerActivity;
import com.norvenex.yuela.mvp.mine.address.activity.EditAddressActivity;
import com.norvenex.yuela.mvp.mine.address.presenter.AddressManagerActivityPresenter_Factory;
import com.norvenex.yuela.mvp.mine.address.presenter.EditAddressActivityPresenter_Factory;
import com.norvenex.yuela.mvp.mine.authentication.activity.BindBankCardActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.CertifiedActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.ConfirmInfoActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.SubmitSuccessActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.UploadCertActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.VerifyPhoneActivity;
import com.norvenex.yuela.mvp.mine.authentication.presenter.BindBankCardActivityPresenter_Factory;
import com.norvenex.yuela.mvp.mine.authentication.presenter.CertifiedActivityPresenter_Factory;
import com.norvenex.yuela.mvp.mine.authentication.presenter.ConfirmInfoActivityPresenter_Factory;
import com.norvenex.yuela.mvp.mine.authentication.presenter.SubmitSuccessActivityPresenter_Factory;
import com.norvenex.yuela.mvp.mine.authentication.presenter.UploadCertActivityPresenter_Factory;
import com.norvenex.yuela.mvp.mine.authentication.presenter.VerifyPhoneActivityPresenter_Factory;
import com.norvenex.yuela.mvp.mine.coupon.activity.CouponActivity;
import com.norvenex.yuela.mvp.mine.coupon.presenter.CouponActivityPresenter_Factory;
import com.norvenex.yuela.mvp.mine.goodsmoney.activity.GoodsMoneyActivity;
import com.norvenex.yuela.mvp.mine.goodsmoney.activity.GoodsMoneyNewActivity;
import com.norvenex.yuela.mvp.mine.goodspayment.activity.GoodPaymentActivity;
import com.norvenex.yuela.mvp.mine.goodsmoney.presenter.GoodPaymentPresenter;
import com.norvenex.yuela.mvp.mine.order.activity.OrderClassifyActivity;
import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailActivity;
import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailMultipleActivity;
import com.norvenex.yuela.mvp.mine.order.activity.OrderSearchActivity;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderDetailPresenter;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderPresenter;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderSearchActivityPresenter_Factory;
import com.norvenex.yuela.mvp.mine.setting.activity.BasicInfoActivity;
import com.norvenex.yuela.mvp.mine.setting.activity.NickNameActivity;
import com.norvenex.yuela.mvp.mine.setting.activity.ResetPwByCodeActivity;
import com.norvenex.yuela.mvp.mine.setting.activity.SettingActivity;
import com.norvenex.yuela.mvp.mine.setting.presenter.BasicInfoActivityPresenter_Factory;
import com.norvenex.yuela.mvp.mine.setting.presenter.NickNameActivityPresenter_Factory;
import com.norvenex.yuela.mvp.mine.setting.presenter.ResetPwByCodeActivityPresenter;
import com.norvenex.yuela.mvp.mine.setting.presenter.SettingActivityPresenter_Factory;
import com.norvenex.yuela.mvp.pintuan.activity.PinTuanActivity;
import com.norvenex.yuela.mvp.pintuan.presenter.PinTuanActivityPresenter;
import com.norvenex.yuela.mvp.share.activity.ShareActivity;
import com.norvenex.yuela.mvp.share.presenter.ShareActivityPresenter_Factory;
import com.norvenex.yuela.mvp.user.activity.BindPhoneActivity;
import com.norvenex.yuela.mvp.user.activity.BindWeChatActivity;
import com.norvenex.yuela.mvp.user.activity.ConfirmInviterActivity;
import com.norvenex.yuela.mvp.user.activity.ForgetPdActivity;
import com.norvenex.yuela.mvp.user.activity.InputInviteCodeActivity;
import com.norvenex.yuela.mvp.user.activity.LoginActivity;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.mvp.user.activity.RegisterActivity;
import com.norvenex.yuela.mvp.user.activity.SetInitPdActivity;
import com.norvenex.yuela.mvp.user.presenter.BindPhoneActivityPresenter;
import com.norvenex.yuela.mvp.user.presenter.BindWeChatActivityPresenter;
import com.norvenex.yuela.mvp.user.presenter.ConfirmInviterActivityPresenter;
import com.norvenex.yuela.mvp.user.presenter.ForgetPdActivityPresenter;
import com.norvenex.yuela.mvp.user.presenter.InputInviteCodeActivityPresenter;
import com.norvenex.yuela.mvp.user.presenter.LoginActivityPresenter;
import com.norvenex.yuela.mvp.user.presenter.LoginAndRegistActivityPresenter;
import com.norvenex.yuela.mvp.user.presenter.RegisterActivityPresenter;
import com.norvenex.yuela.mvp.user.presenter.SetInitPdActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, because the constructor is private. Build refuses to run
 * until both dependencies are set, so a constructed component always has a module to draw its
 * Activity from.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Assigned once in initialize and wrapped by DoubleCheck. The first get calls the module's
     * factory and every later get returns that same Activity. It is null only before initialize
     * runs, and the constructor calls initialize before any other method can be reached.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Only Builder.build calls this, after its null checks pass, so builder.activityModule is
     * non-null when initialize reads it.
     */
    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a fresh Builder, so two callers building components never share a
     * half-filled builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The module reference is read here and handed to the factory at this moment. Setting a
     * different module on the same Builder afterwards does not change this component's provider.
     * Without the DoubleCheck wrapper, each getActivity would call the module's provide method
     * again and could return a different object each time.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {

        this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    }

    /**
     * Delegates to the memoised provider, so repeated calls on one component return the same
     * Activity instance. Two components built from separate builders each hold their own.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * Overload resolution is by the declared type of the argument, so a MainActivity reference
     * lands here and its presenter is set by injectMainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public void inject(BasicInfoActivity activity) {
        injectBasicInfoActivity(activity);
    }

    @Override
    public void inject(NickNameActivity activity) {
        injectNickNameActivity(activity);
    }

    @Override
    public void inject(SettingActivity activity) {
        injectSettingActivity(activity);
    }

    /**
     * The authentication screens, from upload and confirmation through bank card and phone checks,
     * all take presenters from static factory methods rather than constructors.
     */
    @Override
    public void inject(UploadCertActivity activity) {
        injectUploadCertActivity(activity);
    }

    @Override
    public void inject(ConfirmInfoActivity activity) {
        injectConfirmInfoActivity(activity);
    }

    @Override
    public void inject(BindBankCardActivity activity) {
        injectBindBankCardActivity(activity);
    }

    /**
     * This is the only overload that does its work inline instead of calling a helper. The fully
     * qualified name picks the presenter from the goodspayment.presenter package. It has to be
     * spelled out because the imported simple name GoodPaymentPresenter refers to the
     * goodsmoney.presenter class, which GoodsMoneyActivity and GoodsMoneyNewActivity receive.
     */
    @Override
    public void inject(GoodPaymentActivity activity) {
        RxBaseActivity_MembersInjector.injectMPresenter(activity, new com.norvenex.yuela.mvp.mine.goodspayment.presenter.GoodPaymentPresenter());
    }

    @Override
    public void inject(VerifyPhoneActivity activity) {
        injectVerifyPhoneActivity(activity);
    }

    @Override
    public void inject(SubmitSuccessActivity activity) {
        injectSubmitSuccessActivity(activity);
    }

    @Override
    public void inject(CertifiedActivity activity) {
        injectCertifiedActivity(activity);
    }

    @Override
    public void inject(AddressManagerActivity activity) {
        injectAddressManagerActivity(activity);
    }

    @Override
    public void inject(EditAddressActivity activity) {
        injectEditAddressActivity(activity);
    }

    @Override
    public void inject(CouponActivity activity) {
        injectCouponActivity(activity);
    }

    /**
     * Search takes its presenter from SearchActivityPresenter_Factory, unlike the classify and
     * goods screens below, which construct theirs directly.
     */
    @Override
    public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
    }

    @Override
    public void inject(ClassifyDetailActivity activity) {
        injectClassifyDetailActivity(activity);
    }

    @Override
    public void inject(BrandActivity activity) {
        injectBrandActivity(activity);
    }

    @Override
    public void inject(GoodsDetailActivity activity) {
        injectGoodsDetailActivity(activity);
    }

    @Override
    public void inject(EvaluateActivity activity) {
        injectEvaluateActivity(activity);
    }

    @Override
    public void inject(ShareActivity activity) {
        injectShareActivity(activity);
    }

    @Override
    public void inject(GoodsDeleteActivity activity) {
        injectGoodsDeleteActivity(activity);
    }

    @Override
    public void inject(LoginAndRegistActivity activity) {
        injectLoginAndRegistActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(ForgetPdActivity activity) {
        injectForgetPdActivity(activity);
    }

    @Override
    public void inject(BindPhoneActivity activity) {
        injectBindPhoneActivity(activity);
    }

    @Override
    public void inject(SetInitPdActivity activity) {
        injectSetInitPdActivity(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
        injectRegisterActivity(activity);
    }

    @Override
    public void inject(BindWeChatActivity activity) {
        injectBindWeChatActivity(activity);
    }

    @Override
    public void inject(SelfSupportActivity activity) {
        injectSelfSupportActivity(activity);
    }

    /**
     * Receives the goodsmoney.presenter GoodPaymentPresenter, the same class GoodsMoneyNewActivity
     * gets, and not the one handed to GoodPaymentActivity.
     */
    @Override
    public void inject(GoodsMoneyActivity activity) {
        injectGoodsMoneyActivity(activity);
    }

    @Override
    public void inject(OrderDetailActivity activity) {
        injectOrderDetailActivity(activity);
    }

    /**
     * Shares the presenter class with OrderDetailActivity, but each call builds its own instance,
     * so the two screens never hold the same presenter object.
     */
    @Override
    public void inject(OrderDetailMultipleActivity activity) {
        injectOrderDetailMultipleActivity(activity);
    }

    @Override
    public void inject(GiftDetailActivity activity) {
        injectGiftDetailActivity(activity);
    }

    @Override
    public void inject(NavigateGoodsActivity activity) {
        injectNavigateGoodsActivity(activity);
    }

    @Override
    public void inject(ShoppingCartActivity activity) {
        injectShoppingCartActivity(activity);
    }

    @Override
    public void inject(GoodsMoneyNewActivity activity) {
        injectGoodsMoneyNewActivity(activity);
    }

    @Override
    public void inject(GoodsNewDetailActivity activity) {
        injectGoodsNewDetailActivity(activity);
    }

    @Override
    public void inject(InputInviteCodeActivity activity) {
        injectInputInviteCodeActivity(activity);
    }

    @Override
    public void inject(ConfirmInviterActivity activity) {
        injectConfirmInviterActivity(activity);
    }

    @Override
    public void inject(ResetPwByCodeActivity activity) {
        injectResetPwByCodeActivity(activity);
    }

    @Override
    public void inject(PinTuanActivity activity) {
        injectPinTuanActivity(activity);
    }

    @Override
    public void inject(OrderClassifyActivity activity) {
        injectOrderClassifyActivity(activity);
    }

    @Override
    public void inject(OrderSearchActivity activity) {
        injectOrderSearchActivity(activity);
    }

    /**
     * Each helper returns the instance it was given, but every public inject discards the result.
     * The visible effect is only the presenter handed to injectMPresenter. Here a new
     * MainActivityPresenter is built on every call, so injecting the same activity twice passes it
     * a second, unrelated presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new MainActivityPresenter());
        return instance;
    }

    /**
     * The settings helpers call a static factory method for the presenter instead of a
     * constructor. Whether that method returns a new object each time is decided in the factory
     * class, not here.
     */
    private BasicInfoActivity injectBasicInfoActivity(BasicInfoActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, BasicInfoActivityPresenter_Factory.newBasicInfoActivityPresenter());
        return instance;
    }

    private NickNameActivity injectNickNameActivity(NickNameActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, NickNameActivityPresenter_Factory.newNickNameActivityPresenter());
        return instance;
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, SettingActivityPresenter_Factory.newSettingActivityPresenter());
        return instance;
    }

    /**
     * Follows the same pattern as the other factory-based helpers: one factory call, then the
     * result goes to injectMPresenter for this activity.
     */
    private UploadCertActivity injectUploadCertActivity(UploadCertActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, UploadCertActivityPresenter_Factory.newUploadCertActivityPresenter());
        return instance;
    }

    private ConfirmInfoActivity injectConfirmInfoActivity(ConfirmInfoActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, ConfirmInfoActivityPresenter_Factory.newConfirmInfoActivityPresenter());
        return instance;
    }

    private BindBankCardActivity injectBindBankCardActivity(BindBankCardActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, BindBankCardActivityPresenter_Factory.newBindBankCardActivityPresenter());
        return instance;
    }

    private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, VerifyPhoneActivityPresenter_Factory.newVerifyPhoneActivityPresenter());
        return instance;
    }

    private SubmitSuccessActivity injectSubmitSuccessActivity(SubmitSuccessActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, SubmitSuccessActivityPresenter_Factory.newSubmitSuccessActivityPresenter());
        return instance;
    }

    private CertifiedActivity injectCertifiedActivity(CertifiedActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, CertifiedActivityPresenter_Factory.newCertifiedActivityPresenter());
        return instance;
    }

    /**
     * The two address screens each take their presenter from their own factory class, so they
     * receive different presenter types.
     */
    private AddressManagerActivity injectAddressManagerActivity(AddressManagerActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, AddressManagerActivityPresenter_Factory.newAddressManagerActivityPresenter());
        return instance;
    }

    private EditAddressActivity injectEditAddressActivity(EditAddressActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, EditAddressActivityPresenter_Factory.newEditAddressActivityPresenter());
        return instance;
    }

    private CouponActivity injectCouponActivity(CouponActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, CouponActivityPresenter_Factory.newCouponActivityPresenter());
        return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, SearchActivityPresenter_Factory.newSearchActivityPresenter());
        return instance;
    }

    /**
     * From here on, most helpers construct the presenter with new, so each call yields a distinct
     * object that the component does not keep.
     */
    private ClassifyDetailActivity injectClassifyDetailActivity(ClassifyDetailActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new ClassifyDetailActivityPresenter());
        return instance;
    }

    private BrandActivity injectBrandActivity(BrandActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new BrandActivityPresenter());
        return instance;
    }

    private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new GoodsDetailActivityPresenter());
        return instance;
    }

    private EvaluateActivity injectEvaluateActivity(EvaluateActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new EvaluateActivityPresenter());
        return instance;
    }

    /**
     * Share is one of the few non-authentication screens in this stretch that uses a factory
     * method rather than a constructor.
     */
    private ShareActivity injectShareActivity(ShareActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, ShareActivityPresenter_Factory.newShareActivityPresenter());
        return instance;
    }

    private GoodsDeleteActivity injectGoodsDeleteActivity(GoodsDeleteActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new GoodsDeleteActivityPresenter());
        return instance;
    }

    /**
     * The login, registration, password and binding helpers that follow each construct their own
     * presenter type with a no-argument constructor.
     */
    private LoginAndRegistActivity injectLoginAndRegistActivity(LoginAndRegistActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new LoginAndRegistActivityPresenter());
        return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new LoginActivityPresenter());
        return instance;
    }

    private ForgetPdActivity injectForgetPdActivity(ForgetPdActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new ForgetPdActivityPresenter());
        return instance;
    }

    private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new BindPhoneActivityPresenter());
        return instance;
    }

    private SetInitPdActivity injectSetInitPdActivity(SetInitPdActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new SetInitPdActivityPresenter());
        return instance;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new RegisterActivityPresenter());
        return instance;
    }

    private BindWeChatActivity injectBindWeChatActivity(BindWeChatActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new BindWeChatActivityPresenter());
        return instance;
    }

    private SelfSupportActivity injectSelfSupportActivity(SelfSupportActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new SelfSupportActivityPresenter());
        return instance;
    }

    /**
     * Uses the imported GoodPaymentPresenter from goodsmoney.presenter; see the note on the
     * GoodPaymentActivity overload for why the two payment presenters differ.
     */
    private GoodsMoneyActivity injectGoodsMoneyActivity(GoodsMoneyActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new GoodPaymentPresenter());
        return instance;
    }

    /**
     * Both order detail screens route through OrderDetailPresenter. A fresh one per call means
     * state set while one screen runs is not visible to the other.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new OrderDetailPresenter());
        return instance;
    }

    private OrderDetailMultipleActivity injectOrderDetailMultipleActivity(OrderDetailMultipleActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new OrderDetailPresenter());
        return instance;
    }

    private GiftDetailActivity injectGiftDetailActivity(GiftDetailActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new GiftDetailActivityPresenter());
        return instance;
    }

    private NavigateGoodsActivity injectNavigateGoodsActivity(NavigateGoodsActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new NavigateGoodsActivityPresenter());
        return instance;
    }

    private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new ShoppingCartActivityPresenter());
        return instance;
    }

    /**
     * Same presenter class as injectGoodsMoneyActivity, so the old and new goods money screens
     * share presenter logic but not presenter instances.
     */
    private GoodsMoneyNewActivity injectGoodsMoneyNewActivity(GoodsMoneyNewActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new GoodPaymentPresenter());
        return instance;
    }

    private GoodsNewDetailActivity injectGoodsNewDetailActivity(GoodsNewDetailActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new GoodsNewDetailActivityPresenter());
        return instance;
    }

    private InputInviteCodeActivity injectInputInviteCodeActivity(InputInviteCodeActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new InputInviteCodeActivityPresenter());
        return instance;
    }

    private ConfirmInviterActivity injectConfirmInviterActivity(ConfirmInviterActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new ConfirmInviterActivityPresenter());
        return instance;
    }

    private ResetPwByCodeActivity injectResetPwByCodeActivity(ResetPwByCodeActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new ResetPwByCodeActivityPresenter());
        return instance;
    }

    /**
     * Constructs a PinTuanActivityPresenter per call, like the other constructor-based helpers.
     */
    private PinTuanActivity injectPinTuanActivity(PinTuanActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new PinTuanActivityPresenter());
        return instance;
    }

    /**
     * The order classification screen gets OrderPresenter, a different class from the
     * OrderDetailPresenter used by the detail screens.
     */
    private OrderClassifyActivity injectOrderClassifyActivity(OrderClassifyActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, new OrderPresenter());
        return instance;
    }

    /**
     * Order search, the last helper, takes its presenter from OrderSearchActivityPresenter_Factory
     * rather than from a constructor.
     */
    private OrderSearchActivity injectOrderSearchActivity(OrderSearchActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, OrderSearchActivityPresenter_Factory.newOrderSearchActivityPresenter());
        return instance;
    }

    /**
     * Collects the two required dependencies before a component can exist. The setters return this
     * so they can be chained, and they may be called in either order. Calling build twice on one
     * Builder gives two independent components, each with its own memoised Activity provider.
     */
    public static final class Builder {
        /**
         * Stays null until activityModule is called with a non-null value; build rejects a Builder
         * where it is still null.
         */
        private ActivityModule activityModule;

        /**
         * Required by build in the same way as the module, and set only through its setter.
         */
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        /**
         * The module is checked first, so a Builder missing both fails with the module message.
         * For example, an empty Builder throws IllegalStateException with
         * "com.norvenex.yuela.di.module.ActivityModule must be set". A Builder with only the
         * module set throws with "com.norvenex.yuela.di.component.AppComponent must be set".
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null
         * module fails here rather than later in build. A second call replaces the earlier module.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Rejects null the same way as the module setter; the last value set before build is the
         * one build sees.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
