/*
 * Loads the first-level category list from the network, appends one fixed extra category and
 * builds one ClassifyVpFragment page per category into the view's ViewPager and TabLayout. datas
 * is the list that getClassifyFirstList returns; it stays empty until the first successful
 * response replaces it. The request's disposable is registered through addSubscribe. The view must
 * be able to supply the fragment manager, pager and tab layout when the response arrives.
 */
package com.norvenex.yuela.mvp.main.presenter;

import androidx.fragment.app.Fragment;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.classify.adapter.ClassifyViewPagerAdapter;
import com.norvenex.yuela.mvp.classify.fragment.ClassifyVpFragment;
import com.norvenex.yuela.mvp.main.contract.ClassifyContract;
import com.norvenex.yuela.mvp.model.classify.ClassifyFirstInfo;
import com.norvenex.yuela.network.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassifyPresenter extends RxPresenter<ClassifyContract.View> implements ClassifyContract.Presenter {
    private List<ClassifyFirstInfo> datas = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Inject
    public ClassifyPresenter() {
    }

    @Override
    public List<ClassifyFirstInfo> getClassifyFirstList() {
        return  datas;
    }

    /**
     * Each successful response rebuilds mFragments, so a second call replaces the earlier set of
     * fragments.
     */
    public void initTabLayout() {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .getCategoryInfo()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<List<ClassifyFirstInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<ClassifyFirstInfo> response) {
                        mView.setGetFlag(true);
                        mView.setRefreshComplete(true);
                        //响应成功
                        datas = response;
                        // The extra entry has id 100, pid 0 and no picture. It is added after the
                        // server's items, so it is always the last page.
                        ClassifyFirstInfo cf = new ClassifyFirstInfo();
                        cf.setId(100);
                        cf.setPid(0);
                        cf.setName("品牌");
                        cf.setDescription("品牌");
                        cf.setPic_url(null);
                        datas.add(cf);

                        mFragments = new ArrayList<>();
                        for (int i = 0; i < datas.size(); i++) {

                            // The last page gets first argument 1 and every other page gets 0; the
                            // third argument is the page index. With three server categories,
                            // pages 0 to 2 get 0 and the extra page 3 gets 1.
                            if (i == datas.size() - 1) {
                                mFragments.add(ClassifyVpFragment.newInstance(1, datas.get(i).getId(), i));
                            } else {
                                mFragments.add(ClassifyVpFragment.newInstance(0, datas.get(i).getId(), i));
                            }
                        }

                        ClassifyViewPagerAdapter classifyViewPagerAdapter = new ClassifyViewPagerAdapter(mView.getFM(), mFragments, datas);

                        mView.getViewPager().setAdapter(classifyViewPagerAdapter);

                        // A limit equal to the page count keeps every page alive once it is
                        // created, so switching tabs does not rebuild them.
                        mView.getViewPager().setOffscreenPageLimit(datas.size());

                        mView.getTabLayout().setupWithViewPager(mView.getViewPager());

                        // Any nonzero view type opens on the extra last tab; type 0 keeps the
                        // first tab.
                        if (mView.getType() != 0) {
                            mView.getTabLayout().setTabSelected(datas.size()-1);
                        }
                    }
                });
    }

    @Override
    public void doSomething(String msg) {
    }
}
