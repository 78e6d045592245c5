/*
 * Base observer for screen calls: subclasses supply onNext, subscription and completion are
 * ignored, and failures become short toasts chosen by the exception's type.
 */
package com.norvenex.yuela.helper;

import android.content.Context;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.utils.ToastUitl;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The older screens' observer of a backend call: they handle onNext; a failure shows the server's
 * message (or a network message) as a toast.
 */
public abstract class MyObserver<T> implements Observer<T> {
    /**
     * Kept for subclasses; the toasts in onError do not use it.
     */
    protected Context mContext;

    public MyObserver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // Only three kinds of failure get a toast: an ApiException shows its own server message,
        // an unknown host or refused connection shows a fixed network-failure text, and a socket
        // timeout shows a fixed timeout text; any other throwable passes silently.
        if (e instanceof RxUtils.ApiException) {
            ToastUitl.showShort(e.getMessage());
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            ToastUitl.showShort("网络请求失败,请检查您的网络设置");
        } else if (e instanceof SocketTimeoutException) {
            ToastUitl.showShort("请求网络超时");
        }
    }

    @Override
    public void onComplete() {
    }
}
