/*
 * Shows a paged list of invited users, each with an amount, for the user_type taken from the
 * fragment arguments, with pull-to-refresh and load-more. The fragment and its adapter share the
 * list: responses are appended to it, and a refresh clears it first. The fields page, isRefresh
 * and isLoadMore pass state from the listeners to the request callback. The callback stops the
 * matching spinner and moves page back after a failed load-more. When no rows have accumulated, an
 * empty view replaces both the list and the llHead header.
 */
package com.norvenex.yuela.mvp.mine.invite.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.base.SimpleFragment;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.invite.adapter.InvitedPlusAdapter;
import com.norvenex.yuela.mvp.model.mine.Invite;
import com.norvenex.yuela.network.NetClient;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InvitedPlusFragment extends SimpleFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.r_no_content)
    RelativeLayout rNoContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Header shown above the rows; it is hidden together with the list whenever there are no rows.
     */
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    /**
     * This is the same instance handed to the adapter, so each change is followed by
     * notifyDataSetChanged.
     */
    ArrayList<Invite> list;
    InvitedPlusAdapter adapter;
    int user_type = 0;
    /**
     * One-based page index sent with each request; limit is the page size sent with it.
     */
    int page = 1;
    int limit = 10;
    /**
     * Marks which gesture started the pending request so the callback can finish that spinner. The
     * first load from initEventAndData sets neither flag.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invited_plus;
    }

    @Override
    protected void initEventAndData() {
        // Bundle.getInt yields 0 when the key is missing.
        user_type = getArguments().getInt("user_type");
        // list and adapter must exist before getInvitesList, because its callback appends to list
        // and notifies adapter.
        initRecyclerView();
        initRefreshLayout();
        getInvitesList();
    }

    private void initRecyclerView() {

        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        recyclerview.setLayoutManager(layoutManager);
        adapter = new InvitedPlusAdapter(R.layout.list_item_invited_plus, list);
        recyclerview.setAdapter(adapter);


    }
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The Runnable runs on the main thread after 1000 ms, so the list changes stay on
                // the UI thread.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        // Clearing and notifying before the request stops the new page 1 from
                        // landing after stale rows.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        getInvitesList();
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
                        // Page is incremented before the call and rolled back on error.
                        isLoadMore = true;
                        page++;
                        getInvitesList();
                    }
                }, 1000);
            }
        });
    }
    private void getInvitesList() {
        // dialogSchedulers is given the host activity only if it implements IBaseView; otherwise
        // it is given null.
        NetClient.getInstance(mContext)
                .getNetApi2()
                .getInvitesList(user_type,page,limit)
                .compose(RxUtil.<Invite>aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(mActivity instanceof IBaseView ? (IBaseView) mActivity : null, null))
                .subscribe(new MyObserver<List<Invite>>(mContext) {
                    @Override
                    public void onNext(List<Invite> invites) {
                        // Each page is appended, so after two successful loads of 10 the list
                        // holds 20 rows.
                        list.addAll(invites);
                        adapter.notifyDataSetChanged();
                        // The check counts accumulated rows, not this response, so an empty later
                        // page leaves existing rows and the header visible.
                        if (list.size() == 0){
                            rNoContent.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                            tvNoContent.setText("暂无邀请");
                            llHead.setVisibility(View.GONE);
                            
                        }else {
                            rNoContent.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                            llHead.setVisibility(View.VISIBLE);
                        }

                        // Clearing each flag after its spinner finishes keeps a later request from
                        // finishing a spinner it did not start.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed refresh leaves the list cleared, since it was emptied before
                        // the request, and page at 1.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                            // Reverts the load-more increment: page 3 returns to 2 after a
                            // failure, so the next load-more requests page 3 again.
                            page--;
                        }
                    }
                });
    }
}
