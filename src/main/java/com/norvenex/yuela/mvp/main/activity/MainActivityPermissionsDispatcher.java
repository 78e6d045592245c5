/*
 * Runs three MainActivity actions only once write-external-storage permission is held:
 * DownLoadImage with one url, and ShareImagesToWx and DownLoadImages with a url list. Each
 * ...WithCheck method calls the action at once if the permission is granted. Otherwise it stores a
 * pending request in a static field, then either hands that request to the activity's rationale
 * method or requests the permission directly. The activity must forward its permission result to
 * onRequestPermissionsResult. That method runs the stored request on grant, shows a never-ask or
 * denied message otherwise, and clears the pending field.
 */
package com.norvenex.yuela.mvp.main.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;
import java.util.List;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  /**
   * Request codes 0 to 2 tell onRequestPermissionsResult which action a result belongs to, so they
   * must stay distinct from each other.
   */
  private static final int REQUEST_DOWNLOADIMAGE = 0;

  private static final int REQUEST_SHAREIMAGESTOWX = 1;

  private static final int REQUEST_DOWNLOADIMAGES = 2;

  private static final String[] PERMISSION_DOWNLOADIMAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHAREIMAGESTOWX = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_DOWNLOADIMAGES = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Holds the action waiting on a permission answer. A new call overwrites an earlier unanswered
   * one, and the result handler sets it back to null.
   */
  private static GrantableRequest PENDING_DOWNLOADIMAGE;

  private static GrantableRequest PENDING_SHAREIMAGESTOWX;

  private static GrantableRequest PENDING_DOWNLOADIMAGES;

  private MainActivityPermissionsDispatcher() {
  }

  static void DownLoadImageWithCheck(MainActivity target, String url) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLOADIMAGE)) {
      target.DownLoadImage(url);
    } else {
      // The request holds the activity weakly and keeps the url, so the action can run later with
      // the same argument.
      PENDING_DOWNLOADIMAGE = new DownLoadImagePermissionRequest(target, url);
      // When a rationale is due, the pending request is handed to the activity. Its proceed can
      // re-request the permission, or its cancel can show the denied message.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLOADIMAGE)) {
        target.showRationaleForGalary(PENDING_DOWNLOADIMAGE);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADIMAGE, REQUEST_DOWNLOADIMAGE);
      }
    }
  }

  static void ShareImagesToWxWithCheck(MainActivity target, List<String> urls) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHAREIMAGESTOWX)) {
      target.ShareImagesToWx(urls);
    } else {
      PENDING_SHAREIMAGESTOWX = new ShareImagesToWxPermissionRequest(target, urls);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHAREIMAGESTOWX)) {
        target.showRationaleForGalary(PENDING_SHAREIMAGESTOWX);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHAREIMAGESTOWX, REQUEST_SHAREIMAGESTOWX);
      }
    }
  }

  static void DownLoadImagesWithCheck(MainActivity target, List<String> urls) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLOADIMAGES)) {
      target.DownLoadImages(urls);
    } else {
      PENDING_DOWNLOADIMAGES = new DownLoadImagesPermissionRequest(target, urls);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLOADIMAGES)) {
        target.showRationaleForGalary(PENDING_DOWNLOADIMAGES);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADIMAGES, REQUEST_DOWNLOADIMAGES);
      }
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DOWNLOADIMAGE:
      // verifyPermissions is true only when every entry in grantResults is granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_DOWNLOADIMAGE != null) {
          PENDING_DOWNLOADIMAGE.grant();
        }
      } else {
        // After a denial, no rationale means the user chose not to be asked again, so the
        // never-ask message is shown; otherwise the plain denial message appears.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLOADIMAGE)) {
          target.showNeverAskForWRITE_EXTERNAL_STORAGE();
        }
        else {
          target.showDeniedForWRITE_EXTERNAL_STORAGE();
        }
      }
      // Cleared on every outcome so a later result with this code cannot rerun the old action.
      PENDING_DOWNLOADIMAGE = null;
      break;
      // Same flow as the single-image case, using the pending request for ShareImagesToWx.
      case REQUEST_SHAREIMAGESTOWX:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_SHAREIMAGESTOWX != null) {
          PENDING_SHAREIMAGESTOWX.grant();
        }
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHAREIMAGESTOWX)) {
          target.showNeverAskForWRITE_EXTERNAL_STORAGE();
        }
        else {
          target.showDeniedForWRITE_EXTERNAL_STORAGE();
        }
      }
      PENDING_SHAREIMAGESTOWX = null;
      break;
      // Same flow again, using the pending request for DownLoadImages.
      case REQUEST_DOWNLOADIMAGES:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_DOWNLOADIMAGES != null) {
          PENDING_DOWNLOADIMAGES.grant();
        }
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLOADIMAGES)) {
          target.showNeverAskForWRITE_EXTERNAL_STORAGE();
        }
        else {
          target.showDeniedForWRITE_EXTERNAL_STORAGE();
        }
      }
      PENDING_DOWNLOADIMAGES = null;
      break;
      default:
      break;
    }
  }

  /**
   * Pending action for one image. proceed re-requests the permission with the matching code,
   * cancel shows the denied message, and grant calls DownLoadImage with the saved url. Each method
   * returns without acting if the weak reference no longer holds the activity.
   */
  private static final class DownLoadImagePermissionRequest implements GrantableRequest {
    private final WeakReference<MainActivity> weakTarget;

    private final String url;

    private DownLoadImagePermissionRequest(MainActivity target, String url) {
      this.weakTarget = new WeakReference<MainActivity>(target);
      this.url = url;
    }

    @Override
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADIMAGE, REQUEST_DOWNLOADIMAGE);
    }

    @Override
    public void cancel() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForWRITE_EXTERNAL_STORAGE();
    }

    @Override
    public void grant() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      target.DownLoadImage(url);
    }
  }

  /**
   * Same pattern as DownLoadImagePermissionRequest, keeping the url list for ShareImagesToWx and
   * requesting with REQUEST_SHAREIMAGESTOWX.
   */
  private static final class ShareImagesToWxPermissionRequest implements GrantableRequest {
    private final WeakReference<MainActivity> weakTarget;

    private final List<String> imagesUrl;

    private ShareImagesToWxPermissionRequest(MainActivity target, List<String> imagesUrl) {
      this.weakTarget = new WeakReference<MainActivity>(target);
      this.imagesUrl = imagesUrl;
    }

    @Override
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHAREIMAGESTOWX, REQUEST_SHAREIMAGESTOWX);
    }

    @Override
    public void cancel() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForWRITE_EXTERNAL_STORAGE();
    }

    @Override
    public void grant() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      target.ShareImagesToWx(imagesUrl);
    }
  }

  /**
   * Same pattern again, keeping the url list for DownLoadImages and requesting with
   * REQUEST_DOWNLOADIMAGES.
   */
  private static final class DownLoadImagesPermissionRequest implements GrantableRequest {
    private final WeakReference<MainActivity> weakTarget;

    private final List<String> imagesUrl;

    private DownLoadImagesPermissionRequest(MainActivity target, List<String> imagesUrl) {
      this.weakTarget = new WeakReference<MainActivity>(target);
      this.imagesUrl = imagesUrl;
    }

    @Override
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADIMAGES, REQUEST_DOWNLOADIMAGES);
    }

    @Override
    public void cancel() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForWRITE_EXTERNAL_STORAGE();
    }

    @Override
    public void grant() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      target.DownLoadImages(imagesUrl);
    }
  }
}
