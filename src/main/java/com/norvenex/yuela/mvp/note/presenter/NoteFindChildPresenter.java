/*
 * Loads paged notes for one tag and toggles likes on a note card. loadTagChildren passes each page
 * to the view. toggleLike does not go through the view: from the server's response it directly
 * updates the TextView, the NoteFindChildBean and the adapter row it is given. The count and icon
 * therefore show the state the server returns, not the requested like_type. onDestroy clears
 * errorHandler and application, which both methods read, so neither should be called after it.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.mvp.note.contract.NoteFindChildApi;
import com.norvenex.yuela.mvp.note.contract.NoteFindChildView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteFindChildAdapter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NoteFindChildPresenter extends BasePresenter<NoteFindChildApi, NoteFindChildView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public NoteFindChildPresenter(NoteFindChildApi model, NoteFindChildView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    //加载其它tag内容
    public void loadTagChildren(int page, String tagId) {
        // Requests one page of notes for tagId, Constant.LIMIT per page, and hands the list to
        // showNoteList. Errors go to RxErrorHandler only, with no view callback.
        mModel.requestNoteFindTagChild(DataHelper.getStringSF(application, "authorization"), tagId, page, Constant.LIMIT)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<NoteFindChildBean>>(errorHandler) {
                    @Override
                    public void onNext(List<NoteFindChildBean> noteFindChildBeans) {
                        mRootView.showNoteList(noteFindChildBeans);
                    }
                });
    }

    //加载点赞和取消点赞
    public void toggleLike(final TextView likeTv, final NoteFindChildBean note, int like_type, final NoteFindChildAdapter adapter, final int position) {
        // like_type is sent as given, so the caller decides whether this is a like or an unlike,
        // and the post id comes from the bean.
        mModel.requestNoteLike(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildNoteLike(application, note.getPost_id(), like_type))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(errorHandler) {
                    @Override
                    public void onNext(NoteLoveBean likeBean) {
                        int like_num = likeBean.getLike_num();
                        // A count of zero or less shows empty text instead of "0". For example, 0
                        // gives "" and 12 gives "12".
                        if (like_num > 0) {
                            likeTv.setText("" + likeBean.getLike_num());
                        } else {
                            likeTv.setText("");
                        }
                        //更新数据模型
                        int is_like = likeBean.getIs_like();
                        // Changes the caller's bean in place, so any other holder of the same
                        // object sees the new like state and count.
                        note.setIs_like(is_like);
                        note.setLike_num(like_num);
                        // Only is_like == 1 counts as liked. Any other value gets the unliked icon
                        // and the "已取消点赞" message.
                        if (is_like == 1) {
                            likeTv.setCompoundDrawablesWithIntrinsicBounds(application.getResources().getDrawable(R.drawable.image_selected_love), null, null, null);
                            mRootView.showMessage("已点赞");
                        } else {
                            mRootView.showMessage("已取消点赞");
                            likeTv.setCompoundDrawablesWithIntrinsicBounds(application.getResources().getDrawable(R.drawable.image_not_login), null, null, null);
                        }
                        // Hands the changed bean back to the adapter at the caller's position,
                        // after the TextView has already been updated directly.
                        adapter.setData(position, note);
                    }
                });
    }
}
