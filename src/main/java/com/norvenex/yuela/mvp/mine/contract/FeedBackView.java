/*
 * Callbacks of the feedback form: the types to pick from and closing the form after submit.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.QuestionListBean;

import java.util.List;

/**
 * View contract of the FeedBack screen.
 * Implemented by FeedBackActivity; FeedBackPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there, or
 * forward the names the presenter calls to the names the screens implement.
 */
public interface FeedBackView extends IView {
    /**
     * The only abstract method; both defaults route to this method or to killMyself from IView.
     */
    void showQuestionList(List<QuestionListBean> list);

    /** The feedback is posted: the form closes. */
    default void onFeedbackSubmitted() {
        killMyself();
    }

    /** FeedBackPresenter answers here; the screen shows the types in showQuestionList. */
    default void showFeedbackTypes(List<QuestionListBean> questionList) {
        showQuestionList(questionList);
    }
}
