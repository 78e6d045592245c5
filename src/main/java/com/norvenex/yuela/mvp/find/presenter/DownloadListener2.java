/*
 * Receives progress for one file download of a batch started by DownloadPermissionCallback and
 * reports it to the find view through that callback's presenter. In single mode the first success
 * completes the batch. Otherwise the listeners of one batch share idList, and their successes add
 * to it until its size reaches the batch's url count.
 */
package com.norvenex.yuela.mvp.find.presenter;

import com.norvenex.yuela.common.download.AndroidDownloadManagerListener;

import java.io.File;
import java.util.List;

class DownloadListener2 implements AndroidDownloadManagerListener {
    final DownloadPermissionCallback permissionCallback;
    /**
     * The same list object is given to every listener in one batch, so its size counts successes
     * across the whole batch; with 3 urls, the third success makes the size 3 and completes it.
     */
    final List idList;

    DownloadListener2(DownloadPermissionCallback permissionCallback, List idList) {
        this.permissionCallback = permissionCallback;
        this.idList = idList;
    }

    @Override
    public void onPrepare() {
        // Every download in a batch calls this, so with several urls the warning is shown once per
        // file.
        permissionCallback.presenter.getRootView().showWarning("素材下载中…");
    }

    @Override
    public void onFailed(Throwable throwable) {
        permissionCallback.presenter.getRootView().showRefreshComplete();
    }

    @Override
    public void onSuccess(File file) {
        // singleMode comes from downloadAndCopy's weChat flag.
        if (permissionCallback.singleMode) {
            permissionCallback.presenter.getRootView().showRefreshComplete();
        } else {
            idList.add(file);
            // Completion is reported once the shared list reaches the url count; a failed download
            // reports it from onFailed instead.
            if (idList.size() == permissionCallback.urls.size())
                permissionCallback.presenter.getRootView().showRefreshComplete();
        }
    }
}
