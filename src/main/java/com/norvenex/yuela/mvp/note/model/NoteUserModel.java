/*
 * Gives the note user screens their network calls. Each method fetches the BaseService Retrofit
 * interface from the repository manager and returns that service's Observable as is, with no
 * caching, mapping or error handling in between. All arguments, page_flag included, pass straight
 * through. gson and application are filled in after construction, and no method here reads them.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;
import com.norvenex.yuela.mvp.note.contract.NoteUserContractModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class NoteUserModel extends BaseModel implements NoteUserContractModel {
   /**
    * These fields are package-private so NoteUserModelMembersInjector can set them. They stay null
    * until the factory does so.
    */
   Gson gson;
   Application application;

   public NoteUserModel(IRepositoryManager repositoryManager) {

      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public Observable<BaseResponse<NoteLoveBean>> requestNoteFollow(String page_flag, RequestBody body) {

      // Retrofit sends nothing until the returned Observable is subscribed, so calling this method
      // on its own makes no request.
      return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteFollow(page_flag, body);
   }

   @Override
   public Observable<BaseResponse<NoteLoveBean>> requestNoteLike(String page_flag, RequestBody body) {

      return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteLike(page_flag, body);
   }

   @Override
   public Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteUserCollect(String page_flag, String page, String page_size, String token) {

      // page and page_size stay strings and are not checked here, so an empty or zero value
      // reaches the service unchanged.
      return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteUserCollect(page_flag, page, page_size, token);
   }

   @Override
   public Observable<BaseResponse<NoteUserInfoBean>> requestNoteUserInfo(String page_flag, String token) {

      // Unlike the share call below, this one sends the token as a plain argument rather than
      // inside a request body.
      return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteUserInfo(page_flag, token);
   }

   @Override
   public Observable<BaseResponse<NoteUserInfoBean>> requestNoteUserInfoShare(String page_flag, RequestBody body) {

      return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteUserInfoShare(page_flag, body);
   }

   @Override
   public Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteUserLike(String page_flag, String page, String page_size, String token) {

      return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteUserLike(page_flag, page, page_size, token);
   }

   @Override
   public Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteUserPost(String page_flag, String page, String page_size, String token) {

      return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteUserPost(page_flag, page, page_size, token);
   }
}
