/*
 * Builds RxJava transformers for callers to apply with compose(). Each one moves subscription to
 * the io scheduler and delivery to the Android main thread. The envelope variants first check the
 * BaseResponse code. Any code but 200 becomes an ApiException error carrying that code and the
 * status, which MyObserver then shows as a toast.
 */
package com.norvenex.yuela.helper;

import android.text.TextUtils;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.IBaseView;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The older screens' transformers: the call runs on the io thread and answers on the main thread;
 * the aT/aListT ones unwrap the envelope's data (a code other than 200 ends the stream with the
 * server's message), bT checks the code and hands on the envelope.
 */
public final class RxUtil {
    private RxUtil() {
    }

    public static <T> ObservableTransformer<T, T> rxSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Shows the view's progress dialog (with msg, may be empty) while the call runs. */
    public static <T> ObservableTransformer<T, T> dialogSchedulers(final IBaseView view, final String msg) {
        // The later subscribeOn(mainThread) makes doOnSubscribe, and so the dialog, run on the
        // main thread, while the earlier subscribeOn(io) still moves the upstream call itself onto
        // io.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.showProgressDialog(TextUtils.isEmpty(msg) ? "" : msg);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.dimissProgressDialog();
                    }
                });
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> aTSchedulers() {
        // flatMap through data(), so one envelope yields zero or one item or an error.
        return upstream -> upstream.flatMap(RxUtil::<T>data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<BaseResponse<List<T>>, List<T>> aListTSchedulers() {
        return upstream -> upstream.flatMap(RxUtil::<List<T>>data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T extends BaseResponse> ObservableTransformer<T, T> bTSchedulers() {
        // Passes the whole envelope on when the code is 200, so callers that need only the status,
        // or a raw BaseResponse, still get the code check.
        return upstream -> upstream.flatMap(response -> response.getCode() == 200
                        ? Observable.just(response)
                        : Observable.<T>error(new RxUtils.ApiException(response.getCode(), response.getStatus())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static <T> Observable<T> data(BaseResponse<T> response) {
        if (response.getCode() != 200) {
            return Observable.error(new RxUtils.ApiException(response.getCode(), response.getStatus()));
        }
        // A 200 envelope with null data completes with no onNext; for example {code 200, data
        // null} just completes, so an observer that acts only in onNext does nothing.
        return response.getData() == null ? Observable.<T>empty() : Observable.just(response.getData());
    }
}
