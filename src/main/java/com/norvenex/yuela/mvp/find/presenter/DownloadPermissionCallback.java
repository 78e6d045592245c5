/*
 * Receives the result of the storage permission request made by FindPresenter.downloadAndCopy.
 * When permission is granted it starts one AndroidDownloadManager per url, all sharing one
 * listener list, and then copies copyText to the clipboard. The two denial callbacks do nothing.
 */
package com.norvenex.yuela.mvp.find.presenter;

import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.download.AndroidDownloadManager;
import com.jess.arms.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

class DownloadPermissionCallback implements PermissionUtil.RequestPermission {
    final FindPresenter presenter;
    /**
     * Raw list; each element is cast to FindBean.ResourcesUrlBean when the downloads start, so any
     * other element type fails there.
     */
    final List urls;
    final boolean singleMode;
    final String copyText;

    DownloadPermissionCallback(FindPresenter presenter, List urls, boolean singleMode, String copyText) {
        this.presenter = presenter;
        this.urls = urls;
        this.singleMode = singleMode;
        this.copyText = copyText;
    }

    @Override
    public void onRequestPermissionSuccess() {
        // One list for the whole batch, handed to every DownloadListener2 so they can count
        // finished files against urls.size().
        ArrayList idList = new ArrayList<>();//已下载文件集合
        for (int i = 0; i < urls.size(); i++) {
            AndroidDownloadManager downloadManager = new AndroidDownloadManager(
                    presenter.application, ((FindBean.ResourcesUrlBean) urls.get(i)).getUrl());
            downloadManager.setListener(new DownloadListener2(this, idList)).download();
        }
        // Runs right after the downloads are started, not after they finish, so the text reaches
        // the clipboard while files are still downloading.
        MyUtils.copyToClipboard(presenter.application, copyText, "");
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {

    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

    }
}
