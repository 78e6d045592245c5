/*
 * Shows a paged list of reward records for one status, with pull-to-refresh and load-more.
 * initEventAndData reads "type" and "status" from the arguments, builds the list, wires the
 * refresh listeners and loads page 1 through rewardList. Each successful page is appended to
 * rewardDetails, with one placeholder entity added to mData per record, and then page advances.
 * The isRefresh and isLoadMore flags tell the shared callbacks which refresh-layout animation to
 * end. A page shorter than limit turns off further loading until the next refresh.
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

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.reward.adapter.AgentMoneyMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.mine.reward.adapter.AgentMoneyPrepayRvAdapter;
import com.norvenex.yuela.mvp.mine.reward.contract.AgentMoneyContract;
import com.norvenex.yuela.mvp.mine.reward.presenter.AgentMoneyPresenter;
import com.norvenex.yuela.mvp.model.mine.AgentMoneyMultipleEntity;
import com.norvenex.yuela.mvp.model.mine.GvAdapterBeanCollect;
import com.norvenex.yuela.mvp.model.mine.RewardDetail;
import com.norvenex.yuela.mvp.model.mine.RewardList;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.DensityUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norvenex.yuela.mvp.mine.reward.adapter.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理奖励 通用
 */
public class AgentMoneyNormalFragment extends BaseFragment<AgentMoneyPresenter> implements AgentMoneyContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    AgentMoneyMultipleItemRvAdapter multipleItemRvAdapter;
    /**
     * One placeholder row per record, kept the same length as rewardDetails; the adapter receives
     * these same list objects, so this class only mutates them in place and never reassigns them.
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
     * The initial 1 is always overwritten in initEventAndData, by the argument or by 0 when the
     * key is absent; only rewardDetail sends it to the server.
     */
    private int type = 1;
    private int status = 0;
    /**
     * Next page to request, counted from 1; it moves forward only after a page arrives.
     */
    private int page = 1;
    /**
     * Page size, which is also the end-of-data threshold checked after each page.
     */
    private int limit = 10;
    /**
     * Set just before a request so its callback knows whether to end the refresh header or the
     * load-more footer; reset to false once that is done.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    @Override
    protected int getLayoutId() {
        // Uses the same layout as AgentMoneyPrepayFragment.
        return R.layout.fragment_agent_money_prepay;
    }

    @Override
    protected void initInject() {
        // Lets the fragment component fill in the presenter before the fragment uses it.
        getFragmentComponent().inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        // getArguments is dereferenced directly, so the fragment must be created with an arguments
        // bundle; a missing key falls back to 0.
        type = bundle.getInt("type",0);
        status = bundle.getInt("status",0);
        // The adapter has to exist before the first load, because the load's callback calls
        // notifyDataSetChanged on it.
        initRecyclerView();
        initRefreshLayout();
        rewardList();
    }

    public void initRecyclerView() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(mLayoutManager);
        // The adapter reads rows from mData and record data from rewardDetails, so both lists must
        // stay the same length.
        multipleItemRvAdapter = new AgentMoneyMultipleItemRvAdapter(mData, mContext,rewardDetails);
        recyclerview.setAdapter(multipleItemRvAdapter);

    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Runs the reload after a 1000 ms delay on the layout's message queue.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        // Clearing both lists and resetting page before the fetch makes page 1
                        // replace the old rows rather than be appended after them.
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
                        isLoadMore = true;
                        // Requests the current page, which the previous successful load has
                        // already advanced.
                        rewardList();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Same page handling as rewardList, but filtered by both type and status, and the response is
     * the record list itself rather than a wrapper.
     */
    private void rewardDetail() {
        Log.i(TAG, "AgentMoneyNormalFragment rewardDetail: type=" + type + ",status=" + status);
        NetClient.getInstance(mContext).getNetApi2().rewardDetail(type, status, page, limit)
                .compose(RxUtil.<RewardDetail>aListTSchedulers())
                .compose(RxUtil.<List<RewardDetail>>dialogSchedulers(this, null))
                .subscribe(new MyObserver<List<RewardDetail>>(mContext) {
                    @Override
                    public void onNext(List<RewardDetail> pageDetails) {
                        rewardDetails.addAll(pageDetails);
                        for (int i = 0; i < pageDetails.size(); i++) {
                            // Adds one placeholder of view type 1 per new record so the row count
                            // matches rewardDetails.
                            mData.add(new AgentMoneyMultipleEntity(1));
                        }
                        multipleItemRvAdapter.notifyDataSetChanged();

                        // Checks the accumulated total, not this page: if page 1 brought 10
                        // records and page 2 brings 0, the list stays visible.
                        if (rewardDetails.size() == 0) {
                            rNoContent.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            rNoContent.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }

                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            // Re-enables load-more in case an earlier page had switched it off as
                            // having no more data.
                            refreshLayout.setNoMoreData(false);
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        // With limit 10, a page of 7 records ends loading; a page of exactly 10
                        // leaves load-more on, and a following empty page then ends it.
                        if (pageDetails.size() < limit) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Advanced only on success, so after an error the next load asks for the
                        // same page again.
                        page++;
                    }

                    // Replaces the observer's onSubscribe with a no-op; the Disposable is not
                    // stored anywhere in this class.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base observer handles the error, the lists and page are left
                        // as they were and only the pending animation is ended.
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
     * Fetches one page for the current status only; type is not part of this request.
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
                        // The records come from the list inside the wrapper; the rest of the
                        // handling matches rewardDetail.
                        List<RewardDetail> pageDetails = rewardList.getList();
                        rewardDetails.addAll(pageDetails);
                        for (int i = 0; i < pageDetails.size(); i++) {
                            mData.add(new AgentMoneyMultipleEntity(1));
                        }
                        multipleItemRvAdapter.notifyDataSetChanged();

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
                        if (pageDetails.size() < limit) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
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
     * Replaces the list's adapter with AgentMoneyPrepayRvAdapter showing three fixed entries, and
     * adds a 10 dp divider in the background color.
     */
    public void initRecyclerView2(){
        List aCollects = new ArrayList<>();
        aCollects.add(new GvAdapterBeanCollect("ELIE SAAB夏天款"+1,"规格："+"小"));
        aCollects.add(new GvAdapterBeanCollect("ELIE SAAB夏天款"+2,"规格："+"中"));
        aCollects.add(new GvAdapterBeanCollect("ELIE SAAB夏天款"+3,"规格："+"小"));
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL, DensityUtils.dp2px(mContext,10), getResources().getColor(R.color.background)
        ));
        AgentMoneyPrepayRvAdapter agentRewardGvAdapter =
                new AgentMoneyPrepayRvAdapter(R.layout.list_item_agent_money_prepay,
                        aCollects);
        recyclerview.setAdapter(agentRewardGvAdapter);
    }
}
