/*
 * Loads data for the mine screen: user info and banners are passed straight to view callbacks, the
 * authentication flag is stored in UserManager, and a level-up request ends with a toast and a
 * LoginEvent on EventBus. Each call builds its request through NetClient, applies RxUtil scheduler
 * transformers and subscribes a MyObserver. The three read calls hand their Disposable to
 * addSubscribe. Failures of user info and banners reach the view's failure methods after
 * MyObserver's own onError handling.
 */
package com.norvenex.yuela.mvp.main.presenter;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.main.contract.MineContract;
import com.norvenex.yuela.mvp.model.entity.User;
import com.norvenex.yuela.mvp.model.mine.BannerBean;
import com.norvenex.yuela.mvp.model.mine.Infomation;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description :我的Presenter逻辑处理类
 */

public class MinePresenter extends RxPresenter<MineContract.View>
        implements MineContract.Presenter {

    @Inject
    public MinePresenter() {
    }

    //获取用户的个人信息
    @Override
    public void getUserinfo() {
        NetClient.getInstance(mContext).getNetApi2().getUserinfo()
                .compose(RxUtil.<User>aTSchedulers())
                .subscribe(new MyObserver<User>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to RxPresenter's addSubscribe.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(User user) {
                        mView.getUserinfoSucceed(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs MyObserver's own error handling first, then the view
                        // is told so it can show its failed state.
                        super.onError(e);
                        mView.getUserinfoFaild();
                    }
                });
    }

    //获取Banner数据
    @Override
    public void getBanners() {
        NetClient.getInstance(mContext).getNetApi().banners()
                .compose(RxUtil.<BannerBean>aListTSchedulers())
                .subscribe(new MyObserver<List<BannerBean>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<BannerBean> bannerBeans) {
                        // Copies into a fresh list so the view always gets a list: a null result
                        // becomes an empty one.
                        List<BannerBean> mList = new ArrayList<>();
                        mList.clear();
                        if (bannerBeans != null) {
                            mList.addAll(bannerBeans);
                        }
                        mView.setBanners(mList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getBannersFaild();
                    }
                });
    }

    /**
     * 获取用户信息，保存认证状态
     */
    @Override
    public void userInfomation() {
        // Applies aTSchedulers and then dialogSchedulers bound to the view, in that order.
        NetClient.getInstance(mContext).getNetApi2().userInfomation()
                .compose(RxUtil.<Infomation>aTSchedulers())
                .compose(RxUtil.<Infomation>dialogSchedulers(mView, null))
                .subscribe(new MyObserver<Infomation>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(Infomation infomation) {
                        // Only the authentication flag is kept, in the UserManager singleton.
                        boolean authentication = infomation.isAuthentication();
                        UserManager.getInstance().setIsAuthentication(authentication);
                    }
                });
    }

    //会员升级
    public void upgrade()
    {
        // Applies bTSchedulers and then dialogSchedulers bound to the view; the response's
        // contents are not read.
        NetClient.getInstance(mContext).getNetApi2().levelup()
                .compose(RxUtil.<BaseResponse>bTSchedulers())
                .compose(RxUtil.<BaseResponse>dialogSchedulers(mView, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Each emitted response shows the success toast and posts a LoginEvent
                        // carrying the text Login on the default EventBus.
                        ToastUitl.showShort("升級成功");
                        EventBus.getDefault().post(new LoginEvent("Login"));
                    }
                });
    }


}
