// Stand-in for MVPArms' PermissionUtil: asks for permissions through RxPermissions and tells a RequestPermission how it went.
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import timber.log.Timber;

public final class PermissionUtil {
    public static final String TAG = "Permission";

    private PermissionUtil() {
    }

    public interface RequestPermission {
        /** Every permission asked for is granted. */
        void onRequestPermissionSuccess();

        /** Some permission was refused; the user may be asked again. */
        void onRequestPermissionFailure(List<String> permissions);

        /** Some permission was refused with "never ask again". */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, final String... permissions) {
        // An empty request ends here with no callback; MVPArms asks only for permissions
        // RxPermissions does not report as granted, and calls onRequestPermissionSuccess when none
        // are left.
        if (permissions == null || permissions.length == 0) return;
        rxPermissions.requestEach(permissions)
                .buffer(permissions.length)
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> refused = new ArrayList<>();
                        List<String> neverAskAgain = new ArrayList<>();
                        for (Permission p : results) {
                            if (p.granted) continue;
                            if (p.shouldShowRequestPermissionRationale) refused.add(p.name);
                            else neverAskAgain.add(p.name);
                        }
                        // This else-if gives at most one callback; MVPArms calls both failure
                        // callbacks when both lists are non-empty.
                        if (!refused.isEmpty()) {
                            Timber.tag(TAG).d("Request permissions failure");
                            requestPermission.onRequestPermissionFailure(refused);
                        } else if (!neverAskAgain.isEmpty()) {
                            Timber.tag(TAG).d("Request permissions failure with ask never again");
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(neverAskAgain);
                        } else {
                            Timber.tag(TAG).d("Request permissions success");
                            requestPermission.onRequestPermissionSuccess();
                        }
                    }
                });
    }

    /** Camera and storage, to take a picture. */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Writing to external storage. */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
