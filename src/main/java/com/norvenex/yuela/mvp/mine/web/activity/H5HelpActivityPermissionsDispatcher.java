/*
 * Routes the CALL_PHONE check for H5HelpActivity. callKefuWithCheck dials at once, shows the
 * rationale, or asks the system, and onRequestPermissionsResult maps the answer back onto the
 * activity's callbacks. Request code 7 ties each request to its result and must stay the same in
 * all three places it is used.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class H5HelpActivityPermissionsDispatcher {
    private static final int REQUEST_CALLKEFU = 7;
    private static final String[] PERMISSION_CALLKEFU = new String[]{"android.permission.CALL_PHONE"};

    private H5HelpActivityPermissionsDispatcher(){
    }
    static void callKefuWithCheck(H5HelpActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLKEFU)) {
            target.callKefu();
        } else if(PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLKEFU)) {
            target.showRationaleForGalary(new H5HelpActivityPermissionsDispatcher.CallKefuPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CALLKEFU, 7);
        }

    }

    static void onRequestPermissionsResult(H5HelpActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case 7:
                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.callKefu();
                } else if(!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLKEFU)) {
                    target.showNeverAskForWRITE_EXTERNAL_STORAGE();
                } else {
                    target.showDeniedForWRITE_EXTERNAL_STORAGE();
                }
            default:
        }
    }

    /**
     * Holds the activity weakly so a pending rationale dialog does not keep a finished screen
     * alive; if the activity has been collected, proceed and cancel do nothing.
     */
    private static final class CallKefuPermissionRequest implements PermissionRequest {
        private final WeakReference<H5HelpActivity> weakTarget;

        private CallKefuPermissionRequest(H5HelpActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            H5HelpActivity target = this.weakTarget.get();
            if(target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_CALLKEFU, 7);
        }

        @Override
        public void cancel() {
            H5HelpActivity target = this.weakTarget.get();
            if(target == null) {
                return;
            }
            target.showDeniedForWRITE_EXTERNAL_STORAGE();
        }
    }
}
