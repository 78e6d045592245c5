/*
 * Delivers a whole NoteSearchBean result through a single required callback.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NoteSearchBean;

/**
 * View contract of the NoteSearch screen.
 * Implemented by NoteSearchActivity; NoteSearchPresenter calls it.
 */
public interface NoteSearchView extends IView {
    void showSearchResult(NoteSearchBean searchNotesBean);
}
