/*
 * Callbacks for one download: its start, the saved file, or the error that stopped it.
 */
package com.norvenex.yuela.common.download;

import java.io.File;

/**
 * The course of one {@link AndroidDownloadManager} download, told on the main thread.
 */
public interface AndroidDownloadManagerListener {
    void onPrepare();

    void onSuccess(File file);

    void onFailed(Throwable throwable);
}
