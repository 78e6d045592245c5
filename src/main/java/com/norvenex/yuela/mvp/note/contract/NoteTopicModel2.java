/*
 * Declares the backend calls behind the topic screen. The first pair fetches the detail and the
 * paged notes of a topic; the second pair fetches the same for a product, keyed by the same
 * topicId parameter. Liking a note and sharing a topic take a RequestBody the caller builds, so
 * this contract fixes none of their fields.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteTopicDetailBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the NoteTopic screen.
 * Implemented by NoteTopicModel; NoteTopicPresenter calls it.
 */
public interface NoteTopicModel2 extends IModel {
    Observable<BaseResponse<NoteTopicDetailBean>> requestTopicDetail(String authorization, String topicId);

    /**
     * pageSize and current are passed on unchanged; nothing on this side checks their range.
     */
    Observable<BaseResponse<List<NoteFindChildBean>>> requestTopicNoteList(String authorization, String topicId, int pageSize, int current);

    Observable<BaseResponse<NoteTopicDetailBean>> requestProduceInfo(String authorization, String topicId);

    Observable<BaseResponse<List<NoteFindChildBean>>> requestProduceNoteList(String authorization, String topicId, int pageSize, int current);

    Observable<BaseResponse<NoteLoveBean>> requestNoteLike(String authorization, RequestBody body);

    Observable<BaseResponse<NoteUserInfoBean>> requestTopicShare(String authorization, RequestBody body);
}
