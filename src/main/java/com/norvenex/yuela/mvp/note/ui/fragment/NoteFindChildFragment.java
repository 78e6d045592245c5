/*
 * Shows one paged tab of notes for a tag id in a two-column staggered grid, with pull-to-refresh
 * and load-more. pageIndex holds the last page shown and loadingMore marks a pending next-page
 * request. Refresh, the four event-bus tags and the first load all reset to page 1 and call the
 * presenter. Load-more asks for pageIndex + 1, and showNoteList raises the page only when that
 * result arrives, then replaces or appends the rows. Tapping a note's products opens a bottom
 * dialog whose rows open the goods detail screen.
 */
package com.norvenex.yuela.mvp.note.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.mvp.note.contract.NoteFindChildView;
import com.norvenex.yuela.note.di.DaggerNoteFindChildComponent;
import com.norvenex.yuela.bean.NoteDetailBean;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.note.presenter.NoteFindChildPresenter;
import com.norvenex.yuela.mvp.note.ui.activity.NoteDetailActivity;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteFindChildAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteRelatedGoodsAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.StaggeredGridLayoutManagerWrapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class NoteFindChildFragment extends BaseFragment<NoteFindChildPresenter> implements NoteFindChildView {
    private String titleId;
    private List<NoteFindChildBean> noteList;
    private NoteFindChildAdapter adapter;
    /**
     * True only between a load-more request and its result. It tells showNoteList whether the
     * arriving rows belong to the next page.
     */
    private boolean loadingMore;
    /**
     * The page most recently shown. The value 1 makes showNoteList replace the list instead of
     * appending to it.
     */
    private int pageIndex = 1;
    private ImageLoader imageLoader;
    private NoteRelatedGoodsAdapter relatedGoodsAdapter;
    /**
     * Reused across dialogs: it is cleared and refilled on each open, and shared by the dialog's
     * adapter and its item-click handler.
     */
    private List<NoteDetailBean.ProductListBean> relatedGoodsList = new ArrayList<>();

    /**
     * This and the three subscribers below act the same way: a true payload reloads from page 1,
     * and false is ignored.
     */
    @Subscriber(tag = "refresh_note_list")
    public void refreshListData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            loadNoteList();
        }
    }

    @Subscriber(tag = "refresh_note_list_delete")
    public void refreshListData2(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            loadNoteList();
        }
    }

    @Subscriber(tag = "refresh_note_love")
    public void refreshListDataLove(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            loadNoteList();
        }
    }

    @Subscriber(tag = "refresh_note_love2")
    public void refreshListDataLove2(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            loadNoteList();
        }
    }

    private void loadNoteList() {
        // Clears any pending load-more flag, so that a page-1 reply arriving after a load-more
        // request is not taken as the next page and does not raise pageIndex.
        loadingMore = false;
        mPresenter.loadTagChildren(pageIndex, titleId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more animation, since either one may be running. The
        // null check skips this when the bound view is not present.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNoteFindChildComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_note_find_child, container, false);
    }

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments must carry "title_id". The value is sent with every page request, so each
        // child fragment loads only its own tag.
        this.titleId = getArguments().getString("title_id");
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        noteList = new ArrayList<>();
        adapter = new NoteFindChildAdapter(R.layout.note_find_child_item, noteList, imageLoader, getActivity(), false);
        rlvList.setHasFixedSize(true);
        // Two vertical columns. GAP_HANDLING_NONE stops the manager from moving items on its own,
        // and the scroll listener below calls invalidateSpanAssignments instead.
        StaggeredGridLayoutManagerWrapper layoutManager = new StaggeredGridLayoutManagerWrapper(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rlvList.setLayoutManager(layoutManager);
        adapter.setHasStableIds(true);
        rlvList.setAdapter(adapter);
        // Inflated with no parent and given to the adapter as its empty view, which the adapter
        // shows while the list has no rows. Only the icon text is set; emptySubtitle is looked up
        // and left as it is.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_no_data_item2, null);
        TextView emptyIcon = (TextView) headerView.findViewById(R.id.note_icon);
        emptyIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.app_icon_no_shop1, 0, 0);
        TextView emptySubtitle = (TextView) headerView.findViewById(R.id.note_subtitle);
        emptyIcon.setVisibility(View.VISIBLE);
        emptyIcon.setTextColor(Color.parseColor("#999999"));
        emptyIcon.setText("还没发布过任何笔记");
        adapter.setEmptyView(headerView);
        rlvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Discards cached column assignments on every scroll state change, so that items
                // can be placed in columns again and uneven gaps are filled.
                layoutManager.invalidateSpanAssignments();
            }
        });

        adapter.setListener(new NoteFindChildAdapter.NoteFindChildListener() {
            @Override
            public void onLikeClick(TextView tvLike, NoteFindChildBean bean, int state, int position) {
                // The presenter gets the adapter and the position too, so it can update that row
                // once the like state changes.
                mPresenter.toggleLike(tvLike, bean, state, adapter, position);
            }

            @Override
            public void onProductClick(List<NoteFindChildBean.ProductListBean> list, String from) {
                showRelatedGoodsDialog(list, from);
            }

            @Override
            public void onItemClick(NoteFindChildBean bean) {
                NoteDetailActivity.start(getActivity(), bean.getPost_id(), false);
            }
        });
        // The first page-1 load starts here, before the refresh listener is attached.
        loadNoteList();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadNoteList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested; the page number is raised only once its results
                // arrive.
                loadingMore = true;
                // With pageIndex 2 this asks for page 3. pageIndex only becomes 3 in showNoteList,
                // so a failed request leaves it at 2 and the next load-more asks for 3 again.
                mPresenter.loadTagChildren(pageIndex + 1, titleId);
            }
        });
    }

    /**
     * Copies five fields of each product into NoteDetailBean.ProductListBean, the type that
     * NoteRelatedGoodsAdapter takes, then shows the list in a bottom dialog.
     */
    private void showRelatedGoodsDialog(List<NoteFindChildBean.ProductListBean> list, final String from) {
        relatedGoodsList.clear();
        for (NoteFindChildBean.ProductListBean bean : list) {
            NoteDetailBean.ProductListBean productListBean = new NoteDetailBean.ProductListBean();
            productListBean.setMain_thumb_url(bean.getMain_thumb_url());
            productListBean.setName(bean.getName());
            productListBean.setPrice_fee(bean.getPrice_fee());
            productListBean.setPrice_suffix(bean.getPrice_suffix());
            productListBean.setProduct_spu_id(bean.getProduct_spu_id());
            relatedGoodsList.add(productListBean);
        }
        AppDialog.showBottomDialog(getActivity(), true, new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View view) {
                TextView closeView = view.findViewById(R.id.iv_close_dialog);
                closeView.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                // This local view has the same name as the field, so the field is reached through
                // NoteFindChildFragment.this both here and in the click handler.
                RecyclerView relatedGoodsList = view.findViewById(R.id.rlv_related_goods);
                relatedGoodsAdapter = new NoteRelatedGoodsAdapter(R.layout.note_related_goods_item, NoteFindChildFragment.this.relatedGoodsList
                        , imageLoader, getActivity(), R.drawable.click_img_placeholder);
                relatedGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
                relatedGoodsList.setAdapter(relatedGoodsAdapter);
                relatedGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                        // The position indexes the copied list, which keeps the order of the
                        // products passed in. The "from" value is passed on to the goods screen
                        // unchanged.
                        NoteDetailBean.ProductListBean bean = NoteFindChildFragment.this.relatedGoodsList.get(position);
                        GoodsDetailActivity.startWithSourceId(getActivity(), bean.getProduct_spu_id(), from);
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.note_related_goods_dialog;
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Trace: after a load-more from page 2, loadingMore makes pageIndex 3 and the rows are
     * appended. After a refresh, pageIndex is 1, so the old rows are cleared first.
     */
    @Override
    public void showNoteList(List<NoteFindChildBean> list) {
        if (loadingMore) {
            pageIndex++;
            loadingMore = false;
        }
        if (pageIndex == 1) {
            noteList.clear();
        }
        noteList.addAll(list);
        // noteList is the list the adapter was built with, so the adapter is handed the same list
        // it already holds.
        adapter.setList(noteList);
        // A page shorter than Constant.LIMIT is taken as the last page, and load-more is turned
        // off until a full page arrives again.
        if (list.size() < Constant.LIMIT) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }
    }
}
