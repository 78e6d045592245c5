/*
 * Loads the choices for tagging a note: tag categories, topics matching a search string, and a
 * paged product list. Each method sends the stored "authorization" token through the same
 * pipeline: schedulers, base-result unwrapping and lifecycle binding. Each passes the resulting
 * list to its own view method. The calls share no state apart from the injected fields cleared in
 * onDestroy.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NoteProductBean;
import com.norvenex.yuela.bean.NoteTagTypeBean;
import com.norvenex.yuela.bean.TopicCategoryBean;
import com.norvenex.yuela.mvp.note.contract.NoteTagListModel;
import com.norvenex.yuela.mvp.note.contract.NoteTagListView;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 笔记模块
 * </pre>
 */
public class NoteTagListPresenter
    extends BasePresenter<NoteTagListModel, NoteTagListView> {

  RxErrorHandler errorHandler;

  Application application;

  com.jess.arms.http.imageloader.ImageLoader imageLoader;

  com.jess.arms.integration.AppManager appManager;

  public NoteTagListPresenter(NoteTagListModel model,
    NoteTagListView rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // After this, any load call would read a null application when fetching the token.
    this.errorHandler = null;
    this.application = null;
  }

  /**
   * 笔记标签分类列表
   */
  public void loadTagTypes() {
    mModel.requestNoteTopicCategoryList(
        com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"))
      .compose(RxUtils.applySchedulers(mRootView))
      .compose(RxUtils.handleBaseResult(application))
      .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
      .subscribe(new ErrorHandleSubscriber
            < List < NoteTagTypeBean> >(errorHandler) {
            @Override
            public void onNext(List < NoteTagTypeBean > listBean) {

              mRootView.showTagTypes(listBean);
            }
          });
  }

  /**
   * 笔记话题列表
   */
  public void searchTopics(String content) {

    // content is the search text; the trailing argument is always an empty string here.
    mModel.requestNoteTopicList(
      com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
      content, "")
      .compose(RxUtils.applySchedulers(mRootView))
      .compose(RxUtils.handleBaseResult(application))
      .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
      .subscribe(new ErrorHandleSubscriber
          < List < TopicCategoryBean >>(errorHandler) {
        @Override
        public void onNext(List < TopicCategoryBean > listBean) {

          mRootView.showTopicCategories(listBean);
        }
      });
  }

  /**
   * 商品商城列表
   */
  public void loadProducts(int currentPage) {

    // The leading argument is always empty here; currentPage is passed unchanged with a fixed page
    // size of 10.
    mModel.requestNoteProductList(
      com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
      "",currentPage, 10)
      .compose(RxUtils.applySchedulers(mRootView))
      .compose(RxUtils.handleBaseResult(application))
      .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
      .subscribe(new ErrorHandleSubscriber
          < List < NoteProductBean >>(errorHandler) {
        @Override
        public void onNext(List < NoteProductBean > listBean) {

          // Each page is handed to the view as it arrives; merging pages is left to the view.
          mRootView.showGoods(listBean);
        }
      });
  }
}
