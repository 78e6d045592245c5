package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the NotePurview screen.
 * Implemented by NotePurviewModel; NotePurviewPresenter calls it.
 */
public interface NotePurviewModel extends IModel {
}
