/*
 * Gives the complaint screen a loading call that takes a title, two retry callbacks, and three
 * completion callbacks that are optional to implement.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the NoteCompliant screen.
 * Implemented by NoteCompliantActivity; NoteCompliantPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface NoteCompliantView extends IView {
    void showLoading(String title);

    /**
     * onRetry and onRetryFailed must both be implemented, while the three callbacks below have
     * empty defaults.
     */
    void onRetry();

    void onRetryFailed();

    default void onComplaintSubmitted() {}

    default void onRequestFinished() {}

    default void showComplaintResult(String message) {}
}
