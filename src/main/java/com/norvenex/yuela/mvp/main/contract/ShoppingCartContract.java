/*
 * getCart answers through getCartSucceed, which receives the whole BaseResponse, or through
 * getCartFailed. The paged getGuestLikeList answers with a list or a failure call. cartDestroy
 * takes an id but has no matching callback on the view, and initRecyclerView works on the list the
 * view exposes.
 */
package com.norvenex.yuela.mvp.main.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.norvenex.yuela.mvp.model.shopingcart.CartEntity;

import java.util.List;

public class ShoppingCartContract {
    public interface Presenter extends IBasePresenter<View> {

        void getCart();

        void getGuestLikeList(int page , int pageSize);

        void initRecyclerView();

        void cartDestroy(String id);
    }

    public interface View extends IBaseView {

        RecyclerView getRecyclerView();

        void getCartSucceed(BaseResponse<CartEntity> cartEntityBaseResponse);

        void getCartFailed();

        void getGuestLikeListSucceed(List<GuestLikeInfo> list);

        void getGuestLikeListFailed();

    }


}
