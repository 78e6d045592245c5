/*
 * Declares a single call that fetches the complaint type list. Unlike the other model contracts
 * here, it takes no authorization or paging argument.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NoteComplaintTypeBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the NoteCompliantType screen.
 * Implemented by NoteCompliantTypeModel; NoteCompliantTypePresenter calls it.
 */
public interface NoteCompliantTypeContract extends IModel {
    Observable<BaseResponse<List<NoteComplaintTypeBean>>> requestComplaintType();
}
