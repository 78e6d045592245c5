/*
 * Sends the bank-card bind or change request for the binding screen. On code 200 it posts a
 * BankCardEvent and then replaces this screen with the submit-success screen. Both requests use
 * the same chain: the network API, a dialog transform tied to mView, then a MyObserver whose
 * disposable is registered with RxPresenter. NextBtnClick needs mContext to be an Activity,
 * because it casts it both to open the next screen and to finish this one.
 */
package com.norvenex.yuela.mvp.mine.authentication.presenter;

import android.app.Activity;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.event.BankCardEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.authentication.activity.SubmitSuccessActivity;
import com.norvenex.yuela.mvp.mine.authentication.contract.BindBankCardActivityContract;
import com.norvenex.yuela.network.NetClient;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BindBankCardActivityPresenter extends RxPresenter<BindBankCardActivityContract.View> implements BindBankCardActivityContract.Presenter{

    @Inject
    BindBankCardActivityPresenter(){

    }

    @Override
    public void bindBankCard(String id_card_name, String id_card_no, String bank_card_no, String bank_name) {

        // This is the first-bind flow, so the holder's name and ID number are sent; onNext ignores
        // any response code other than 200.
        NetClient.getInstance(mContext).getNetApi2()
                .bindBankCard(id_card_name, id_card_no, bank_card_no, bank_name)
                .compose(RxUtil.dialogSchedulers(mView,null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets the presenter track this request
                        // alongside its other subscriptions.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        if (baseResponse.getCode() == 200) {
                            // The event goes out before NextBtnClick finishes this screen.
                            EventBus.getDefault().post(new BankCardEvent());
                            //绑定银行卡
                            NextBtnClick(0);
                        }
                    }
                });
    }

    @Override
    public void changeBankCard(int id, String bank_card_no, String bank_name) {
        Log.i("Test", "------------------------->id=" + id);
        Log.i("Test", "------------------------->bank_name=" + bank_name);
        // A card change sends the existing card id instead of the holder's name and ID number, and
        // success leads to the same screen with authType 1.
        NetClient.getInstance(mContext).getNetApi2()
                .changeBankCard(id, bank_card_no, bank_name)
                .compose(RxUtil.dialogSchedulers(mView,null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        if (baseResponse.getCode() == 200) {
                            EventBus.getDefault().post(new BankCardEvent());
                            //更换银行卡成功
                            NextBtnClick(1);
                        }
                    }
                });
    }

    @Override
    public void NextBtnClick(int authType) {

        // The success screen is opened before finish, so the user lands on it rather than
        // returning here; authType 0 comes from a new binding and 1 from a change.
        SubmitSuccessActivity.open((Activity) mContext,authType);
        ((Activity)mContext).finish();
    }
}
