/*
 * Sends shopping-cart requests for the cart view: loading the cart, deleting an entry, and
 * fetching a page of GuestLikeInfo products. Each acts only on code 200. Cart loading and deletion
 * run through dialogSchedulers with the view, while the product page uses plain rxSchedulers.
 * Deletion reports success with a toast and a sticky AddCartEvent on EventBus instead of a view
 * callback.
 */
package com.norvenex.yuela.mvp.main.presenter;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.event.AddCartEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.main.contract.ShoppingCartContract;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.norvenex.yuela.mvp.model.shopingcart.CartEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartPresenter extends RxPresenter<ShoppingCartContract.View> implements ShoppingCartContract.Presenter {

    @Inject
    public ShoppingCartPresenter() {

    }

    /**
     * 初始化RecyclerView
     */
    @Override
    public void initRecyclerView() {

    }

    @Override
    public void getCart() {
        NetClient.getInstance(mContext).getNetApi2().getCart().compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<BaseResponse<CartEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Of the three requests, only this one passes its Disposable to
                        // addSubscribe.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<CartEntity> baseResponse) {
                        // A non-200 code calls neither getCartSucceed nor getCartFailed;
                        // getCartFailed runs only from onError.
                        if (baseResponse.getCode() == 200) {
                            mView.getCartSucceed(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getCartFailed();
                    }
                });
    }

    @Override
    public void cartDestroy(String shoppingId) {
        NetClient.getInstance(mContext).getNetApi2().cartDestroy(shoppingId).compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On 200 a toast reports the deletion and a sticky AddCartEvent is posted,
                        // so subscribers that register later still receive it; errors go only to
                        // MyObserver's handling.
                        if (baseResponse.getCode() == 200) {
                            ToastUitl.showShort("删除成功");
                            EventBus.getDefault().postSticky(new AddCartEvent());
                        }
                    }
                });
    }

    @Override
    public void getGuestLikeList(int page, int limit) {
        // page and limit come from the caller; this presenter keeps no paging state for this list.
        NetClient.getInstance(mContext).getNetApi2().getGuestInfo(page, limit)
                .compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<List<GuestLikeInfo>>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<GuestLikeInfo>> baseResponse) {
                        // Only code 200 reaches getGuestLikeListSucceed, which gets the response's
                        // data list directly.
                        if(baseResponse.getCode()==200){
                            List<GuestLikeInfo> data = baseResponse.getData();
                            mView.getGuestLikeListSucceed(data);
                        }
                    }
                });
    }
}
