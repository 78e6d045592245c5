/*
 * Declares two setup calls and a loading call that takes a message.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the NoteIssue screen.
 * Implemented by NoteIssueActivity; NoteIssuePresenter calls it.
 */
public interface NoteIssueView extends IView {
    void initListener();

    void initData();

    void showLoading(String message);
}
