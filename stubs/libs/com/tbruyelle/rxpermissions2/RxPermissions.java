// Stand-in for com.github.tbruyelle:rxpermissions (RxPermissions), which no registry here serves:
// asks Android for permissions (ContextCompat.checkSelfPermission, then a request through a
// view-less fragment of the activity) and emits what Android answers: request() one Boolean (all
// granted or not), requestEach() one Permission per name.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    private RxPermissionsFragment fragment() {
        if (fragment == null) {
            Fragment found = fragmentManager.findFragmentByTag(TAG);
            if (found instanceof RxPermissionsFragment) {
                fragment = (RxPermissionsFragment) found;
            } else {
                fragment = new RxPermissionsFragment();
                fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
        }
        return fragment;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).buffer(Math.max(1, permissions.length))
                .flatMap(new Function<List<Permission>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(List<Permission> results) {
                        for (Permission p : results) {
                            if (!p.granted) {
                                return Observable.just(false);
                            }
                        }
                        return Observable.just(true);
                    }
                });
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new java.util.concurrent.Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                return ask(permissions);
            }
        });
    }

    private Observable<Permission> ask(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        RxPermissionsFragment f = null;
        for (String permission : permissions) {
            // Unlike the library, this does not check whether a permission was revoked by device
            // policy, so such a permission is not answered at once as denied; it is asked like any
            // other.
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (f == null) {
                f = fragment();
            }
            PublishSubject<Permission> subject = f.subjectFor(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                f.setSubjectFor(permission, subject);
                toAsk.add(permission);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            f.ask(toAsk.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(answers));
    }
}
