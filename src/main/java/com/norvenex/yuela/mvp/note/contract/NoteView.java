package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the Note screen.
 * Implemented by NoteFragment; NotePresenter calls it.
 */
public interface NoteView extends IView {
}
