/*
 * Gives the complaint-type screen a close action and a list callback, plus a second list callback
 * with an empty default.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NoteComplaintTypeBean;

import java.util.List;

/**
 * View contract of the NoteCompliantType screen.
 * Implemented by NoteCompliantTypeActivity; NoteCompliantTypePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface NoteCompliantTypeView extends IView {
    void close();

    /**
     * showTypes and showComplaintTypes take the same list type, but only showTypes must be
     * implemented.
     */
    void showTypes(List<NoteComplaintTypeBean> list);

    default void showComplaintTypes(List<NoteComplaintTypeBean> data) {}
}
