/*
 * Declares the user-profile screen's backend calls: follow, like and share actions with request
 * bodies the caller builds, the user's info, and three paged note lists (collected, liked,
 * posted). Unlike the other note models, every call starts with page_flag instead of an
 * authorization string.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the NoteUser screen.
 * Implemented by NoteUserModel; NoteUserPresenter calls it.
 */
public interface NoteUserContractModel extends IModel {
    Observable<BaseResponse<NoteLoveBean>> requestNoteFollow(String page_flag, RequestBody body);

    Observable<BaseResponse<NoteLoveBean>> requestNoteLike(String page_flag, RequestBody body);

    /**
     * page and page_size are Strings here, so formatting the numbers is up to the caller; the
     * token travels as its own argument.
     */
    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteUserCollect(String page_flag, String page, String page_size, String token);

    Observable<BaseResponse<NoteUserInfoBean>> requestNoteUserInfo(String page_flag, String token);

    Observable<BaseResponse<NoteUserInfoBean>> requestNoteUserInfoShare(String page_flag, RequestBody body);

    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteUserLike(String page_flag, String page, String page_size, String token);

    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteUserPost(String page_flag, String page, String page_size, String token);
}
