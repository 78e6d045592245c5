/*
 * Fills the view's RecyclerView from one of two requests. getList fetches the categories under an
 * id, and getBrandList fetches brands and copies each one into a ClassifyFirstInfo so the same
 * adapter can show it. Both requests end in initRecyclerView, which adds a type-0 row and builds
 * an adapter from the view's type, the list and an id. A response also tells the view, through
 * setIsGetList(true), that the list arrived.
 */
package com.norvenex.yuela.mvp.classify.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.classify.adapter.ClassifyMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.classify.contract.ClassifyVpFragmentContract;
import com.norvenex.yuela.mvp.model.classify.ClassifyBrandInfo;
import com.norvenex.yuela.mvp.model.classify.ClassifyFirstInfo;
import com.norvenex.yuela.mvp.model.classify.ClassifyMultipleEntity;
import com.norvenex.yuela.network.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassifyVpFragmentPresenter extends RxPresenter<ClassifyVpFragmentContract.View> implements ClassifyVpFragmentContract.Presenter {

    /**
     * Row kinds for the multi-item adapter; it is not cleared here, so each initRecyclerView call
     * appends another 0 row.
     */
    private List<ClassifyMultipleEntity> mData = new ArrayList<>();
    private ClassifyMultipleItemRvAdapter adapter;
    private List<ClassifyFirstInfo> list = new ArrayList<>();

    @Inject
    public ClassifyVpFragmentPresenter() {
    }

    /**
     * A new layout manager and adapter are made on each call, replacing whatever the RecyclerView
     * held.
     */
    public void initRecyclerView(List<ClassifyFirstInfo> list, int id) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mView.getRecyclerView().setLayoutManager(manager);
        mData.add(new ClassifyMultipleEntity(0));
        adapter = new ClassifyMultipleItemRvAdapter(mData, mContext, mView.getType(), list, id);
        mView.getRecyclerView().setAdapter(adapter);
    }

    /**
     * The id is captured by the callback and passed on to the adapter with the result.
     */
    public void getList(final int id) {
        NetClient.getInstance(mContext).getNetApi2().getCategory2Info(id)
                .compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<List<ClassifyFirstInfo>>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<ClassifyFirstInfo>> listBaseResponse) {
                        mView.setIsGetList(true);
                        initRecyclerView(listBaseResponse.getData(), id);
                    }
                });
    }

    public void getBrandList() {
        NetClient.getInstance(mContext).getNetApi2().getBrandInfo()
                .compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<List<ClassifyBrandInfo>>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<ClassifyBrandInfo>> classifyBrandInfoBaseResponse) {
                        mView.setIsGetList(true);
                        // Local list, separate from the field of the same name, holding the
                        // converted brands.
                        List<ClassifyFirstInfo> list = new ArrayList<>();
                        for (int i = 0; i < classifyBrandInfoBaseResponse.getData().size(); i++) {
                            ClassifyFirstInfo info = new ClassifyFirstInfo();
                            info.setName(classifyBrandInfoBaseResponse.getData().get(i).getName());
                            // The brand's logo URL goes into the picture URL field, so the adapter
                            // shows the logo as the item image.
                            info.setPic_url(classifyBrandInfoBaseResponse.getData().get(i).getLogo_url());
                            info.setDescription(classifyBrandInfoBaseResponse.getData().get(i).getDescription());
                            info.setId(classifyBrandInfoBaseResponse.getData().get(i).getId());
                            list.add(info);
                        }
                        // Passes -1 as the id, where getList passes the requested id.
                        initRecyclerView(list, -1);
                    }
                });
    }
}
