/*
 * Declares how an AllCommentActivity gets injected: the nested builder must receive the
 * AppComponent and an AllCommentContractView before build() returns the component.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.AllCommentContractView;
import com.norvenex.yuela.mvp.note.ui.activity.AllCommentActivity;
import com.jess.arms.di.component.AppComponent;

public interface AllCommentComponent {
    void inject(AllCommentActivity activity);

    /**
     * Each setter returns the builder so calls can chain; DaggerAllCommentComponent's version
     * rejects build() if either was skipped.
     */
    interface AllCommentComponentBuilder {
        AllCommentComponentBuilder appComponent(AppComponent appComponent);
        AllCommentComponentBuilder module(AllCommentContractView module);
        AllCommentComponent build();
    }
}
