/*
 * Shows the user's collected items as a paged list loaded from the network, with pull-to-refresh,
 * load-more and an edit mode for cancelling chosen items. initEventAndData wires the title-bar
 * action, the list and the refresh listeners, applies the non-editing state, then loads page 1
 * with a dialog. getData appends each successful page to collectInfos, the list the adapter also
 * holds, then advances page and switches between the list and the empty view. In edit mode the
 * adapter shows checkboxes and reports each change through itemcheckListener to calculate, which
 * rebuilds ids and keeps the select-all box in step. Clicking tv_pay sends ids to collectCancel,
 * which removes the checked rows once the server answers 200.
 */
package com.norvenex.yuela.mvp.mine.collect.activity;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.mine.collect.adapter.CollectRvListAdapter;
import com.norvenex.yuela.mvp.model.mine.CollectInfo;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CollectRvListAdapter.CheckListener so the adapter can call itemcheckListener whenever
 * an item's checkbox changes.
 */
public class CollectActivity extends SimpleActivity implements CollectRvListAdapter.CheckListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.rl_bottom)
    RelativeLayout relativeLayout;
    @BindView(R.id.checkbox_all)
    CheckBox checkBoxAll;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_checkbox_all)
    LinearLayout llCheckboxAll;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.r_no_content)
    RelativeLayout rNoContent;
    /**
     * Not bound by annotation; it is looked up inside topToolbar in initEventAndData, so it is
     * only usable after that call.
     */
    TextView tvAction;

    /**
     * Toggled by tvAction; setEditStatus turns it into checkbox visibility, the bottom bar and
     * whether refresh and load-more are enabled.
     */
    boolean isEditing = false;
    /**
     * The same instance is handed to the adapter, so adding to or clearing it here and then
     * calling notifyDataSetChanged is how the list on screen changes.
     */
    List<CollectInfo> collectInfos = new ArrayList<>();
    private CollectRvListAdapter adapter;
    /**
     * page is the next page to request: it starts at 1, goes back to 1 on refresh and rises only
     * after a 200 response; limit is the page size.
     */
    private int page = 1,limit=10;
    /**
     * Mark which indicator, pull-to-refresh or load-more, getData must finish when its request
     * ends.
     */
    private boolean isRefresh = false, isLoadMore = false;
    /**
     * Comma-joined ids of the checked items, rebuilt by calculate; empty means nothing is
     * selected.
     */
    String ids = "";

    public static void open(Context context) {
        IntentUtil.startActivity(context, CollectActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initEventAndData() {
        // Text size is set in sp units, so it follows the user's font scale.
        tvAction = topToolbar.findViewById(R.id.tv_action);
        tvAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                isEditing = !isEditing;
                setEditStatus(isEditing);
            }
        });
        initRecyclerView();
        initRefreshLayout();
        // Hides the checkboxes and bottom bar before the first fetch; getData(true) shows a dialog
        // because no refresh indicator is running yet.
        setEditStatus(isEditing);
        getData(true);
    }

    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new CollectRvListAdapter(R.layout.list_item_collect, collectInfos);
        adapter.setCheckListener(this);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position can index collectInfos directly because it is the adapter's own data
                // list.
                int spu = collectInfos.get(position).getSpu();
                GoodsDetailActivity.StartActivity(CollectActivity.this, spu);
            }
        });
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits 1000 ms before resetting and fetching.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        // Clearing the list and resetting page to 1 makes a refresh replace the
                        // rows rather than append to them; notifying first stops the adapter
                        // showing rows that are no longer in the list.
                        collectInfos.clear();
                        page = 1;
                        adapter.notifyDataSetChanged();
                        getData(false);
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
                        // Asks for the current page, which the last successful response has
                        // already advanced, so no page bump is needed here.
                        isLoadMore = true;
                        getData(false);
                    }
                }, 1000);
            }
        });
    }

    public void initCheckBoxAll() {
        checkBoxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adapter.checkedAll(isChecked);
            }
        });
    }

    /**
     * Edit mode disables refresh and load-more, so the list is not reloaded while checkboxes are
     * shown; leaving it turns both back on.
     */
    final void setEditStatus(boolean isEditing) {
        tvAction.setText(getString(isEditing ? R.string.edit_done : R.string.edit));
        adapter.setShowCheckBox(isEditing);
        adapter.notifyDataSetChanged();
        if (isEditing) {
            relativeLayout.setVisibility(View.VISIBLE);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        } else {
            relativeLayout.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * show picks RxUtil.dialogSchedulers(this, null) for the first load and RxUtil.rxSchedulers
     * for refresh and load-more, which have their own indicator.
     */
    public void getData(boolean show) {
        NetClient.getInstance(this).getNetApi2().getCollectList(page, limit)
                .compose(show ? RxUtil.dialogSchedulers(this, null) : RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<List<CollectInfo>>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<CollectInfo>> response) {
                        if (response.getCode() == 200) {
                            for (CollectInfo collectInfo:response.getData()) {
                                collectInfos.add(collectInfo);
                            }

                            adapter.notifyDataSetChanged();
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                // Resets the no-more-data flag that an earlier short page set, so
                                // load-more works again after a refresh.
                                refreshLayout.setNoMoreData(false);
                                isRefresh = false;
                            }
                            if (isLoadMore) {
                                refreshLayout.finishLoadMore();
                                isLoadMore = false;
                            }
                            // With limit 10, a page of 7 items ends paging, while a page of 10
                            // leaves load-more on, even when it was the last one and the next
                            // request comes back empty.
                            if(response.getData().size()<limit){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            page++;
                            // Checks the whole accumulated list, not this page, so an empty later
                            // page keeps the rows already shown.
                            if(collectInfos.size()==0){
                                rNoContent.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                                tvAction.setVisibility(View.GONE);
                            }else{
                                rNoContent.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                                tvAction.setVisibility(View.VISIBLE);
                            }
                        }else{
                            // A non-200 code leaves page and the list unchanged and finishes the
                            // refresh indicators.
                            ToastUitl.showShort(response.getStatus());
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                            if (isLoadMore) {
                                refreshLayout.finishLoadMore();
                                isLoadMore = false;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure page and the list are left as they were, so the next refresh
                        // or load-more asks for the same page again.
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                    }

                });
    }

    int totalCheckedCount;  //总共选中的数量


    @Override
    public void itemcheckListener(int pos, boolean isChecked) {
        calculate();
    }
    /**
     * Walks adapter.getData(), counting checked items and joining their ids, each followed by a
     * comma; with items 3 and 7 checked out of two, ids becomes "3,7," and the count equals the
     * size.
     */
    private void calculate() {
        totalCheckedCount=0;
        StringBuffer stringBuffer = new StringBuffer();
        if(adapter.getData()!=null){
            for (CollectInfo item : adapter.getData()) {
                if (item.isChecked()){
                    ++totalCheckedCount;
                    stringBuffer.append(item.getId()).append(",");
                }


            }
        }
        ids = stringBuffer.toString();
        // Unchecks select-all once any item is unchecked; setChecked causes no click, so OnClick
        // does not run checkedAll again and the other items keep their state.
        if (checkBoxAll.isChecked() && (totalCheckedCount == 0 || totalCheckedCount != adapter.getData().size())) {
            checkBoxAll.setChecked(false);
        }
        // With the example above, a count of 2 equal to a size of 2 checks select-all; a count of
        // 0 never does, even when the list is empty.
        if (totalCheckedCount != 0 && !checkBoxAll.isChecked() && totalCheckedCount == adapter.getData().size()) {
            checkBoxAll.setChecked(true);
        }

    }
    @SingleClick
    @OnClick({R.id.checkbox_all, R.id.ll_checkbox_all, R.id.tv_pay})
    public void OnClick(View view){
        switch (view.getId()){
            // The click has already toggled the box, so its new state is passed on to every item.
            case R.id.checkbox_all:
                adapter.checkedAll(checkBoxAll.isChecked());
                break;
            case R.id.ll_checkbox_all:
                // A tap on the surrounding row does not toggle the box, so it is toggled here
                // before being applied.
                checkBoxAll.setChecked(!checkBoxAll.isChecked());
                adapter.checkedAll(checkBoxAll.isChecked());
                break;
            case R.id.tv_pay:
                // ids is rebuilt only by calculate, so this test relies on the last checkbox
                // change having run it.
                if(TextUtils.isEmpty(ids)){
                    ToastUitl.showShort("请选择商品！");
                }else{
                    collectCancel(ids);
                }
                break;
        }
    }

    /**
     * Sends the joined ids in one request with a dialog; when the code is 200 it shows a toast and
     * the adapter drops its checked rows.
     */
    private void collectCancel(String ids) {
        NetClient.getInstance(mContext).getNetApi2().collectCancel(ids)
                .compose(RxUtil.dialogSchedulers(this,null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse body) {

                        if (body.getCode() == 200) {
                            ToastUitl.showShort("删除成功");
                            adapter.removeChecked();
                        }
                    }
                });
    }
}
