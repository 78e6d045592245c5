/*
 * Declares a single action that closes the page.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the NotePurview screen.
 * Implemented by NotePurviewActivity; NotePurviewPresenter calls it.
 */
public interface NotePurviewView extends IView {
    void closePage();
}
