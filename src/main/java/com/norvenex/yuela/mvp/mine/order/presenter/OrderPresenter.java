/*
 * Feeds an order list view: five loaders call different order-list endpoints and a type search
 * calls order_search. Each passes the resulting List<OrderEntity> to mView.updateUI. Every request
 * shares one pipeline. aListTSchedulers turns the response into that list, dialogSchedulers gets
 * the view, and onSubscribe passes the Disposable to addSubscribe. Failures run MyObserver's own
 * onError first, then mView.onError. orderCancel reports success only by a toast and an EventBus
 * OrderEvent. Any refresh after a cancel is left to whatever receives that event.
 */
package com.norvenex.yuela.mvp.mine.order.presenter;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.event.OrderEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.order.contract.OrderContract;
import com.norvenex.yuela.mvp.model.mine.OrderEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OrderPresenter extends RxPresenter<OrderContract.View> implements OrderContract.Presenter {

    /**
     * Takes no dependencies; the context and view it uses come from RxPresenter fields, not from
     * this constructor.
     */
    @Inject
    public OrderPresenter() {

    }


    /**
     * page and limit go to the endpoint unchanged and the presenter keeps no paging state, so the
     * view must track which page it asked for and whether to append or replace.
     */
    @Override
    public void getOrderAll(int page, int limit) {
        NetClient.getInstance(mContext).getNetApi2().getOrderAll( page, limit)
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<List<OrderEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<OrderEntity> list) {
                        mView.updateUI(list);
                    }

                    // super.onError runs first so MyObserver's shared failure handling still
                    // happens. mView.onError then gives the view a callback, since updateUI is
                    // never called on failure.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onError();
                    }
                });
    }

    /**
     * Same pipeline as getOrderAll against another endpoint. The results reach the same updateUI,
     * so the callback alone doesn't tell the view which loader produced them.
     */
    @Override
    public void getOrderUnpay(int page, int limit) {
        NetClient.getInstance(mContext).getNetApi2().getOrderUnpay( page, limit)
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<List<OrderEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<OrderEntity> list) {
                        mView.updateUI(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onError();
                    }
                });
    }

    /**
     * Same pipeline and callbacks as the other loaders; only the endpoint differs.
     */
    @Override
    public void getOrderUndeliver(int page, int limit) {
        NetClient.getInstance(mContext).getNetApi2().getOrderUndeliver(page, limit)
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<List<OrderEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<OrderEntity> list) {
                        mView.updateUI(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onError();
                    }
                });
    }

    /**
     * Same pipeline and callbacks as the other loaders; only the endpoint differs.
     */
    @Override
    public void getOrderUnaccept(int page, int limit) {
        NetClient.getInstance(mContext).getNetApi2().getOrderUnaccept(page, limit)
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<List<OrderEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<OrderEntity> list) {
                        mView.updateUI(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onError();
                    }
                });
    }

    /**
     * Same pipeline and callbacks as the other loaders; only the endpoint differs.
     */
    @Override
    public void getOrderUncomment(int page, int limit) {
        NetClient.getInstance(mContext).getNetApi2().getOrderUncomment(page, limit)
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<List<OrderEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<OrderEntity> list) {
                        mView.updateUI(list);
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onError();
                    }
                });

    }

    /**
     * Uses rxSchedulers, so onNext sees the raw BaseResponse and checks its code; only 200 counts
     * as success.
     */
    @Override
    public void orderCancel(int id) {
        NetClient.getInstance(mContext).getNetApi2().orderCancel(id)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            ToastUitl.showShort("取消成功");
                            // No view method is called on success here. Besides the toast, the
                            // posted OrderEvent is the only notice of the cancellation.
                            EventBus.getDefault().post(new OrderEvent("cancel"));
                        } else {
                            ToastUitl.showShort("取消失败！");
                        }
                    }

                    // A failed request reaches mView.onError, the same callback the list loaders
                    // use, so the view cannot tell a failed cancel from a failed page load.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onError();
                    }
                });
    }

    /**
     * Passes null as the keyword, so this filters by type alone. The search screen's presenter
     * calls the same endpoint with a typed keyword.
     */
    @Override
    public void order_search(int page, int limit, int type) {
        NetClient.getInstance(mContext).getNetApi2().order_search( page, limit, null, type)
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<List<OrderEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<OrderEntity> list) {
                        mView.updateUI(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onError();
                    }
                });
    }
}
