/*
 * Drives a screen with a horizontal tag strip above a paged item list, both backed by lists owned
 * here and shown through adapters that init creates. Pull-to-refresh clears both lists and reloads
 * the tags, and a successful tag response then requests items; load-more requests the next page;
 * tapping a tag sets or clears a filter and restarts at page 1. page, tagId and the isRefresh and
 * isLoadMore flags are shared by these paths, and each item response closes whichever gesture is
 * pending. init must run before any gesture, because the listeners use the adapters it creates.
 */
package com.norvenex.yuela.mvp.main.presenter;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.main.adapter.FindRvAdapter;
import com.norvenex.yuela.mvp.main.adapter.FindTagRvAdapter;
import com.norvenex.yuela.mvp.main.contract.FindContract;
import com.norvenex.yuela.mvp.model.find.FindInfo;
import com.norvenex.yuela.mvp.model.find.FindTagInfo;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FindPresenter extends RxPresenter<FindContract.View> implements FindContract.Presenter {

    /**
     * tagAdapter holds this same list, so it is only cleared and appended to, never replaced.
     */
    private List<FindTagInfo.Data1> tagLists = new ArrayList<>();

    /**
     * findAdapter holds this same list and it accumulates across pages, so it too is only cleared
     * and appended to.
     */
    private List<FindInfo.Data1> findLlists = new ArrayList<>();

    private BaseQuickAdapter findAdapter;
    private FindTagRvAdapter tagAdapter;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManagerTag;

    /**
     * Next page to request. It is set back to 1 on refresh or tag change and goes up by one only
     * after a successful item response.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * 0 means no tag filter. A refresh does not reset it, so a chosen filter survives a refresh.
     */
    private int tagId = 0;  //标签Id
    /**
     * True from the start of a refresh until a tag or item response ends it; tag taps are ignored
     * meanwhile.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Index of the chosen tag, or -1 for none. It is kept across a refresh so the strip can scroll
     * back to it after the tags reload.
     */
    private int tagSelectPosition = -1;

    @Inject
    public FindPresenter() {

    }

    @Override
    public void init() {
        initSmartRefreshLayout();
        initRecyclerViewTag(mView.getRecyclerViewTag());
        initRecyclerView(mView.getRecyclerView());
    }

    public void initSmartRefreshLayout() {
        mView.getSmartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posting with a delay of 0 moves the reset out of the refresh callback to a later
                // pass of the message loop.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        tagLists.clear();
                        findLlists.clear();
                        // Load-more is enabled again after an earlier last-page response disabled
                        // it.
                        mView.getSmartRefreshLayout().resetNoMoreData();
                        tagAdapter.notifyDataSetChanged();
                        findAdapter.notifyDataSetChanged();
                        // Items are not requested here; getTagData asks for page 1 once the tags
                        // have arrived.
                        getTagData();
                    }
                }, 0);
            }
        });
        mView.getSmartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not changed here; after the 500 ms delay it already points past the last
                // page that loaded.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        // Uses the plain schedulers rather than the dialog schedulers that the
                        // other item requests use.
                        getData(false);
                    }
                }, 500);
            }
        });
    }

    /**
     * Must run before any refresh or tag tap, since those call findAdapter.
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        findAdapter = new FindRvAdapter(mContext, R.layout.layout_find_rv, findLlists);
        recyclerView.setAdapter(findAdapter);
    }

    public void initRecyclerViewTag(RecyclerView recyclerView) {
        linearLayoutManagerTag = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManagerTag);
        tagAdapter = new FindTagRvAdapter(mContext, R.layout.layout_find_tag_item, tagLists);
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps during a refresh are dropped because the tag list is being cleared and
                // refilled.
                if (!isRefresh) {
                    page = 1;
                    findLlists.clear();
                    mView.getSmartRefreshLayout().resetNoMoreData();
                    // Tapping the selected tag clears the filter. For example, tapping index 3
                    // sets tagId to that tag's id and selects 3, and tapping 3 again sets tagId
                    // back to 0 and the selection to -1.
                    if (tagAdapter.getSelectPosition() == position) {
                        tagId = 0;
                        tagAdapter.setSelectPosition(-1);
                        tagSelectPosition = -1;
                    } else {
                        tagId = tagLists.get(position).getId();
                        tagAdapter.setSelectPosition(position);
                        if (position > 0) {
                            // The tag before the chosen one is placed at the left edge so one
                            // neighbour stays visible; index 0 needs no scroll.
                            linearLayoutManagerTag.scrollToPositionWithOffset(position - 1, 0);
                        }
                        tagSelectPosition = position;
                    }
                    tagAdapter.notifyDataSetChanged();
                    // The item list was emptied above, so this loads page 1 for the new filter.
                    getData(true);
                }
            }
        });
        recyclerView.setAdapter(tagAdapter);
    }

    public void getTagData() {
        /**
         *  标签列表
         */
        NetClient.getInstance(mContext)
                .getNetApi2()
                .searchTag()
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<BaseResponse<FindTagInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<FindTagInfo> response) {
                        if (response.getCode() == 200) {
                            //响应成功
                            getData(true);
                            List<FindTagInfo.Data1> list = response.getData().getData();
                            for (FindTagInfo.Data1 list1 : list
                            ) {
                                tagLists.add(list1);
                            }
                            tagAdapter.notifyDataSetChanged();
                            // Repeats the tap-time scroll for a tag that is still selected, once
                            // the strip has been refilled.
                            if (tagSelectPosition > 0) {
                                linearLayoutManagerTag.scrollToPositionWithOffset(tagSelectPosition - 1, 0);
                            }
                        } else {
                            ToastUitl.showShort(response.getStatus());
                            // No item request follows a failed tag load, so the refresh is closed
                            // here.
                            if (isRefresh) {
                                mView.getSmartRefreshLayout().finishRefresh();
                                isRefresh = false;
                            }
                        }
                    }
                });
    }

    /**
     * isDialog picks the dialog schedulers or the plain ones. The results are appended to
     * findLlists, never replacing it.
     */
    public void getData(boolean isDialog) {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .getFindInfo(page, limit, tagId)
                .compose(isDialog ? RxUtil.dialogSchedulers(mView, null) : RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<FindInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<FindInfo> response) {
                        // These two view flags are set for every response, including a non-200
                        // one.
                        mView.setGetFlag(true);
                        mView.setRefreshComplete(true);
                        if (response.getCode() == 200) {
                            //响应成功
                            List<FindInfo.Data1> list = response.getData().getData();
                            for (FindInfo.Data1 list1 : list
                            ) {
                                findLlists.add(list1);
                            }
                            findAdapter.notifyDataSetChanged();
                            if (isRefresh) {
                                mView.getSmartRefreshLayout().finishRefresh();
                                // A refresh that loads again lets load-more run even if the
                                // previous filter had reached its last page.
                                mView.getSmartRefreshLayout().setNoMoreData(false);
                                isRefresh = false;
                            }
                            if (isLoadMore) {
                                mView.getSmartRefreshLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                            // A short page marks the end. With limit 10, a page of 7 stops
                            // load-more, while a full page of 10 allows one more request even if
                            // the next page is empty.
                            if (list.size() < limit) {
                                mView.getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                            }
                            // Advanced only on success, so a failed load-more asks for the same
                            // page again.
                            page++;
                            // Checks the whole accumulated list, so an empty later page leaves the
                            // no-data view hidden.
                            if (findLlists.size() == 0) {
                                mView.getNoDataView().setVisibility(View.VISIBLE);
                            } else {
                                mView.getNoDataView().setVisibility(View.GONE);
                            }
                        } else {
                            ToastUitl.showShort(response.getStatus());
                            if (isRefresh) {
                                mView.getSmartRefreshLayout().finishRefresh();
                                isRefresh = false;
                            }
                            if (isLoadMore) {
                                mView.getSmartRefreshLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) {
                            mView.getSmartRefreshLayout().finishLoadMore();
                            isLoadMore = false;
                        }
                    }
                });
    }

}
