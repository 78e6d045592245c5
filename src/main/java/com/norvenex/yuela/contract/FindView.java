package com.norvenex.yuela.contract;

import com.norvenex.yuela.bean.FindBean;
import com.jess.arms.mvp.d_2;

import java.util.List;

public interface FindView extends d_2 {


    /**
     * Shows a message string to the user.
     */
    void showWarning(String content);

    void showRefreshComplete();

    void showFindList(List<FindBean> findList);

    void showFindTags(List<FindBean> data);

    /**
     * Called when there is nothing to list, separate from showFindList.
     */
    void showEmptyState();
}
