/*
 * Sends a new nickname to the server. On acceptance it shows a confirmation toast and tells the
 * view through nicknameSuccess. The request is wrapped by bTSchedulers and dialogSchedulers, and
 * it is registered with the base presenter through addSubscribe.
 */
package com.norvenex.yuela.mvp.mine.setting.presenter;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.setting.contract.NickNameActivityContract;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class NickNameActivityPresenter extends RxPresenter<NickNameActivityContract.View> implements NickNameActivityContract.Presenter {

    @Inject
    NickNameActivityPresenter() {
    }

    @Override
    public void nickname(String nickname) {

        // The nickname is passed on as given. No empty or length check happens here, so any such
        // rule is left to the caller or the server.
        NetClient.getInstance(mContext).getNetApi2().nickname(nickname)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    // The call ends when the view detaches, so a late answer finds no null view.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Any code other than 200 is ignored silently: there is no toast and no
                        // view callback, so the screen stays as it was.
                        if (baseResponse.getCode() == 200) {
                            ToastUitl.showShort("确认成功");
                            mView.nicknameSuccess();
                        }
                    }
                });
    }
}
