/*
 * Declares three list calls: topics filtered by type and token, a paged product list, and the
 * topic category list.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NoteProductBean;
import com.norvenex.yuela.bean.NoteTagTypeBean;
import com.norvenex.yuela.bean.TopicCategoryBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the NoteTagList screen.
 * Implemented by NoteTagListModel; NoteTagListPresenter calls it.
 */
public interface NoteTagListModel extends IModel {
    /**
     * The only call here that takes a type string. It selects by token as well, with no paging.
     */
    Observable<BaseResponse<List<TopicCategoryBean>>> requestNoteTopicList(String authorization, String type, String token);

    Observable<BaseResponse<List<NoteProductBean>>> requestNoteProductList(String authorization, String token, int pageSize, int current);

    Observable<BaseResponse<List<NoteTagTypeBean>>> requestNoteTopicCategoryList(String authorization);
}
