/*
 * Connects one AndroidDownloadManager download to the search view's loading state during
 * downloadAndCopy. Every listener in a batch shares the same callback and the same file list, so
 * image successes are counted across the whole batch. onPrepare shows the loading message.
 */
package com.norvenex.yuela.mvp.home.presenter;

import com.norvenex.yuela.common.download.AndroidDownloadManagerListener;

import java.io.File;
import java.util.List;

class DownloadListener2 implements AndroidDownloadManagerListener {
    final DownloadPermissionCallback callback;
    /**
     * This list is shared with the other listeners of the same batch and is only ever added to
     * here.
     */
    final List downloadedFiles;

    DownloadListener2(DownloadPermissionCallback callback, List downloadedFiles) {
        this.callback = callback;
        this.downloadedFiles = downloadedFiles;
    }

    @Override
    public void onFailed(Throwable error) {
        this.callback.presenter.getRootView().onDownloadComplete();
    }

    @Override
    public void onPrepare() {
        this.callback.presenter.getRootView().showLoading("素材下载中…");
    }

    @Override
    public void onSuccess(File result) {
        // A video completes on its first success; images wait until one file per resource has
        // arrived; a failure reports completion from onFailed instead.
        if (this.callback.isVideo) {
            this.callback.presenter.getRootView().onDownloadComplete();
        } else {
            this.downloadedFiles.add(result);
            // Example: with three image resources, the third success makes the size 3 and ends the
            // loading state.
            if (this.downloadedFiles.size() == this.callback.resources.size()) {
                this.callback.presenter.getRootView().onDownloadComplete();
            }
        }
    }
}
