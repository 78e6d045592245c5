/*
 * Presenter for the follow screen: it loads the followed or follower list by page, loads
 * recommendations, toggles following for one user and follows several users at once, passing
 * results to AttentionView or to an AttentionAdapter. Every request reads the "authorization"
 * string through DataHelper.getStringSF and goes through RxUtils.applySchedulers,
 * RxUtils.handleBaseResult and RxLifecycleUtils.bindToLifecycle before an ErrorHandleSubscriber
 * tied to errorHandler. Because onDestroy clears application and errorHandler, none of the load or
 * follow methods should be called afterwards.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.AttentionBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteRecommenBean;
import com.norvenex.yuela.mvp.note.contract.AttentionModel2;
import com.norvenex.yuela.mvp.note.contract.AttentionView;
import com.norvenex.yuela.mvp.note.ui.adapter.AttentionAdapter;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

// 注释: 关注界
public class AttentionPresenter extends BasePresenter<AttentionModel2, AttentionView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public AttentionPresenter(AttentionModel2 model, AttentionView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    public void loadAttentionList(String type, int pageIndex) {
        // Only the two exact strings "关注" and "被关注" start a request; any other type does nothing
        // and the view gets no callback, and a null type throws NullPointerException from the
        // String switch.
        switch (type) {
            case "关注":
                // This three-argument requestNoteFollow is the paged list call with a fixed page
                // size of 10, distinct from the two-argument overload used in toggleFollow.
                mModel.requestNoteFollow(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), pageIndex, 10)
                        .compose(RxUtils.applySchedulers(mRootView))
                        .compose(RxUtils.handleBaseResult(application))
                        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<AttentionBean>(errorHandler) {
                            @Override
                            public void onNext(AttentionBean attentionBean) {
                                mRootView.showList(attentionBean);
                            }
                        });
                break;
            case "被关注":
                // Same page size of 10 and same showList callback as the followed list, so the
                // view cannot tell the two lists apart from the callback alone.
                mModel.requestNoteFan(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), pageIndex, 10)
                        .compose(RxUtils.applySchedulers(mRootView))
                        .compose(RxUtils.handleBaseResult(application))
                        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<AttentionBean>(errorHandler) {
                            @Override
                            public void onNext(AttentionBean attentionBean) {
                                mRootView.showList(attentionBean);
                            }
                        });
                break;
        }
    }

    public void loadRecommendations() {
        // Recommendations take no page arguments; the whole returned list goes to
        // showRecommendList.
        mModel.requestNoteRecommend(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<NoteRecommenBean>>(errorHandler) {
                    @Override
                    public void onNext(List<NoteRecommenBean> beanList) {
                        mRootView.showRecommendList(beanList);
                    }
                });
    }

    public void toggleFollow(AttentionBean.ListBean item, int position, AttentionAdapter adapter) {
        // Flips the status: 0 becomes 1, and every other value, such as 1, becomes 0.
        int followStatus = item.getFollow_status() == 0 ? 1 : 0;
        mModel.requestNoteFollow(
                com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildNoteAttention(
                        application, item.getUser_id(), followStatus,
                        0))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(errorHandler) {
                    @Override
                    public void onNext(NoteLoveBean bean) {
                        // Stores the status returned by the server rather than the locally flipped
                        // value, then redraws the adapter row at the position captured when the
                        // request started.
                        item.setFollow_status(bean.getFollow_status());
                        adapter.setData(position, item);
                    }
                });
    }

    public void followAll(List<String> data) {
        // The ids are joined with commas into one string, so ["12", "34"] is sent as "12,34".
        mModel.requestAllFollow(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildAllFollowed(application,
                        TextUtils.join(",", data)))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(errorHandler) {
                    @Override
                    public void onNext(NoteLoveBean noteLoveBean) {
                        // The whole NoteLoveBean goes to the view; no adapter rows are updated
                        // here.
                        mRootView.onFollowSuccess(noteLoveBean);
                    }
                });
    }
}
