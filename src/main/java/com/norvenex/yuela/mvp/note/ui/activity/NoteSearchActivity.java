/*
 * Runs keyword searches over notes and users, keeps recent search terms in a local Realm store,
 * and shows results in one list whose layout changes with three tabs. Searches start from the
 * search button, a history tag, a tab, pull-to-refresh or load-more, the view-all link, the
 * "refresh_note_list" event or the start intent. Each one sets pageNumber and calls doSearch,
 * which saves the term and asks the presenter for results. The presenter hands its answer to
 * showSearchResult, which fills resultItems and previewItems for the two adapters according to
 * searchType. realm is opened in initData and closed in onDestroy, so every history method must
 * run between those two calls.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.note.contract.NoteSearchModule;
import com.norvenex.yuela.note.di.DaggerNoteSearchComponent;
import com.norvenex.yuela.bean.NoteDetailBean;
import com.norvenex.yuela.bean.NoteSearchBean;
import com.norvenex.yuela.bean.SearchNoteRecordBean;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.note.presenter.NoteSearchPresenter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteRelatedGoodsAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteSearchAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.FlowLayout;
import com.norvenex.yuela.widget.flowlayout.TagAdapter;
import com.norvenex.yuela.widget.flowlayout.TagFlowLayout;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NoteSearchActivity extends BaseActivity<NoteSearchPresenter> implements NoteSearchModule {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tag_history)
    TagFlowLayout tagHistory;
    @BindView(R.id.invalid_tag_layout)
    FrameLayout flHistoryTag;
    @BindView(R.id.type_tab)
    XTabLayout typeTab;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.l_search)
    LinearLayout lSearch;
    /**
     * Rebuilt on every refreshHistoryTags call, so it always reflects the records read at that
     * moment.
     */
    private TagAdapter tagAdapter;
    private ImageLoader imageLoader;
    /**
     * Backs noteAdapter for all three tabs. It is cleared only when pageNumber is 1, so later
     * pages are appended to it.
     */
    private List<MultiItemEntity> resultItems;
    /**
     * Backs userAdapter inside the header view. showSearchResult refills it on every result with
     * at most two users.
     */
    private List<MultiItemEntity> previewItems;
    private NoteSearchAdapter userAdapter;
    private NoteSearchAdapter noteAdapter;
    private NoteRelatedGoodsAdapter goodsAdapter;
    /**
     * Picks the branch taken in showSearchResult and is passed to the presenter with each request.
     * It starts at 0 to match the staggered layout set at the end of initData.
     */
    private int searchType = 0; // 0 综合 1 笔记 2 用户
    /**
     * One-based page index. Every fresh search resets it to 1, and only load-more increments it
     * before calling doSearch.
     */
    private int pageNumber = 1;
    /**
     * Created lazily by showLoading and set back to null by hideLoading.
     */
    private SweetAlertDialog loadingDialog;
    /**
     * Inflated once in initData and attached to noteAdapter only in the searchType 0 branch.
     */
    private View headerView;
    /**
     * Opened in initData and closed in onDestroy; doSearch, the history methods and the tag
     * callbacks all read it.
     */
    private Realm realm;
    /**
     * Reused by every related-goods dialog: showRelatedGoods clears and refills it, and the
     * dialog's adapter and click handler both index this same list.
     */
    private List<NoteDetailBean.ProductListBean> goodsList = new ArrayList<>();

    /**
     * Deletes every stored search term in one write transaction, then rebuilds the tags, which
     * hides the history section because the list is now empty.
     */
    private void clearSearchHistory() {
        // The query runs outside the transaction, but deleteAllFromRealm writes, so it has to run
        // inside executeTransaction.
        final RealmResults<SearchNoteRecordBean> results = realm.where(SearchNoteRecordBean.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                results.deleteAllFromRealm();
            }
        });

        refreshHistoryTags();
    }

    /**
     * Returns detached copies made by copyFromRealm, so the tag adapter holds plain objects rather
     * than live managed results.
     */
    private List<SearchNoteRecordBean> loadSearchHistory() {
        RealmResults<SearchNoteRecordBean> results = realm.where(SearchNoteRecordBean.class).findAll();
        List<SearchNoteRecordBean> searchRecordList = realm.copyFromRealm(results);
        return searchRecordList;
    }

    /**
     * Reloads the history, shows the history section only when there is at least one record, and
     * installs a new tag adapter over that list.
     */
    private void refreshHistoryTags() {
        final List<SearchNoteRecordBean> records = loadSearchHistory();
        if (records.isEmpty()) {
            llHistory.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
        }
        // records is final so the callbacks below can capture it; a tag's position indexes the
        // same list the adapter was built from.
        tagAdapter = new TagAdapter(records) {
            @Override
            public View getView(FlowLayout parent, int position, Object t) {
                TextView textView = (TextView) LayoutInflater.from(NoteSearchActivity.this).inflate(R.layout.note_history_tag, tagHistory, false);
                if (t instanceof SearchNoteRecordBean) {
                    textView.setText(((SearchNoteRecordBean) t).getInputText());
                }
                return textView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // The text is put in the box first because doSearch reads the term from the box,
                // not from the record.
                String inputText = records.get(position).getInputText();
                etSearch.setText(inputText);
                pageNumber = 1;
                doSearch();
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
        tagHistory.setAdapter(tagAdapter);
    }

    /**
     * Reads the term from the box. When it is empty, it shows the box hint as a message and sends
     * no request. Otherwise it records the term in history and asks the presenter for the current
     * searchType and pageNumber, so callers must set pageNumber before calling.
     */
    private void doSearch() {
        final String inputText = etSearch.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            showMessage(etSearch.getHint().toString());
            return;
        }
        // Built outside the transaction as an unmanaged object; copyToRealm stores a managed copy
        // of it.
        final SearchNoteRecordBean record = new SearchNoteRecordBean();
        record.setInputText(inputText);
        final RealmResults<SearchNoteRecordBean> results = realm.where(SearchNoteRecordBean.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Once more than nine records are stored, results.deleteFirstFromRealm() runs before the insert. For
                // example, with 10 stored records it runs and then the new one is added.
                for (SearchNoteRecordBean stored : results) {
                    // This return leaves only the transaction body, so the presenter call below
                    // still runs. For example, searching "abc" twice keeps one stored record but
                    // sends two requests.
                    if (inputText.equals(stored.getInputText())) {
                        return;
                    }
                }
                if (results.size() > 9) {
                    results.deleteFirstFromRealm();
                }
                realm.copyToRealm(record, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            }
        });

        // Runs for every non-empty term, whether or not the term was already in history, and also
        // for each load-more page.
        mPresenter.searchNotes(searchType, pageNumber, inputText);
    }

    @Override
    protected void onDestroy() {
        // realm stays null if initData never ran. Listeners are removed and the instance closed
        // before the superclass tears the activity down.
        if (realm != null) {
            realm.removeAllChangeListeners();
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * Back finishes the activity, the search button starts again from page 1, and the delete icon
     * asks for confirmation before clearing history.
     */
    @OnClick({R.id.iv_back, R.id.tv_message, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_message:
                pageNumber = 1;
                doSearch();
                break;
            case R.id.iv_delete:
                showClearHistoryDialog("确定清除全部搜索记录？", 0);
        }
    }

    /**
     * EventBus handler for the "refresh_note_list" tag. A true value reruns the current term from
     * page 1; false does nothing.
     */
    @Subscriber(tag = "refresh_note_list")
    public void refreshData3(boolean f) {
        if (f) {//刷新
            pageNumber = 1;
            doSearch();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view, which injects the
        // mPresenter used by doSearch and the click handlers.
        DaggerNoteSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout id; the bound views are then used in initData.
        return R.layout.activity_note_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lets the search bar account for the status bar height.
        ImmersionBar.setTitleBar(this, new View[]{lSearch});

        ivBack.setVisibility(View.VISIBLE);
        tvMessage.setText("搜索");
        etSearch.setHint("请输入关键字");

        tvMessage.setTextSize(ArmsUtils.dip2px(this, 5f));
        tvMessage.setTextColor(Color.parseColor("#333333"));
        tvMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();

        // The keyboard is forced visible on entry; showSearchResult switches it to hidden once
        // results arrive.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Opened before the intent-driven doSearch below, because doSearch writes the term to
        // history through this instance.
        realm = Realm.getDefaultInstance();

        String inputText = getIntent().getStringExtra("input_text");
        if (!TextUtils.isEmpty(inputText)) {
            etSearch.setText(inputText);

            doSearch();
        }

        // A touch-down on the box brings history back and hides the results. Returning false
        // leaves the touch to the edit text, so focus and cursor placement still work.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    etSearch.setCursorVisible(true);
                    refreshHistoryTags();
                    llList.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // The order of these labels fixes the tab positions 0, 1 and 2 that match searchType and
        // the index used by the view-all link.
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("综合");
        list.add("笔记");
        list.add("用户");
        for (String s : list) {
            XTabLayout.Tab tab = typeTab.newTab();
            tab.setText(s);
            typeTab.addTab(tab);
        }

        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        resultItems = new ArrayList<>();
        previewItems = new ArrayList<>();

        noteAdapter = new NoteSearchAdapter(resultItems, imageLoader, this);

        // Matches the tab by its text, so these labels must equal the ones added above; text that
        // matches no case leaves searchType unchanged. Each case sets searchType and a layout
        // manager before the shared doSearch at page 1.
        typeTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                pageNumber = 1;
                switch (tab.getText().toString()) {
                    case "综合":
                        searchType = 0;
                        // Two-column staggered grid for the mixed results; calling
                        // invalidateSpanAssignments when scrolling changes state makes the grid
                        // re-measure item spans after scrolling.
                        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        rlvList.setLayoutManager(manager);
                        rlvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                if (manager != null) {
                                    manager.invalidateSpanAssignments();
                                }
                            }
                        });
                        break;
                    case "笔记":
                        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        rlvList.setLayoutManager(manager2);
                        rlvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                if (manager2 != null) {
                                    manager2.invalidateSpanAssignments();
                                }
                            }
                        });
                        searchType = 1;
                        break;
                    case "用户":
                        searchType = 2;
                        // User results use a single-column list.
                        LinearLayoutManager manager3 = new LinearLayoutManager(NoteSearchActivity.this);
                        rlvList.setLayoutManager(manager3);
                        break;
                }
                // Runs after the switch, so the request already carries the new searchType.
                doSearch();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // Initial layout is the two-column grid used by searchType 0, which is the value
        // searchType starts with.
        StaggeredGridLayoutManager staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rlvList.setLayoutManager(staggeredLayoutManager);
        rlvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (staggeredLayoutManager != null) {
                    staggeredLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        // This one adapter serves all three tabs; only the layout manager and the contents of
        // resultItems change.
        rlvList.setAdapter(noteAdapter);

        // User taps open the profile and post taps open the detail. Follow and like go through the
        // presenter together with noteAdapter, so the presenter can update that adapter's row.
        // Product taps open the related-goods dialog.
        noteAdapter.setListener(new NoteSearchAdapter.NoteSearchListener() {
            @Override
            public void onUserClick(NoteSearchBean.UserListBean userListBean, int position) {
                NoteUserActivity.start(NoteSearchActivity.this, userListBean.getUser_id());
            }

            @Override
            public void onFollowClick(TextView tvFollow, NoteSearchBean.UserListBean userListBean, int position) {
                mPresenter.followUser(tvFollow, userListBean, position, noteAdapter);
            }

            @Override
            public void onLikeClick(TextView tvLike, NoteSearchBean.PostListBean postListBean, int position, int isModify) {
                mPresenter.likeNote(tvLike, postListBean, position, noteAdapter, isModify);
            }

            @Override
            public void onPostClick(NoteSearchBean.PostListBean postListBean, int position) {
                NoteDetailActivity.start(NoteSearchActivity.this, postListBean.getPost_id(), false);
            }

            @Override
            public void onProductClick(List<NoteSearchBean.PostListBean.ProductListBean> productListBeans, String event) {
                showRelatedGoods(productListBeans, event);
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1; hideLoading ends this refresh animation and
                // the load-more animation.
                pageNumber = 1;
                doSearch();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before doSearch reads it, so the first load-more
                // requests page 2.
                pageNumber++;
                doSearch();
            }
        });

        //添加头部
        headerView = LayoutInflater.from(this).inflate(R.layout.nearby_header_list, null);
        // The header holds the user preview list and the view-all link.
        RecyclerView recyclerView = headerView.findViewById(R.id.rlv_user);
        TextView viewAll = headerView.findViewById(R.id.tv_view_all);
        // Same adapter class as the main list, but over previewItems. Its listener handles only
        // user and follow taps because the header shows only users.
        userAdapter = new NoteSearchAdapter(previewItems, imageLoader, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(userAdapter);
        userAdapter.setListener(new NoteSearchAdapter.NoteSearchListener() {
            @Override
            public void onUserClick(NoteSearchBean.UserListBean userListBean, int position) {
                NoteUserActivity.start(NoteSearchActivity.this, userListBean.getUser_id());
            }

            @Override
            public void onFollowClick(TextView tvFollow, NoteSearchBean.UserListBean userListBean, int position) {
                // Passes userAdapter, not noteAdapter, so the presenter updates the header row
                // that was tapped.
                mPresenter.followUser(tvFollow, userListBean, position, userAdapter);
            }

            @Override
            public void onLikeClick(TextView tvLike, NoteSearchBean.PostListBean postListBean, int position, int isModify) {

            }

            @Override
            public void onPostClick(NoteSearchBean.PostListBean postListBean, int position) {

            }

            @Override
            public void onProductClick(List<NoteSearchBean.PostListBean.ProductListBean> productListBeans, String event) {

            }
        });

        viewAll.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // View-all switches to the full user results, starting from page 1.
                pageNumber = 1;
                // Index 2 is the third tab. Selecting it runs its handler, which sets searchType and
                // the linear layout and searches; when it is already selected that is done here.
                if (typeTab.getSelectedTabPosition() != 2) {
                    typeTab.getTabAt(2).select();
                    return;
                }
                // Same steps as the user case of the tab handler, repeated because reselecting a
                // tab does not run that handler.
                searchType = 2;
                LinearLayoutManager manager3 = new LinearLayoutManager(NoteSearchActivity.this);
                rlvList.setLayoutManager(manager3);
                doSearch();
            }
        });

        // Shows stored history when the screen first opens.
        refreshHistoryTags();
    }

    /**
     * Converts each product from the search result into the detail bean type that
     * NoteRelatedGoodsAdapter takes, copying image, name, price, price suffix and SPU id, then
     * shows them in a bottom dialog. The event string is passed on to the goods detail screen.
     */
    private void showRelatedGoods(List<NoteSearchBean.PostListBean.ProductListBean> goods, String event) {
        goodsList.clear();
        for (NoteSearchBean.PostListBean.ProductListBean goodsBean : goods) {
            NoteDetailBean.ProductListBean goodsBean2 = new NoteDetailBean.ProductListBean();
            goodsBean2.setMain_thumb_url(goodsBean.getMain_thumb_url());
            goodsBean2.setName(goodsBean.getName());
            goodsBean2.setPrice_fee(goodsBean.getPrice_fee());
            goodsBean2.setPrice_suffix(goodsBean.getPrice_suffix());
            goodsBean2.setProduct_spu_id(goodsBean.getProduct_spu_id());
            goodsList.add(goodsBean2);
        }
        AppDialog.showBottomDialog(NoteSearchActivity.this, true, new AppDialog.InitDialogView() {
            @Override
            public void onDismiss() {

            }

            @Override
            public int getLayoutId() {
                return R.layout.note_dialog_related_goods;
            }

            @Override
            public void initView(Dialog dialog, View view) {
                TextView ivClose = view.findViewById(R.id.iv_close);
                ivClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });

                RecyclerView rlvList = view.findViewById(R.id.rlv_goods);
                // A new adapter is made each time the dialog view is built, over the shared
                // goodsList.
                goodsAdapter = new NoteRelatedGoodsAdapter(R.layout.note_goods_item, goodsList, imageLoader, NoteSearchActivity.this, R.drawable.ic_default_app);
                LinearLayoutManager linearLayout = new LinearLayoutManager(NoteSearchActivity.this);
                rlvList.setLayoutManager(linearLayout);
                rlvList.setAdapter(goodsAdapter);
                goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The position indexes goodsList, the same list the adapter shows, so the
                        // tapped row maps to its product.
                        NoteDetailBean.ProductListBean goodsBean = goodsList.get(position);
                        GoodsDetailActivity.startWithSourceId(NoteSearchActivity.this, goodsBean.getProduct_spu_id(), event);
                    }
                });
            }
        });
    }

    /**
     * Creates the dialog on first use and shows it only if it is not already showing, so repeated
     * calls do not stack dialogs.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Ends both pull-to-refresh and load-more animations no matter which one started the
        // request.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            // Clearing the reference makes the next showLoading() create a fresh dialog.
            loadingDialog = null;
        }
        if (smartRefresh != null) {
            // The refresh layout is checked for null: hideLoading() can run when the view is gone.
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages must be non-null; doSearch passes the box hint here when the term is empty.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showSearchResult(NoteSearchBean searchNotesBean) {
        llHistory.setVisibility(View.GONE);
        llList.setVisibility(View.VISIBLE);
        etSearch.setCursorVisible(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (pageNumber == 1) {
            resultItems.clear();
        }
        previewItems.clear();
        List<NoteSearchBean.UserListBean> userListBeans = searchNotesBean.getUser_list();
        List<NoteSearchBean.PostListBean> postListBeans = searchNotesBean.getPost_list();
        switch (searchType) {
            case 0:
                // Removing the header first keeps it from being added twice across repeated
                // searches.
                noteAdapter.removeAllHeaderView();
                if (userListBeans != null) {
                    // More than two users gives the first two; two or fewer gives all of them. For
                    // example, five users make two previews and one user makes one.
                    if (userListBeans.size() > 2) {
                        previewItems.add(userListBeans.get(0));
                        previewItems.add(userListBeans.get(1));
                    } else {
                        previewItems.addAll(userListBeans);
                    }
                }
                if (headerView != null) {
                    headerView.setVisibility(View.VISIBLE);
                }
                // The header is attached only when there is at least one user to preview.
                if (!previewItems.isEmpty()) {
                    headerView.setVisibility(View.VISIBLE);
                    noteAdapter.addHeaderView(headerView);
                } else {
                    headerView.setVisibility(View.GONE);
                }

                resultItems.addAll(postListBeans);
                // In this branch the empty view depends on whether any user preview exists, not on
                // the posts list.
                if (previewItems.isEmpty()) {
                    View empty = LayoutInflater.from(this).inflate(R.layout.list_empty, null);
                    TextView emoji = empty.findViewById(R.id.tv_emoji_empty);
                    emoji.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0);
                    TextView clickTv = empty.findViewById(R.id.tv_click_reload);
                    emoji.setVisibility(View.VISIBLE);
                    emoji.setTextColor(Color.parseColor("#999999"));
                    emoji.setText("没发现相关笔记");
                    noteAdapter.setEmptyView(empty);
                }

                // A page with fewer than ten entries turns load-more off. For example, ten posts
                // keep it on and seven turn it off.
                if (postListBeans.size() < 10) {
                    smartRefresh.setEnableLoadMore(false);
                } else {
                    smartRefresh.setEnableLoadMore(true);
                }

                break;
            case 1:
                // The notes tab detaches and hides the header. The empty view shows only when the
                // whole accumulated list is empty.
                noteAdapter.removeAllHeaderView();
                if (headerView != null) {
                    headerView.setVisibility(View.GONE);
                }

                resultItems.addAll(postListBeans);
                if (resultItems.isEmpty()) {
                    View empty = LayoutInflater.from(this).inflate(R.layout.list_empty, null);
                    TextView emoji = empty.findViewById(R.id.tv_emoji_empty);
                    emoji.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0);
                    TextView clickTv = empty.findViewById(R.id.tv_click_reload);
                    emoji.setVisibility(View.VISIBLE);
                    emoji.setTextColor(Color.parseColor("#999999"));
                    emoji.setText("没发现相关笔记");
                    noteAdapter.setEmptyView(empty);
                }

                if (postListBeans.size() < 10) {
                    smartRefresh.setEnableLoadMore(false);
                } else {
                    smartRefresh.setEnableLoadMore(true);
                }
                break;
            case 2:
                // The users tab fills the main list from user_list. The empty view is removed
                // first and set again only when no users have accumulated.
                noteAdapter.removeAllHeaderView();
                if (headerView != null) {
                    headerView.setVisibility(View.GONE);
                }
                noteAdapter.removeEmptyView();

                resultItems.addAll(userListBeans);
                if (resultItems.isEmpty()) {
                    View empty = LayoutInflater.from(this).inflate(R.layout.list_empty, null);
                    TextView emoji = empty.findViewById(R.id.tv_emoji_empty);
                    emoji.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0);
                    TextView clickTv = empty.findViewById(R.id.tv_click_reload);
                    emoji.setVisibility(View.VISIBLE);
                    emoji.setTextColor(Color.parseColor("#999999"));
                    emoji.setText("没发现相关笔记");
                    noteAdapter.setEmptyView(empty);
                }

                // The same ten-entry rule, counted on the users returned in this page.
                if (userListBeans.size() < 10) {
                    smartRefresh.setEnableLoadMore(false);
                } else {
                    smartRefresh.setEnableLoadMore(true);
                }
                break;
        }

        // Both adapters are refreshed after the switch, so the header preview and the main list
        // change together.
        noteAdapter.setList((Collection) resultItems);
        userAdapter.setList((Collection) previewItems);
        // Posts true on the "refresh_note_save" tag after every result is shown.
        EventBus.getDefault().post(true, "refresh_note_save");
    }

    private void showClearHistoryDialog(String content, int position) {
        // Shows a centred two-button dialog with the given text. The confirm callback is left
        // empty, and the position argument is not read in this method.
        AppDialog.showTwoBtnCenterDialog(this, true, content, getResources().getColor(R.color.Red), "确定", getResources().getColor(R.color.white), "取消", getResources().getColor(R.color.white), new AppDialog.DialogClickListener() {
            @Override
            public void confirm() {
            }

            // The left button, "确定" here, calls cancel(): it clears the history.
            @Override
            public void cancel() {
                clearSearchHistory();
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * The text is passed as "input_text". When it is not empty, initData fills the search box and
     * searches immediately.
     */
    public static void start(Context context, String intputText) {
        Intent intent = new Intent(context, NoteSearchActivity.class);
        intent.putExtra("input_text", intputText);
        // Launched through ArmsUtils.startActivity, so the context is used only to build the
        // intent's target class.
        ArmsUtils.startActivity(intent);
    }
}
