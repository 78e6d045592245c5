/*
 * Runs the work for downloadAndCopy once external storage permission is granted. It starts one
 * AndroidDownloadManager per resource URL, each reporting to its own DownloadListener2, and all of
 * those share one file list. It then copies the share text to the clipboard right after the
 * downloads start, not after they finish. Both denial callbacks are empty, so a refusal does
 * nothing.
 */
package com.norvenex.yuela.mvp.home.presenter;

import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.download.AndroidDownloadManager;
import com.jess.arms.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

class DownloadPermissionCallback implements PermissionUtil.RequestPermission {
    final SearchPresenter presenter;
    /**
     * The size of this list is the number of finished images that DownloadListener2 waits for.
     */
    final List resources;
    final boolean isVideo;
    final String shareText;

    DownloadPermissionCallback(SearchPresenter presenter, List resources, boolean isVideo, String shareText) {
        this.presenter = presenter;
        this.resources = resources;
        this.isVideo = isVideo;
        this.shareText = shareText;
    }

    @Override
    public void onRequestPermissionSuccess() {
        // One list for the whole batch, so the listeners can count finished images together.
        ArrayList downloadedFiles = new ArrayList();
        for (int i = 0; i < this.resources.size(); i++) {
            new AndroidDownloadManager(this.presenter.mApplication, ((FindBean.ResourcesUrlBean)this.resources.get(i)).getUrl())
                    .setListener(new DownloadListener2(this, downloadedFiles)).download();
        }
        MyUtils.copyToClipboard(this.presenter.mApplication, this.shareText, "");
    }

    @Override
    public void onRequestPermissionFailure(List permissionsRequest) {
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List permissionsRequest) {
    }
}
