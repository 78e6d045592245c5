/*
 * Loads the invite records one page at a time and flattens each response into a single list of
 * MyFriendsBaseBean rows for the view. On page 1 the list starts with the inviter row, built with
 * flag true, followed by the invitee rows built with flag false. Later pages carry only invitee
 * rows. The view is named MyFriendsModule here and receives the rows through showInviteRecords.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.bean.MyFriendsBean;
import com.norvenex.yuela.mvp.mine.contract.MyFriendsDataSource;
import com.norvenex.yuela.mvp.mine.contract.MyFriendsModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyFriendsPresenter
        extends
        BasePresenter<MyFriendsDataSource, MyFriendsModule> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public MyFriendsPresenter(MyFriendsDataSource model,
            MyFriendsModule rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * 加载好友邀请记录
     */
    public void loadInviteRecords(int pageNo) {
        // Requests pageNo with a fixed page size of 10. The caller supplies and advances the page
        // number, since nothing here tracks it.
        this.mModel
                .requestInviteRecord(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                        pageNo,
                        10)
                .compose(
                        RxUtils.applySchedulers(this.mRootView))
                .compose(
                        RxUtils.handleBaseResult(
                                this.mApplication))
                .subscribe(
                        new ErrorHandleSubscriber<MyFriendsBean>(mErrorHandler) {
                            @Override
                            public void onNext(MyFriendsBean myFriendsBean) {
                                // A new list is built for each response, so every
                                // showInviteRecords call receives only the rows of this one page.
                                List<MyFriendsBaseBean> data = new ArrayList<>();
                                // 获取邀请记录
                                List<MyFriendsBean.InviteeListBean> inviteeList = myFriendsBean.getInvitee_list();
                                if (pageNo == 1) {
                                    // 添加邀请人
                                    data.clear();
                                    // The inviter's tip is shown only when this first page has at
                                    // least one invitee. For example, an empty invitee list gives
                                    // setShowTip(false) and a one-row list holding just the
                                    // inviter.
                                    boolean isEmpty = inviteeList.isEmpty();
                                    MyFriendsBean.InviterBean inviter = myFriendsBean.getInviter();
                                    inviter.setShowTip(!isEmpty);
                                    MyFriendsBaseBean baseBean = new MyFriendsBaseBean(
                                            true,
                                            inviter);
                                    data.add(baseBean);
                                }

                                // 添加被邀请人列表
                                for (MyFriendsBean.InviteeListBean invitee : inviteeList) {
                                    MyFriendsBaseBean baseBean = new MyFriendsBaseBean(
                                            false,
                                            invitee);
                                    data.add(baseBean);
                                }
                                MyFriendsPresenter.this.mRootView.showInviteRecords(data);
                            }
                        });
    }

}
