/*
 * Delivers the loaded tag list through a single required callback.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NoteFindTagBean;

import java.util.List;

/**
 * View contract of the NoteFind screen.
 * Implemented by NoteFindFragment; NoteFindPresenter calls it.
 */
public interface NoteFindView extends IView {
    void showTags(List<NoteFindTagBean> list);
}
