/*
 * Looks up the inviter for the invite code that the view supplies, then shows that inviter's
 * avatar and nickname or the server's error text.
 */
package com.norvenex.yuela.mvp.user.presenter;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.model.entity.InviterInfo;
import com.norvenex.yuela.mvp.user.contract.ConfirmInviterActivityContract;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
import com.norvenex.yuela.utils.ToastUitl;
import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ConfirmInviterActivityPresenter extends RxPresenter<ConfirmInviterActivityContract.View>
        implements ConfirmInviterActivityContract.Presenter {


   @Inject
    public ConfirmInviterActivityPresenter() {}

    /**
     * On code 200 Glide loads the avatar URL into getDisplay_2, center-cropped and drawn through
     * GlideCircleWithBorderTransform with 0f and 0, using the round placeholder both while loading
     * and on failure, and the nickname is set on getName. Any other code shows the server status
     * text and leaves both views as they were.
     */
    public void getInviter() {
        NetClient.getInstance(mContext).getNetApi2().getInviter(mView.getInviteCode())
                .compose(RxUtil.<BaseResponse<InviterInfo>>dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse<InviterInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the disposable to addSubscribe so the request is tracked with the
                        // presenter's other subscriptions.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<InviterInfo> o) {
                        if (o.getCode() == 200) {
                            Glide.with((Context) mContext)
                                    .load(o.getData().getAvatar())
                                    .placeholder(R.mipmap.bg_placeholder_round)
                                    .error(R.mipmap.bg_placeholder_round)
                                    .centerCrop()
                                    .transform(new GlideCircleWithBorderTransform(mContext,
                                            0f, 0))
                                    .into(mView.getDisplay_2());

                            mView.getName().setText(o.getData().getNickname());
                        } else {
                            ToastUitl.showShort(o.getStatus());
                        }
                    }
                });
    }
}
