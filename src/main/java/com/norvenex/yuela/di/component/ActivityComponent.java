/*
 * Dagger component interface that builds the injector for these activities. Each inject method
 * names one activity class whose @Inject members Dagger fills, using bindings from ActivityModule
 * and whatever the local AppComponent dependency exposes. AppComponent exposes only the
 * Application, so every other object these activities need must come from ActivityModule or from
 * classes with @Inject constructors. Bindings marked @ActivityScope exist once per built
 * component, so an activity that builds its own component gets its own scoped instances.
 */
package com.norvenex.yuela.di.component;

import android.app.Activity;

import com.norvenex.yuela.mvp.classify.activity.BrandActivity;
import com.norvenex.yuela.mvp.classify.activity.ClassifyDetailActivity;
import com.norvenex.yuela.mvp.gift.activity.GiftDetailActivity;
import com.norvenex.yuela.mvp.goods.activity.EvaluateActivity;
import com.norvenex.yuela.mvp.goods.activity.GoodsDeleteActivity;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.goods.activity.ShoppingCartActivity;
import com.norvenex.yuela.mvp.goodsnew.activity.GoodsNewDetailActivity;
import com.norvenex.yuela.mvp.main.activity.MainActivity;
import com.norvenex.yuela.mvp.main.activity.NavigateGoodsActivity;
import com.norvenex.yuela.mvp.main.activity.SelfSupportActivity;
import com.norvenex.yuela.mvp.main.search.activity.SearchActivity;
import com.norvenex.yuela.mvp.mine.address.activity.AddressManagerActivity;
import com.norvenex.yuela.mvp.mine.address.activity.EditAddressActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.BindBankCardActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.CertifiedActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.ConfirmInfoActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.SubmitSuccessActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.UploadCertActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.VerifyPhoneActivity;
import com.norvenex.yuela.mvp.mine.coupon.activity.CouponActivity;
import com.norvenex.yuela.mvp.mine.goodsmoney.activity.GoodsMoneyActivity;
import com.norvenex.yuela.mvp.mine.goodsmoney.activity.GoodsMoneyNewActivity;
import com.norvenex.yuela.mvp.mine.goodspayment.activity.GoodPaymentActivity;
import com.norvenex.yuela.mvp.mine.order.activity.OrderClassifyActivity;
import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailActivity;
import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailMultipleActivity;
import com.norvenex.yuela.mvp.mine.order.activity.OrderSearchActivity;
import com.norvenex.yuela.mvp.mine.setting.activity.BasicInfoActivity;
import com.norvenex.yuela.mvp.mine.setting.activity.NickNameActivity;
import com.norvenex.yuela.mvp.mine.setting.activity.ResetPwByCodeActivity;
import com.norvenex.yuela.mvp.mine.setting.activity.SettingActivity;
import com.norvenex.yuela.mvp.pintuan.activity.PinTuanActivity;
import com.norvenex.yuela.mvp.share.activity.ShareActivity;
import com.norvenex.yuela.mvp.user.activity.BindPhoneActivity;
import com.norvenex.yuela.mvp.user.activity.BindWeChatActivity;
import com.norvenex.yuela.mvp.user.activity.ConfirmInviterActivity;
import com.norvenex.yuela.mvp.user.activity.ForgetPdActivity;
import com.norvenex.yuela.mvp.user.activity.InputInviteCodeActivity;
import com.norvenex.yuela.mvp.user.activity.LoginActivity;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.mvp.user.activity.RegisterActivity;
import com.norvenex.yuela.mvp.user.activity.SetInitPdActivity;

import com.norvenex.yuela.di.module.ActivityModule;
import com.norvenex.yuela.di.scope.ActivityScope;

import dagger.Component;

/**
 * The older version's activity component: gives each older screen its presenter (DaggerActivityComponent).
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Provision method that lets code holding the component obtain the Activity. AppComponent
     * offers no Activity binding, so Dagger must find one in ActivityModule, otherwise the
     * component fails to generate.
     */
    Activity getActivity();

    void inject(MainActivity activity);
    void inject(BasicInfoActivity activity);
    void inject(NickNameActivity activity);
    void inject(SettingActivity activity);
    void inject(UploadCertActivity activity);
    void inject(ConfirmInfoActivity activity);
    void inject(BindBankCardActivity activity);
    void inject(VerifyPhoneActivity activity);
    void inject(SubmitSuccessActivity activity);
    void inject(CertifiedActivity activity);
    void inject(AddressManagerActivity activity);
    void inject(EditAddressActivity activity);
    void inject(CouponActivity activity);
    /**
     * This SearchActivity is the one in mvp.main.search, not the mvp.home.ui SearchActivity that
     * DaggerSearchComponent injects; the import decides which class this method serves.
     */
    void inject(SearchActivity activity);
    void inject(ClassifyDetailActivity activity);
    void inject(BrandActivity activity);
    void inject(GoodsDetailActivity activity);
    void inject(EvaluateActivity activity);
    /**
     * Likewise, this ShareActivity is the mvp.share one; ShareComponent handles the mvp.home.ui
     * ShareActivity.
     */
    void inject(ShareActivity activity);
    void inject(GoodsDeleteActivity activity);
    void inject(LoginAndRegistActivity activity);
    void inject(LoginActivity activity);
    void inject(ForgetPdActivity activity);
    void inject(BindPhoneActivity activity);
    void inject(SetInitPdActivity activity);
    void inject(RegisterActivity activity);
    void inject(BindWeChatActivity activity);
    void inject(SelfSupportActivity activity);
    void inject(GoodsMoneyActivity activity);
    void inject(OrderDetailActivity activity);
    void inject(OrderDetailMultipleActivity activity);
    void inject(GiftDetailActivity activity);
    void inject(NavigateGoodsActivity activity);
    void inject(ShoppingCartActivity activity);
    void inject(GoodsMoneyNewActivity activity);
    void inject(GoodsNewDetailActivity activity);
    void inject(InputInviteCodeActivity activity);
    void inject(ConfirmInviterActivity activity);
    void inject(ResetPwByCodeActivity activity);
    void inject(PinTuanActivity activity);
    void inject(OrderClassifyActivity activity);
    void inject(OrderSearchActivity activity);
    /**
     * Java rejects two inject methods with the same parameter class, so each screen may appear
     * only once in this list.
     */
    void inject(GoodPaymentActivity activity);
}
