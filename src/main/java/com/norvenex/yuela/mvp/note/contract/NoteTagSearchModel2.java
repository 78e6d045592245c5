/*
 * Declares the three backend calls the tag-search presenter depends on: a paged product list for a
 * tag, the topic categories matching a tag and gender, and a topic application whose body the
 * caller builds. Each returns an RxJava Observable of BaseResponse, so the presenter chooses
 * threading and subscription.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NoteProductBean;
import com.norvenex.yuela.bean.TopicCategoryBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the NoteTagSearch screen.
 * Implemented by NoteTagSearchModel; NoteTagSearchPresenter calls it.
 */
public interface NoteTagSearchModel2 extends IModel {
    Observable<BaseResponse<List<NoteProductBean>>> requestNoteProductList(String authorization, String tag, int pageSize, int current);

    Observable<BaseResponse<List<TopicCategoryBean>>> requestNoteTopicList(String authorization, String tag, String gender);

    Observable<BaseResponse<List<String>>> requestNoteTopicApply(String authorization, RequestBody body);
}
