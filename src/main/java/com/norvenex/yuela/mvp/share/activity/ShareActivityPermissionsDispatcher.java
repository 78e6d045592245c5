/*
 * Gates ShareActivity's image download behind the storage write permission. DownLoadImageWithCheck
 * downloads at once if the permission is held. Otherwise it stores a pending request, then either
 * shows the rationale dialog or asks the system directly. The activity must forward
 * onRequestPermissionsResult here, where a grant replays the stored download and a refusal picks
 * the denied or never-ask handler.
 */
package com.norvenex.yuela.mvp.share.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ShareActivityPermissionsDispatcher {
  /**
   * This request code ties the system's result back to this download; results with any other code
   * are ignored.
   */
  private static final int REQUEST_DOWNLOADIMAGE = 9;

  private static final String[] PERMISSION_DOWNLOADIMAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Static, so it holds at most one pending download; a second call before the result arrives
   * overwrites the first URL.
   */
  private static GrantableRequest PENDING_DOWNLOADIMAGE;

  private ShareActivityPermissionsDispatcher() {
  }

  static void DownLoadImageWithCheck(@NonNull ShareActivity target, String url) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLOADIMAGE)) {
      target.DownLoadImage(url);
    } else {
      PENDING_DOWNLOADIMAGE = new DownLoadImagePermissionRequest(target, url);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLOADIMAGE)) {
        target.showRationaleForGalary(PENDING_DOWNLOADIMAGE);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADIMAGE, REQUEST_DOWNLOADIMAGE);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull ShareActivity target, int requestCode,
                                         @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DOWNLOADIMAGE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_DOWNLOADIMAGE != null) {
            PENDING_DOWNLOADIMAGE.grant();
          }
        } else {
          // After a refusal, rationale no longer being shown means the user chose not to be asked
          // again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLOADIMAGE)) {
            target.showNeverAskForWRITE_EXTERNAL_STORAGE();
          } else {
            target.showDeniedForWRITE_EXTERNAL_STORAGE();
          }
        }
        // Cleared after every result for this code, granted or not, so an old URL is not replayed
        // by a later grant.
        PENDING_DOWNLOADIMAGE = null;
        break;
      default:
        break;
    }
  }

  private static final class DownLoadImagePermissionRequest implements GrantableRequest {
    /**
     * Weak, so the static pending request does not keep a closed activity alive; each callback
     * does nothing if the activity has been collected.
     */
    private final WeakReference<ShareActivity> weakTarget;

    private final String url;

    private DownLoadImagePermissionRequest(@NonNull ShareActivity target, String url) {
      this.weakTarget = new WeakReference<>(target);
      this.url=url;
    }

    @Override
    public void proceed() {
      ShareActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADIMAGE, REQUEST_DOWNLOADIMAGE);
    }

    @Override
    public void cancel() {
      ShareActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForWRITE_EXTERNAL_STORAGE();
    }

    @Override
    public void grant() {
      ShareActivity target = weakTarget.get();
      if (target == null) return;
      target.DownLoadImage(url);
    }
  }
}
