/*
 * Two reusable stream transformers for backend calls: applySchedulers moves the work off the main
 * thread and ties the loading state and the lifecycle to a view, and handleBaseResult turns the
 * response envelope into its data or an error.
 */
package com.norvenex.yuela.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norvenex.yuela.base.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The transformers the presenters compose on their backend calls.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Runs the call on the io thread and delivers on the main thread; the view shows its loading
     * state from subscription until the call ends (either way). The call ends when the view is
     * destroyed, so no answer reaches a closed screen.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        // The later subscribeOn(mainThread) applies to the doOnSubscribe above it, so showLoading
        // runs on the main thread, while the earlier subscribeOn(io) still decides where the
        // source runs. A null view skips both loading calls and lifecycle binding, so the stream
        // lives until it ends on its own.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.hideLoading();
                    }
                })
                .compose(view != null ? RxLifecycleUtils.<T>bindToLifecycle(view) : upstream -> upstream);
    }

    /**
     * Unwraps the envelope: code 200 hands on {@code data} (an answer without data just completes);
     * any other code shows the server's message and ends the stream with an {@link ApiException}.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleBaseResult(final Context context) {
        // flatMap is used because each envelope becomes one item, no item, or an error. RxJava 2
        // does not allow null items, which is why a null data becomes empty() rather than
        // just(null).
        return observable -> observable.flatMap(response -> {
            if (response.getCode() == 200) {
                T data = response.getData();
                return data == null ? Observable.<T>empty() : Observable.just(data);
            }
            // A null context or an empty message skips the toast, but the error is sent either
            // way; for example, code 500 with a null message gives an ApiException with code 500
            // and no toast.
            if (context != null && !TextUtils.isEmpty(response.getMessage())) {
                final String message = response.getMessage();
                // The envelope may arrive on the io thread: the toast goes through the main thread.
                AndroidSchedulers.mainThread().scheduleDirect(() -> ArmsUtils.makeText(context, message));
            }
            return Observable.<T>error(new ApiException(response.getCode(), response.getMessage()));
        });
    }

    /** A backend answer whose code is not 200. */
    public static class ApiException extends RuntimeException {
        /**
         * Keeps the server's code so that subscribers can tell failures apart through getCode();
         * the message is the server's text and may be null.
         */
        private final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
