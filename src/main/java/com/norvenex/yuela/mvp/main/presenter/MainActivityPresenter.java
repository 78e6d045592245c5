/*
 * Fetches main-screen data for MainContract.View through the second API of NetClient. The category
 * list is cached in this presenter, the cart count is pushed to the view, and a successful upgrade
 * is announced as a login event. Each request is shaped by an RxUtil scheduler transformer and
 * subscribed with a MyObserver built on mContext. Its Disposable goes to addSubscribe on the
 * RxPresenter base.
 */
package com.norvenex.yuela.mvp.main.presenter;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.main.contract.MainContract;
import com.norvenex.yuela.mvp.model.classify.ClassifyFirstInfo;
import com.norvenex.yuela.mvp.model.mine.CartNumber;
import com.norvenex.yuela.mvp.model.shopingcart.CartNumEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * The older version's main-screen presenter (its files name it MainPresenter, which is the newer
 * main screen's presenter here): the goods categories, the cart count for the cart tab's badge, and
 * the shopkeeper upgrade.
 */
public class MainActivityPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Written only by getTypes. getTypesList returns this same instance, so callers see later
     * refreshes in it, and the list stays empty until the first response arrives.
     */
    private final List<ClassifyFirstInfo> types = new ArrayList<>();

    @Inject
    public MainActivityPresenter() {
    }

    @Override
    public void getTypes() {
        // Nothing is pushed to the view here; callers read the result later through getTypesList.
        NetClient.getInstance(mContext).getNetApi2().getCategoryInfo()
                .compose(RxUtil.<ClassifyFirstInfo>aListTSchedulers())
                .subscribe(new MyObserver<List<ClassifyFirstInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passing the Disposable to addSubscribe lets the base presenter hold it
                        // with the other requests.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<ClassifyFirstInfo> list) {
                        // Clearing first replaces the previous categories, so repeated calls do
                        // not duplicate entries.
                        types.clear();
                        types.addAll(list);
                    }
                });
    }

    /** The categories the last getTypes() received. */
    public List<ClassifyFirstInfo> getTypesList() {
        return types;
    }

    @Override
    public void getCartNumber() {
        NetClient.getInstance(mContext).getNetApi2().getCartNum()
                .compose(RxUtil.<CartNumEntity>aTSchedulers())
                .subscribe(new MyObserver<CartNumEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(CartNumEntity entity) {
                        // Copies only the number from the response into a CartNumber, the type the
                        // view callback takes.
                        CartNumber cartNumber = new CartNumber();
                        cartNumber.setNumber(entity.getNumber());
                        // The view may be detached by the time the response arrives; in that case
                        // the count is dropped.
                        if (mView != null) {
                            mView.getCartNumberSucceed(cartNumber);
                        }
                    }
                });
    }

    public void upgrade() {
        // This is the only request here that also runs through RxUtil.dialogSchedulers, which is
        // given mView.
        NetClient.getInstance(mContext).getNetApi2().levelup()
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse o) {
                        ToastUitl.showShort("升級成功");
                        // Success posts a LoginEvent tagged "Login" on the default EventBus, so
                        // its subscribers react as they would to a login; mView gets no callback.
                        EventBus.getDefault().post(new LoginEvent("Login"));
                    }
                });
    }
}
