/*
 * Shows a paged list of reward records with pull-to-refresh and load-more. Initialisation reads
 * "type" and "status" from the arguments, sets up the list and its listeners, and requests page 1
 * by status. Each page that arrives is appended to rewardDetails, with a matching placeholder in
 * mData, and page then moves forward. Refresh clears both lists and goes back to page 1. The
 * isRefresh and isLoadMore flags decide which animation the shared callbacks end.
 */
package com.norvenex.yuela.mvp.mine.reward.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.reward.adapter.AgentMoneyMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.mine.reward.contract.AgentMoneyContract;
import com.norvenex.yuela.mvp.mine.reward.presenter.AgentMoneyPresenter;
import com.norvenex.yuela.mvp.model.mine.AgentMoneyMultipleEntity;
import com.norvenex.yuela.mvp.model.mine.RewardDetail;
import com.norvenex.yuela.mvp.model.mine.RewardList;
import com.norvenex.yuela.network.NetClient;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理奖励 预售
 */
public class AgentMoneyPrepayFragment extends BaseFragment<AgentMoneyPresenter> implements AgentMoneyContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    AgentMoneyMultipleItemRvAdapter multipleItemRvAdapter;
    /**
     * Holds one placeholder row per record, in step with rewardDetails; both list objects are
     * passed to the adapter and are only changed in place.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();
    private List<RewardDetail> rewardDetails = new ArrayList<>();
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.r_no_content)
    RelativeLayout rNoContent;
    /**
     * Overwritten in initEventAndData; only rewardDetail sends it.
     */
    private int type = 1;
    private int status = 0;
    /**
     * Next page to fetch, counted from 1 and advanced only after a page arrives.
     */
    private int page = 1;
    /**
     * Page size and the end-of-data threshold: a page with fewer records than this stops further
     * loading.
     */
    private int limit = 10;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        // Uses the same layout as AgentMoneyNormalFragment.
        return R.layout.fragment_agent_money_prepay;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        // getInt without a default gives 0 for an absent key; the arguments bundle itself must be
        // set, since it is dereferenced here.
        type = bundle.getInt("type");
        status = bundle.getInt("status");
        // The list and its adapter are built before the first request, whose callback notifies the
        // adapter.
        initRecyclerView();
        initRefreshLayout();
        rewardList();
    }

    public void initRecyclerView() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(mLayoutManager);
        multipleItemRvAdapter = new AgentMoneyMultipleItemRvAdapter(mData, mContext, rewardDetails);
        recyclerview.setAdapter(multipleItemRvAdapter);
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits 1000 ms, then clears the data, resets page to 1 and reloads, so the fresh
                // first page is not appended to stale rows.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mData.clear();
                        rewardDetails.clear();
                        multipleItemRvAdapter.notifyDataSetChanged();
                        page = 1;
                        rewardList();
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Marks the request as a load-more and fetches the page the last success
                        // left in page.
                        isLoadMore = true;
                        rewardList();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Fetches records by type and status, and receives the record list directly rather than inside
     * a wrapper.
     */
    private void rewardDetail() {
        Log.i(TAG, "AgentMoneyPrepayFragment rewardDetail: type=" + type + ",status=" + status);
        NetClient.getInstance(mContext).getNetApi2().rewardDetail(type, status, page, limit)
                .compose(RxUtil.<RewardDetail>aListTSchedulers())
                .compose(RxUtil.<List<RewardDetail>>dialogSchedulers(this, null))
                .subscribe(new MyObserver<List<RewardDetail>>(mContext) {
                    @Override
                    public void onNext(List<RewardDetail> pageDetails) {
                        rewardDetails.addAll(pageDetails);
                        for (int i = 0; i < pageDetails.size(); i++) {
                            // Placeholders of view type 1 are added one per record so that mData
                            // and rewardDetails keep the same size.
                            mData.add(new AgentMoneyMultipleEntity(1));
                        }
                        multipleItemRvAdapter.notifyDataSetChanged();

                        // Shows the empty view only when no record has been loaded at all, not
                        // merely when this page is empty.
                        if (rewardDetails.size() == 0) {
                            rNoContent.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            rNoContent.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }

                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            // Turns load-more back on after a refresh, undoing any earlier
                            // end-of-data state.
                            refreshLayout.setNoMoreData(false);
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        // For example, with limit 10, a page of 4 records marks the end; a full
                        // page keeps load-more enabled.
                        if (pageDetails.size() < limit) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        page++;
                    }

                    // A no-op that overrides the observer's onSubscribe; this class keeps no
                    // reference to the Disposable.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ends the pending animation; page is not advanced, so the next
                        // attempt requests the same page.
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            refreshLayout.setNoMoreData(false);
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                    }
                });
    }

    /**
     * Requests a page by status, page and limit and takes the records from the returned wrapper.
     */
    private void rewardList() {
        Log.i(TAG, "AgentMoneyPrepayFragment rewardList: " +
                ",status=" + status);
        NetClient.getInstance(mContext).getNetApi2().rewardList(status, page, limit)
                .compose(RxUtil.<RewardList>aTSchedulers())
                .compose(RxUtil.<RewardList>dialogSchedulers(this, null))
                .subscribe(new MyObserver<RewardList>(mContext) {
                    @Override
                    public void onNext(RewardList rewardList) {
                        rewardList.getHeader();
                        List<RewardDetail> pageDetails = rewardList.getList();
                        rewardDetails.addAll(pageDetails);
                        for (int i = 0; i < pageDetails.size(); i++) {
                            mData.add(new AgentMoneyMultipleEntity(1));
                        }
                        multipleItemRvAdapter.notifyDataSetChanged();

                        // Uses the running total, so a later empty page does not hide rows that
                        // were loaded earlier.
                        if (rewardDetails.size() == 0) {
                            rNoContent.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            rNoContent.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }

                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            refreshLayout.setNoMoreData(false);
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        // Ending the refresh or load-more animation comes first; this then
                        // switches the footer to its no-more-data state.
                        if (pageDetails.size() < limit) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Moving page forward here means a refresh must reset it to 1 before
                        // calling rewardList again.
                        page++;
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            refreshLayout.setNoMoreData(false);
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                    }

                });
    }

    /**
     * Exposes the bound list view through the contract's View interface.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

}
