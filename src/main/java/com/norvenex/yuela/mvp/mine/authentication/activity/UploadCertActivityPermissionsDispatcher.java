/*
 * Wraps the gallery and camera pick actions of UploadCertActivity in runtime permission checks.
 * Each WithCheck method does one of three things: it runs the action, shows the activity's
 * rationale with a request object that can resume or cancel the ask, or requests the permissions
 * under its own request code. The activity must forward its onRequestPermissionsResult here. The
 * code there chooses which action runs on a grant and which denial message is shown otherwise.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Routes each pick action of UploadCertActivity through a permission check (the
 * PermissionsDispatcher class its annotations name, in the form of BasicInfoActivity's). Codes 5 and 6 tie a system permission result
 * back to the action that asked for it.
 */
final class UploadCertActivityPermissionsDispatcher {
  private static final int REQUEST_PICKFROMGALARY = 5;

  private static final String[] PERMISSION_PICKFROMGALARY = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_PICKFROMCAMERA = 6;

  /**
   * The camera array adds CAMERA to storage, so a camera pick asks for both at once and needs both
   * granted.
   */
  private static final String[] PERMISSION_PICKFROMCAMERA = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private UploadCertActivityPermissionsDispatcher() {
  }

  static void PickFromGalaryWithCheck(UploadCertActivity target) {
    // Granted already: run at once. Denied before: show the rationale first. Otherwise: request
    // directly.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKFROMGALARY)) {
      target.PickFromGalary();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PICKFROMGALARY)) {
        target.showRationaleForGalary(new PickFromGalaryPermissionRequest(target));
      } else {
        // This request code is the value onRequestPermissionsResult switches on, so the two codes
        // must stay distinct.
        ActivityCompat.requestPermissions(target, PERMISSION_PICKFROMGALARY, REQUEST_PICKFROMGALARY);
      }
    }
  }

  static void PickFromCameraWithCheck(UploadCertActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKFROMCAMERA)) {
      target.PickFromCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PICKFROMCAMERA)) {
        target.showRationaleForCamera(new PickFromCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_PICKFROMCAMERA, REQUEST_PICKFROMCAMERA);
      }
    }
  }

  /**
   * Codes other than 5 and 6 are ignored, so the activity can forward every result here.
   */
  static void onRequestPermissionsResult(UploadCertActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PICKFROMGALARY:
        // Any refused entry counts as a denial. For the camera, storage granted with camera
        // refused still leads to a denial message.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.PickFromGalary();
        } else {
          // After a refusal, a false rationale flag means "don't ask again" was chosen, so the
          // message points to the settings screen instead.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PICKFROMGALARY)) {
            target.showNeverAskForGalary();
          } else {
            target.showDeniedForGalary();
          }
        }
        break;
      case REQUEST_PICKFROMCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.PickFromCamera();
        } else {
          // Same branching as the gallery case, using the camera array and messages.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PICKFROMCAMERA)) {
            target.showNeverAskForCamera();
          } else {
            target.showDeniedForCamera();
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Holds the activity weakly so a pending rationale dialog does not keep a destroyed activity
   * alive; if it is gone, both actions do nothing.
   */
  private static final class PickFromGalaryPermissionRequest implements PermissionRequest {
    private final WeakReference<UploadCertActivity> weakTarget;

    private PickFromGalaryPermissionRequest(UploadCertActivity target) {
      this.weakTarget = new WeakReference<UploadCertActivity>(target);
    }

    @Override
    public void proceed() {
      // If the activity has been collected, the request ends without doing anything.
      UploadCertActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_PICKFROMGALARY, REQUEST_PICKFROMGALARY);
    }

    @Override
    public void cancel() {
      UploadCertActivity target = weakTarget.get();
      if (target == null) return;
      // Cancelling from the rationale shows the plain denial message, never the don't-ask-again
      // one.
      target.showDeniedForGalary();
    }
  }

  /**
   * Same weak-reference pattern as the gallery request, with the camera array, code and denial
   * message.
   */
  private static final class PickFromCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<UploadCertActivity> weakTarget;

    private PickFromCameraPermissionRequest(UploadCertActivity target) {
      this.weakTarget = new WeakReference<UploadCertActivity>(target);
    }

    @Override
    public void proceed() {
      UploadCertActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_PICKFROMCAMERA, REQUEST_PICKFROMCAMERA);
    }

    @Override
    public void cancel() {
      UploadCertActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
