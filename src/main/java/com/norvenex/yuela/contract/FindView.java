/*
 * Lists the callbacks that carry the find screen's results to its view: warning text, refresh
 * completion, the list, the tags and an empty state.
 */
package com.norvenex.yuela.contract;

import com.norvenex.yuela.bean.FindBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface FindView extends IView {


    void showWarning(String content);

    void showRefreshComplete();

    void showFindList(List<FindBean> findList);

    void showFindTags(List<FindBean> data);

    void showEmptyState();
}
