package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the Note screen.
 * Implemented by NoteModel; NotePresenter calls it.
 */
public interface NoteModel extends IModel {
}
