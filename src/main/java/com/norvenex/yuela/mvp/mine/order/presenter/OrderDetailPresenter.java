/*
 * Loads one order's details for the view and cancels an order, each through a NetClient request
 * whose Disposable is passed to addSubscribe in onSubscribe. getOrderDetail and detail_new take
 * the same id but call different endpoints. They hand different entity types to updateUI and
 * updateUIMuliple. Cancelling checks the response code itself, and on success posts an EventBus
 * OrderEvent before calling the view's cancel. Every method reads mContext and mView inherited
 * from RxPresenter, so both must be set before any call.
 */
package com.norvenex.yuela.mvp.mine.order.presenter;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.event.OrderEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.order.contract.OrderDetailContract;
import com.norvenex.yuela.mvp.model.mine.OrderDetailEntity;
import com.norvenex.yuela.mvp.model.mine.OrderDetailMulipleEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailPresenter extends RxPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    /**
     * Takes no dependencies; mContext and mView are not set here, so the constructor alone leaves
     * the presenter unusable.
     */
    @Inject
    public OrderDetailPresenter() {

    }

    @Override
    public void getOrderDetail(int id) {
        // After the aTSchedulers transformer the stream emits an OrderDetailEntity, the type this
        // observer expects, so onNext gets the body rather than a wrapper.
        NetClient.getInstance(mContext).getNetApi2().getOrderDetail(id)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<OrderDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(OrderDetailEntity entity) {
                        mView.updateUI(entity);
                    }
                });
    }

    @Override
    public void detail_new(int id) {
        // Same pipeline as getOrderDetail but a different endpoint and entity type, so the view
        // must handle whichever of its two update methods is called.
        NetClient.getInstance(mContext).getNetApi2().detail_new(id)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<OrderDetailMulipleEntity>(mContext) {
                    @Override
                    public void onNext(OrderDetailMulipleEntity entity) {
                        mView.updateUIMuliple(entity);
                    }

                    // The disposable is added to the presenter, so this request is cancelled
                    // with the others when the presenter is torn down.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);

                    }
                });
    }

    @Override
    public void orderCancel(int id) {
        // Uses rxSchedulers instead of aTSchedulers, so onNext receives the whole BaseResponse and
        // has to judge success from its code.
        NetClient.getInstance(mContext).getNetApi2().orderCancel(id)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Only code 200 counts as success; any other code shows the failure toast
                        // and leaves the view as it is.
                        if (response.getCode() == 200) {
                            ToastUitl.showShort("取消成功");
                            // The OrderEvent tagged "cancel" goes to the default bus so any
                            // registered subscriber learns of the cancellation; the view's own
                            // cancel hook runs after it.
                            EventBus.getDefault().post(new OrderEvent("cancel"));
                            mView.cancel();
                        } else {
                            ToastUitl.showShort("取消失败！");
                        }
                    }
                });


    }
}
