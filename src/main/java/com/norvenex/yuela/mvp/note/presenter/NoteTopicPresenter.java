/*
 * Serves a screen for a single topic or product: it loads the header detail and a paged note feed
 * for either, toggles likes on feed items, shares a topic and saves an image to the gallery.
 * Network calls follow one chain: the token from the "authorization" preference, a model request,
 * scheduling, base-result handling and lifecycle binding, then an ErrorHandleSubscriber that
 * forwards the result to the view. The boolean passed to showTopicDetail is false for topic detail
 * and true for product info, so one view method renders both headers. Like toggling updates the
 * widget, the bean and the adapter row in place, then broadcasts on EventBus.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.mvp.note.contract.NoteTopicModel2;
import com.norvenex.yuela.mvp.note.contract.NoteTopicView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteTopicDetailBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteFindChildAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class NoteTopicPresenter extends BasePresenter<NoteTopicModel2, NoteTopicView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public NoteTopicPresenter(NoteTopicModel2 model, NoteTopicView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        // Also clears appManager, which saveBitmap reads to find the top activity.
        this.appManager = null;
        this.application = null;
    }

    /**
     * flag picks the source: true requests notes for produceId, false for topicId, and the other
     * id is not sent. Both use Constant.LIMIT as the page size and end in showNoteList, so the
     * view cannot tell the sources apart. For example, loadNoteList(2, "t1", "p9", false) asks for
     * page 2 of topic "t1".
     */
    public void loadNoteList(
            int page, String topicId, String produceId, boolean flag) {
        if (flag) {
            mModel.requestProduceNoteList(DataHelper.getStringSF(application, "authorization"), produceId, page, Constant.LIMIT)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .compose(RxUtils.handleBaseResult(application))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<NoteFindChildBean>>(rxErrorHandler) {
                        @Override
                        public void onNext(List<NoteFindChildBean> noteFindChildBeans) {
                            mRootView.showNoteList(noteFindChildBeans);
                        }
                    });
        } else {
            mModel.requestTopicNoteList(DataHelper.getStringSF(application, "authorization"), topicId, page, Constant.LIMIT)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .compose(RxUtils.handleBaseResult(application))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<NoteFindChildBean>>(rxErrorHandler) {
                        @Override
                        public void onNext(List<NoteFindChildBean> noteFindChildBeans) {
                            mRootView.showNoteList(noteFindChildBeans);
                        }
                    });
        }
    }

    public void loadTopicDetail(final String topic) {
        mModel.requestTopicDetail(DataHelper.getStringSF(application, "authorization"), topic)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteTopicDetailBean>(rxErrorHandler) {
                    @Override
                    public void onNext(NoteTopicDetailBean noteTopicDetailBean) {
                        mRootView.showTopicDetail(noteTopicDetailBean, false);
                    }
                });
    }

    /**
     * flag goes to the server as the requested action, and the view is then updated only from the
     * returned NoteLoveBean, not from flag.
     */
    public void toggleLike(
            final TextView likeNum, NoteFindChildBean noteFindChildBean,
            int flag, NoteFindChildAdapter adapter, int position) {
        String postId = noteFindChildBean.getPost_id();
        mModel.requestNoteLike(DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildNoteLike(application, postId, flag))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(rxErrorHandler) {
                    @Override
                    public void onNext(NoteLoveBean noteLoveBean) {
                        int likeNumber = noteLoveBean.getLike_num();
                        // A count of zero or below shows empty text instead of "0".
                        if (likeNumber > 0) {
                            likeNum.setText(noteLoveBean.getLike_num() + "");
                        } else {
                            likeNum.setText("");
                        }
                        int likeFlag = noteLoveBean.getIs_like();
                        // Copies the server's like state and count into the bean before
                        // adapter.setData, so a rebind of that row shows the same values as the
                        // TextView.
                        noteFindChildBean.setIs_like(likeFlag);
                        noteFindChildBean.setLike_num(likeNumber);
                        // Only is_like equal to 1 counts as liked and gets the first drawable; any
                        // other value is handled as not liked and gets the second.
                        if (likeFlag == 1) {
                            mRootView.showMessage("已点赞");
                            Drawable drawable = application.getResources().getDrawable(2131165689);
                            likeNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        } else {
                            mRootView.showMessage("已取消点赞");
                            Drawable drawable = application.getResources().getDrawable(2131165690);
                            likeNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }
                        adapter.setData(position, noteFindChildBean);
                        // Posts true under the tag "refresh_note_love2" so subscribers registered
                        // for that tag can refresh their like state.
                        EventBus.getDefault()
                                .post(true, "refresh_note_love2");
                    }
                });
    }

    public void saveBitmap(final Bitmap bitmap, final String name) {
        // Requests external storage permission with an RxPermissions built on the top activity,
        // which must be a FragmentActivity or the cast throws ClassCastException. The bitmap is
        // written to the gallery only once permission is granted, and both denial callbacks do
        // nothing.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                MyUtils.saveBmp2Gallery(application, bitmap, name);
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {

            }
        }, new RxPermissions((FragmentActivity) appManager.getTopActivity()), rxErrorHandler);
    }

    /**
     * Builds share parameters for the topic and hands the returned NoteUserInfoBean to
     * showUserInfo.
     */
    public void shareTopic(String topicId) {
        mModel.requestTopicShare(DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildTopicShareData(application, topicId))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteUserInfoBean>(rxErrorHandler) {
                    @Override
                    public void onNext(NoteUserInfoBean noteCollectBean) {
                        mRootView.showUserInfo(noteCollectBean);
                    }

                });
    }

    /**
     * Loads product details into the same header as loadTopicDetail, passing true to
     * showTopicDetail to mark them as product data.
     */
    public void loadProduceInfo(String produceId, final boolean flag) {
        mModel.requestProduceInfo(DataHelper.getStringSF(application, "authorization"), produceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteTopicDetailBean>(rxErrorHandler) {
                    @Override
                    public void onNext(NoteTopicDetailBean noteTopicDetailBean) {
                        mRootView.showTopicDetail(noteTopicDetailBean, true);
                    }
                });
    }
}
