// Stand-in for MVPArms' RxLifecycleUtils: bindToLifecycle(view) ends an Observable when the view (an activity or fragment) is destroyed.
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** Disposes the upstream when the view is destroyed; a view that is no LifecycleOwner passes it on unchanged. */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view, "view == null");
        // Unlike MVPArms, which throws IllegalArgumentException for a view that is not
        // Lifecycleable and ends the stream at the event matching the one it was bound in, this
        // stub passes such a view through and ends only at destroy.
        if (!(view instanceof LifecycleOwner)) {
            return new ObservableTransformer<T, T>() {
                @Override
                public ObservableSource<T> apply(Observable<T> upstream) {
                    return upstream;
                }
            };
        }
        final Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();
        Runnable observe = new Runnable() {
            @Override
            public void run() {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    destroyed.onNext(true);
                    return;
                }
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            destroyed.onNext(true);
                        }
                    }
                });
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) observe.run();
        else new Handler(Looper.getMainLooper()).post(observe);
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(destroyed);
            }
        };
    }
}
