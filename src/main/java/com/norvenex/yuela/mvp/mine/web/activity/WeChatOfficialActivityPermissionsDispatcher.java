/*
 * Guards the activity's image download behind the storage write permission and routes the outcome
 * back to the activity's annotated callbacks. DownLoadImageWithCheck either calls DownLoadImage at
 * once, or stores a pending request and shows the rationale or asks the system. The system result
 * then comes back through the activity to onRequestPermissionsResult, which grants the pending
 * request or reports the denial, then clears it.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class WeChatOfficialActivityPermissionsDispatcher {
  /**
   * Matches the system's result to this request. Results with any other code fall to the empty
   * default case.
   */
  private static final int REQUEST_DOWNLOADIMAGE = 8;
  
  private static final String[] PERMISSION_DOWNLOADIMAGE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};
  
  /**
   * Static and single, so only one download waits at a time and a newer check replaces an older
   * pending one.
   */
  private static GrantableRequest PENDING_DOWNLOADIMAGE;
  
  private WeChatOfficialActivityPermissionsDispatcher() {}
  
  static void DownLoadImageWithCheck(WeChatOfficialActivity target, String string) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLOADIMAGE)) {
      target.DownLoadImage(string);
    } else {
      PENDING_DOWNLOADIMAGE = new DownLoadImagePermissionRequest(target, string);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLOADIMAGE)) {
        target.showRationaleForGalary(PENDING_DOWNLOADIMAGE);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADIMAGE, REQUEST_DOWNLOADIMAGE);
      }
    }
  }
  
  static void onRequestPermissionsResult(WeChatOfficialActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DOWNLOADIMAGE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          // Guards against a result arriving when no request is pending, for example after it was
          // already cleared.
          if (PENDING_DOWNLOADIMAGE != null) {
            PENDING_DOWNLOADIMAGE.grant();
          }
        } else {
          // Never Ask Again is checked, requesting permission again will finish without showing dialog
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLOADIMAGE)) {
            target.showNeverAskForWRITE_EXTERNAL_STORAGE();
          } else {
            target.showDeniedForWRITE_EXTERNAL_STORAGE();
          }
        }
        // Cleared on grant and on denial alike, so a later result cannot rerun an old download.
        PENDING_DOWNLOADIMAGE = null;
        break;
      default:
        break;
    }
  }
  
  private static final class DownLoadImagePermissionRequest implements GrantableRequest {
    /**
     * Held weakly so the static pending request does not keep a finished activity in memory. Each
     * method returns quietly once the activity has been collected.
     */
    private final WeakReference<WeChatOfficialActivity> weakTarget;
    
    private final String url;
    
    private DownLoadImagePermissionRequest(WeChatOfficialActivity target, String url) {
      this.weakTarget = new WeakReference<WeChatOfficialActivity>(target);
      this.url = url;
    }
    
    @Override
    public void proceed() {
      WeChatOfficialActivity target = weakTarget.get();
      if (target == null) return;
      // Uses the same request code, so the answer flows back through onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADIMAGE, REQUEST_DOWNLOADIMAGE);
    }
    
    @Override
    public void cancel() {
      WeChatOfficialActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForWRITE_EXTERNAL_STORAGE();
    }
    
    @Override
    public void grant() {
      WeChatOfficialActivity target = weakTarget.get();
      if (target == null) return;
      target.DownLoadImage(url);
    }
  }
}
