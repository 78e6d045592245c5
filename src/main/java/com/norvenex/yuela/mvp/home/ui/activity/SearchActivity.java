/*
 * Runs one search screen whose behaviour is chosen by the "type" intent extra: "收入", "搜索好友", "动态"
 * and "品牌" each get their own branch, and any other value, including none, searches goods.
 * initData sets up the history tags, list layout, adapter and listeners for that type. A search
 * starts from the keyboard search action, the tv_message click or a tapped tag; each sets keyword
 * and page and calls loadData, which hands off to the matching presenter method. The presenter
 * answers through the show* callbacks, which fill the list fields and turn load-more on or off.
 * Goods, brand and "动态" history is kept in Realm. In "动态" mode a single VideoView is moved from
 * row to row as rows become fully visible.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.SearchView;
import com.norvenex.yuela.di.component.DaggerSearchComponent;
import com.norvenex.yuela.di.component.SearchComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.BrandSearchBean;
import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.bean.FriendListBean;
import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.SearchDataBean;
import com.norvenex.yuela.bean.SearchFindDataBean;
import com.norvenex.yuela.bean.SearchPruchasingBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.SystemUtil;
import com.norvenex.yuela.mvp.find.ui.adapter.FindLayoutAdapter;
import com.norvenex.yuela.mvp.home.presenter.SearchPresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.ChoiceType1Adapter;
import com.norvenex.yuela.mvp.home.ui.adapter.SearchBrandAdapter2;
import com.norvenex.yuela.mvp.home.ui.adapter.SearchPruchAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.FriendListAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.FlowLayout;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.norvenex.yuela.widget.video.PortraitWhenFullScreenController;
import com.norvenex.yuela.widget.video.PrepareView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import xyz.doikki.videoplayer.player.VideoView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import timber.log.Timber;

import io.realm.ImportFlag;
import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Implements SearchView so the injected presenter can push results, loading state and messages
 * back through the show*, hideLoading and resetSearchInput callbacks below.
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.l_search)
    LinearLayout lSearch;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.fl_text)
    FlowLayout flText;
    @BindView(R.id.cl_search_tip)
    ConstraintLayout clSearchTip;
    @BindView(R.id.tv_hot_tip)
    TextView tvHotTip;
    @BindView(R.id.fl_text_hot)
    FlowLayout flTextHot;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * One LayoutParams instance is created in initData and reused for every history and hot-word
     * tag; the render methods call setMargins on it just before each addView.
     */
    private LinearLayout.LayoutParams layoutParams;

    //当前的页码
    private int page;
    //当前请求的关键字
    private String keyword;
    //搜索类型
    private String searchType;
    /**
     * Only ever set to an empty string when a tag is tapped; nothing in this class reads it.
     */
    private String category;
    /**
     * Holds the mixed purchasing result rows (orders, telephone matches, nickname matches,
     * products) as MultiItemEntity so a single adapter can show every group; it is created only in
     * the "收入" branch of initData.
     */
    private List<MultiItemEntity> purchasingList;
    private FindLayoutAdapter findAdapter;
    private List<FindBean> findList;
    /**
     * Kept as a field because the scroll listener and playVideoAt need it to turn adapter
     * positions into item views.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page size for brand paging; showBrandSearchResult compares each page with it to decide
     * whether more can be loaded, while the friend and feed callbacks compare with a literal 10.
     */
    private int pageSize = 10;
    private VideoView videoView;
    private PortraitWhenFullScreenController videoController;
    private SearchPruchAdapter purchasingAdapter;
    private ChoiceType1Adapter choiceAdapter;
    private List<HomeBean.BrandProductBean.ListBeanXXXXXX> goodsList;
    private List<BrandSearchBean> brandList;
    /**
     * Read from the int extra that the three-argument start method writes and passed through to
     * searchBrand; it defaults to 0.
     */
    private int extraId;
    private SweetAlertDialog loadingDialog;
    private Dialog bottomDialog;
    private FriendListAdapter friendListAdapter;
    private List<FriendListBean.ListBean> friendList;
    /**
     * 控制搜索历史的数据库
     */
    private Realm realm;
    /**
     * When true, showLoading shows the blocking dialog; pull-to-refresh and load-more set it to
     * false so only the list's own header or footer spinner appears.
     */
    private boolean refreshing = true;
    private Dialog dialog;
    /**
     * Set to true only by showHotWords when the server sends no hot words; the touch listener
     * reads it to keep the hot section hidden when history is shown again.
     */
    private boolean hotEmpty;
    private SearchBrandAdapter2 brandAdapter;
    /**
     * Adapter position of the row that currently holds the player, or -1 for none; playVideoAt
     * returns early when asked for the same position, and the player's idle callback sets it back
     * to -1.
     */
    private int playingPosition = -1;


    /**
     * Return the layout resource id
     *
     * @param savedInstanceState 如果非空,说明Activity之前被杀死,现在要还原的数据全保存在这
     * @return the layout resource id
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout, and the BindView fields above must all exist in
        // it.
        return R.layout.activity_search;
    }

    /**
     * 初始化
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ImmersionBar pads the search bar so it sits below the status bar.
        ImmersionBar.setTitleBar(SearchActivity.this, lSearch);
        ivBack.setVisibility(View.VISIBLE);
        tvMessage.setText("");
        tvMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvMessage.setTextColor(getResources().getColor(R.color.color_main_text));
        // The message view keeps its text and size but loses its drawables, so it acts as a plain
        // search button.
        tvMessage.setTextSize(ArmsUtils.dip2px(this, 5f));
        //软键盘弹出
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        // The keyboard opens with the screen; each result callback later switches it to always
        // hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        //初始动态编写按钮的margin
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Refresh and load-more stay off while history is shown; loadData turns them on when a
        // search runs.
        setRefreshEnabled(false);
        smartRefresh.setBackgroundColor(getResources().getColor(R.color.white_f5f5f5));


        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1, and the show* callbacks clear their list
                // when page is 1.
                refreshing = false;
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshing = false;
                // Load-more asks for the next page; the callbacks append to the list because page
                // is no longer 1.
                page++;
                loadData();
            }
        });
        // Load-more stays off until a result page shows there may be more.
        smartRefresh.setEnableLoadMore(false);
        //获取类型判断 品牌 搜索还是 好友 搜索
        searchType = getIntent().getStringExtra("type");
        //提供id信息
        extraId = getIntent().getIntExtra("", 0);
        // The "收入" mode keeps no history, so the tip and history tags are hidden and only the text
        // size listener is added.
        if (TextUtils.equals("收入", searchType)) {
            //采购搜索
            etSearch.setHint("");
            etSearch.setTextSize(ArmsUtils.dip2px(SearchActivity.this, 3.5f));
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field shows the hint at the smaller size, and typed text uses the
                    // larger one.
                    if (TextUtils.isEmpty(s.toString())) {
                        etSearch.setTextSize(ArmsUtils.dip2px(SearchActivity.this, 3.5f));
                    } else {
                        etSearch.setTextSize(ArmsUtils.dip2px(SearchActivity.this, 5f));
                    }
                }
            });
            clSearchTip.setVisibility(View.GONE);
            flText.setVisibility(View.GONE);
            // Only this branch creates purchasingList, so showPurchasingResult works only in this
            // mode.
            purchasingList = new ArrayList<>();

        } else if (TextUtils.equals("搜索好友", searchType)) {
            //搜索好友
            etSearch.setHint("输入手机号或昵称");
            clSearchTip.setVisibility(View.GONE);
            flText.setVisibility(View.GONE);
            // Only this branch creates friendList, so showFriends needs this mode.
            friendList = new ArrayList<>();
        } else if (TextUtils.equals("动态", searchType)) {
            etSearch.setHint("");
            // Realm is opened only in the modes that keep history and is closed in onDestroy; the
            // other two modes leave realm null.
            realm = Realm.getDefaultInstance();
            List<SearchFindDataBean> findHistory = loadFindHistory();
            // The history header and tags are shown only when there is stored feed history.
            if (findHistory.isEmpty()) {
                clSearchTip.setVisibility(View.GONE);
                flText.setVisibility(View.GONE);
            } else {
                clSearchTip.setVisibility(View.VISIBLE);
                flText.setVisibility(View.VISIBLE);
                renderFindHistory(findHistory);
            }
            // The hot words come back through showHotWords.
            mPresenter.loadHotSearch();
            //创建视频播放器
            videoView = new VideoView(this);
            //循环播放
            videoView.setLooping(true);
            // One player and one controller serve the whole list; playVideoAt moves the player
            // into whichever row should play.
            videoController = new PortraitWhenFullScreenController(this);

            videoView.setVideoController(videoController);
            linearLayoutManager = new LinearLayoutManager(this);
            rlvList.setLayoutManager(linearLayoutManager);
            // These null checks let an existing list and adapter be reused.
            if (findList == null) {
                findList = new ArrayList<>();
            }
            if (findAdapter == null) {
                findAdapter = new FindLayoutAdapter(this);
            } else {
                findAdapter.notifyDataSetChanged();
            }
            rlvList.setAdapter(findAdapter);
            // Stops playback when the row holding the player scrolls away, so the player is not
            // left running off screen.
            rlvList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {

                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    //页面离开时释放
                    Timber.d("" + view.getTag());
                    Timber.d("" + view.getTag());
                    // Rows without a BaseViewHolder tag have no player container, so they are
                    // skipped.
                    if (view.getTag() == null) {
                        return;
                    }
                    BaseViewHolder baseViewHolder = (BaseViewHolder) view.getTag();
                    FrameLayout frameLayout = baseViewHolder.findView(R.id.player_container);
                    View videoView1 = frameLayout.getChildAt(0);
                    // It compares by identity with the shared player, so only the detached row
                    // that actually holds it triggers a release; in fullscreen the player keeps
                    // running even if its row has left the list.
                    if (videoView1 != null && videoView1 == videoView && !videoView.isFullScreen()) {
                        releaseVideo();
                    }
                }
            });
            rlvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    Timber.d("" + newState);
                    // Once scrolling stops, it scans the children on screen and plays the first
                    // one whose ll_parent is fully visible. For example, if positions 3 to 5 are
                    // visible, childCount is 3 and children 0, 1 and 2 are checked.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int startPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        int endPosition = linearLayoutManager.findLastVisibleItemPosition();
                        int childCount = endPosition - startPosition + 1;
                        for (int i = 0; i < childCount; i++) {
                            View view = recyclerView.getChildAt(i);
                            if (view == null || view.getTag() == null) {
                                continue;
                            }
                            BaseViewHolder holder = (BaseViewHolder) view.getTag();
                            LinearLayout parent = holder.findView(R.id.ll_parent);
                            Rect rect = new Rect();
                            parent.getLocalVisibleRect(rect);
                            int height = parent.getHeight();
                            //必须包含完整的item信息
                            if (rect.top == 0 && rect.bottom == height) {
                                // It passes the layout position because playVideoAt uses it both
                                // as a findList index and with findViewByPosition.
                                playVideoAt(holder.getLayoutPosition());
                                break;
                            }
                        }
                    }


                }
            });
            findAdapter.setListener(new FindLayoutAdapter.OnFindActionListener() {
                @Override
                public void shareWithDescription(String content, List<FindBean.ResourcesUrlBean> resourcesUrlBean, boolean hasRedPacket) {
                    //带有描述的分享
                    if (!App.api.isWXAppInstalled()) {
                        showMessage("您还没有安装微信");
                        return;
                    }
                    // The presenter gets the text, the resource list and the red-packet flag; any
                    // dialog comes back later through showShareDialog.
                    mPresenter.downloadAndCopy(content, resourcesUrlBean, hasRedPacket);
                }

                @Override
                public void shareResources(List<FindBean.ResourcesUrlBean> resourcesUrlBean, boolean hasRedPacket) {
                    Timber.d("");
                    if (!App.api.isWXAppInstalled()) {
                        showMessage("您还没有安装微信");
                        return;
                    }

                    mPresenter.downloadResources(resourcesUrlBean, hasRedPacket);
                }

                @Override
                public void onVideoClick(int position, String videoUrl) {
                    Timber.d("" + position + "" + videoUrl);
                    // With no network, tapping a video only shows a toast.
                    if (!DeviceUtils.netIsConnected(SearchActivity.this)) {
                        showMessage("");
                        return;
                    }
                    // If this row already holds the player, playVideoAt returns at once and the
                    // running player just goes fullscreen.
                    playVideoAt(position);
                    videoView.startFullScreen();

                }

            });


        } else if (TextUtils.equals("品牌", searchType)) {
            //搜索品牌
            etSearch.setHint("");
            // Brand mode shows the same goods/brand history as goods mode and lists results in a
            // two-column grid.
            realm = Realm.getDefaultInstance();
            List<SearchDataBean> listx = loadSearchHistory();
            if (listx.isEmpty()) {
                clSearchTip.setVisibility(View.GONE);
                flText.setVisibility(View.GONE);
            } else {
                clSearchTip.setVisibility(View.VISIBLE);
                flText.setVisibility(View.VISIBLE);
                renderSearchHistory(listx);
            }
            rlvList.setVisibility(View.GONE);
            smartRefresh.setBackgroundColor(getResources().getColor(R.color.white_f5f5f5));
            //初始化品牌列表
            brandList = new ArrayList<>();
            // The cast relies on rlvList's parent being the SmartRefreshLayout; it adds 9dp side
            // margins around the grid.
            SmartRefreshLayout.LayoutParams llp = (SmartRefreshLayout.LayoutParams) rlvList.getLayoutParams();

            llp.setMargins(SystemUtil.dp2px(this, 9), 0, SystemUtil.dp2px(this, 9), 0);
            rlvList.setLayoutParams(llp);
            if (brandAdapter == null) {
                // The adapter is built on brandList itself, so showBrandSearchResult only has to
                // change that list and notify.
                brandAdapter = new SearchBrandAdapter2(this, R.layout.item_brand_search, brandList);
            } else {
                brandAdapter.notifyDataSetChanged();
            }
            rlvList.setLayoutManager(new GridLayoutManager(this, 2));
            rlvList.setAdapter(brandAdapter);
            brandAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // It reads from brandList instead of the adapter because the adapter shares
                    // that same list, so the positions match.
                    BrandSearchBean data = brandList.get(position);
                    String productId = data.getP_id() + "";
                    String orderSource = data.getOrder_source();
                    GoodsDetailActivity.startWithOrderSource(SearchActivity.this, productId, orderSource);
                }

            });

        } else {
            //搜索商品
            realm = Realm.getDefaultInstance();
            List<SearchDataBean> listx = loadSearchHistory();
            if (listx.isEmpty()) {
                clSearchTip.setVisibility(View.GONE);
                flText.setVisibility(View.GONE);
            } else {
                clSearchTip.setVisibility(View.VISIBLE);
                flText.setVisibility(View.VISIBLE);
                renderSearchHistory(listx);
            }
            rlvList.setVisibility(View.GONE);
            smartRefresh.setBackgroundColor(getResources().getColor(R.color.white_f5f5f5));

            //搜索商品结果
            goodsList = new ArrayList<>();
            if (choiceAdapter == null) {
                // Like the brand adapter, it is built on goodsList itself, and showGoods refreshes
                // it after changing the list.
                choiceAdapter = new ChoiceType1Adapter(goodsList, this);
            } else {
                choiceAdapter.notifyDataSetChanged();
            }
            rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
            rlvList.setAdapter(choiceAdapter);
            choiceAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
                    String productId = ((HomeBean.BrandProductBean.ListBeanXXXXXX) data).getId();
                    // Goods opened from this list always pass the fixed order source "7:0".
                    GoodsDetailActivity.startWithOrderSource(SearchActivity.this, productId, "7:0");
                }
            });
        }


        // The keyboard search action does the same as the tv_message click: it checks the keyword,
        // saves history and loads page 1.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString().trim();
                    // An empty keyword shows the hint text as a toast and consumes the action, so
                    // no search runs.
                    if (TextUtils.isEmpty(keyword)) {
                        showMessage("" + etSearch.getHint().toString());
                        return true;
                    }
                    refreshing = true;
                    DeviceUtils.hideSoftKeyboard(SearchActivity.this, textView);
                    // History is saved only for an empty or missing type (goods), "动态" and "品牌";
                    // the other types never write history.
                    if (TextUtils.isEmpty(searchType)) {
                        saveSearchHistory();
                    } else if (TextUtils.equals(searchType, "动态")) {
                        saveFindHistory();
                    } else if (TextUtils.equals(searchType, "品牌")) {
                        saveSearchHistory();
                    }
                    page = 1;
                    loadData();
                    return true;
                }
                return false;
            }
        });
        // A tap in the field switches back from results to history: the list is hidden, paging is
        // turned off and the tags are shown again.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning false at the end lets the EditText handle the touch itself, so focus
                // and the cursor still work.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etSearch.setCursorVisible(true);
                    rlvList.setVisibility(View.GONE);
                    smartRefresh.setBackgroundColor(getResources().getColor(R.color.white_f5f5f5));
                    setRefreshEnabled(false);

                    if (TextUtils.equals("收入", searchType) || TextUtils.equals("搜索好友", searchType)) {
                        //这两种类型不显示搜索记录
                    } else {
                        if (loadFindHistory().isEmpty()) {
                            clSearchTip.setVisibility(View.GONE);
                            flText.setVisibility(View.GONE);
                        } else {
                            clSearchTip.setVisibility(View.VISIBLE);
                            flText.setVisibility(View.VISIBLE);
                        }
                        // Feed mode shows feed history and shows the hot words again unless none
                        // came back; other modes redraw goods/brand history, and that render call
                        // sets the section's visibility.
                        if (TextUtils.equals(searchType, "动态")) {
                            renderFindHistory(loadFindHistory());
                            if (hotEmpty) {
                                tvHotTip.setVisibility(View.GONE);
                                flTextHot.setVisibility(View.GONE);
                            } else {
                                tvHotTip.setVisibility(View.VISIBLE);
                                flTextHot.setVisibility(View.VISIBLE);
                            }
                        } else {
                            renderSearchHistory(loadSearchHistory());
                        }

                    }
                }
                return false;
            }
        });
    }

    /**
     * Only these three ids are bound, so the default case can't be reached through this binding.
     */
    @OnClick({R.id.tv_message, R.id.iv_delete, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_delete:
                // An empty delete text in showDeleteConfirmDialog means the whole history for the
                // current type is cleared.
                showDeleteConfirmDialog("是否删除搜索历史", "");
                break;
            case R.id.tv_message:
                //搜索
                keyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    showMessage("" + etSearch.getHint().toString());
                    return;
                }
                refreshing = true;

                DeviceUtils.hideSoftKeyboard(this, view);

                //保留搜索记录
                if (TextUtils.isEmpty(searchType)) {
                    saveSearchHistory();
                } else if (TextUtils.equals(searchType, "动态")) {
                    saveFindHistory();
                } else if (TextUtils.equals(searchType, "品牌")) {
                    saveSearchHistory();
                }


                // Every new search restarts at page 1 so the result callbacks replace the old
                // list.
                page = 1;
                loadData();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }


    /**
     * Switches to the results view, then sends one request for the current page and keyword; where
     * that request goes depends on searchType.
     */
    private void loadData() {
        rlvList.setVisibility(View.VISIBLE);
        smartRefresh.setBackgroundColor(getResources().getColor(R.color.color_white_grey));
        clSearchTip.setVisibility(View.GONE);
        flText.setVisibility(View.GONE);
        setRefreshEnabled(true);
        if (TextUtils.equals("收入", searchType)) {
            //搜索采购
            setRefreshEnabled(false);
            mPresenter.searchPurchasing(keyword);
        } else if (TextUtils.equals("搜索好友", searchType)) {
            //搜索好友
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            mPresenter.searchFriends(page, keyword);
        } else if (TextUtils.equals("品牌", searchType)) {
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            //搜索品牌
            mPresenter.searchBrand(page, pageSize, 0, extraId, 1, keyword);
        } else if (TextUtils.equals("动态", searchType)) {
            // The hot-word section is hidden because results now take its place.
            flTextHot.setVisibility(View.GONE);
            tvHotTip.setVisibility(View.GONE);
            //搜索动态
            mPresenter.searchFind(page, keyword);
        } else {
            //搜索商品
            mPresenter.searchGoods(page, keyword);
        }
    }

    /**
     * Returns all stored goods/brand history as unmanaged copies, so callers can reverse and keep
     * the list without touching the database.
     */
    private List<SearchDataBean> loadSearchHistory() {
        RealmQuery query = realm.where(SearchDataBean.class);
        RealmResults all = query.findAll();
        List list = realm.copyFromRealm(all);
        return list;
    }

    /**
     * Saves the trimmed field text as a new history entry inside a transaction. Once more than 9
     * entries exist, the first one is deleted before the insert: with 10 stored, one goes and one
     * is added, leaving 10.
     */
    private void saveSearchHistory() {
        String history = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(history)) {
            SearchDataBean s = new SearchDataBean();
            s.setInputText(history);

            // The results are queried before the transaction and checked inside it, so the size
            // reflects the state before the new entry.
            RealmResults x = realm.where(SearchDataBean.class).findAll();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    if (x.size() > 9) {
                        x.deleteFirstFromRealm();
                    }
                    bgRealm.copyToRealm(s, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET
                    );

                }
            });
        }

    }

    /**
     * Same as saveSearchHistory but for feed history, with the same 10-entry limit; it also logs
     * every stored entry before writing.
     */
    private void saveFindHistory() {
        String history = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(history)) {
            RealmQuery query = realm.where(SearchFindDataBean.class);
            RealmResults all = query.findAll();
            for (Object data : all) {
                Timber.d("" + ((SearchFindDataBean) data).getInputText());
            }

            SearchFindDataBean s = new SearchFindDataBean();
            s.setInputText(history);

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    // When the limit is hit, the oldest entry is deleted and the new one is copied
                    // in without the import flag; otherwise the flag is passed.
                    if (all.size() > 9) {
                        all.deleteFirstFromRealm();
                        bgRealm.copyToRealm(s);
                    } else {
                        bgRealm.copyToRealm(s, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET
                        );
                    }

                }
            });
        }
    }

    /**
     * Deletes every goods/brand history entry, then empties and hides the tag area right away
     * instead of querying again.
     */
    private void clearSearchHistory() {
        RealmResults all = realm.where(SearchDataBean.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                all.deleteAllFromRealm();

            }
        });
        if (flText != null) {
            flText.removeAllViews();
        }
        clSearchTip.setVisibility(View.GONE);
        flText.setVisibility(View.GONE);


    }

    /**
     * Page 1 replaces brandList and later pages append to it. Load-more stays on only while a full
     * page comes back: with pageSize 10, 7 results turn it off, and 10 keep it on.
     */
    @Override
    public void showBrandSearchResult(List<BrandSearchBean> data) {
        if (page == 1) {
            brandList.clear();
        }
        brandList.addAll(data);
        if (data != null && data.size() < pageSize) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }
        etSearch.setCursorVisible(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The empty view is attached only when there is nothing at all to show; the adapter shows
        // it when its list is empty.
        if (brandList.isEmpty()) {
            //显示空数据图片
            View v = LayoutInflater.from(this).inflate(R.layout.rlv_empty_layout, null);
            TextView tvEmptyTip = v.findViewById(R.id.tv_empty_tip);
            tvEmptyTip.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("");
            brandAdapter.setEmptyView(v);
        }

        brandAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFindResult(List<FindBean> data) {
        etSearch.setCursorVisible(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (page == 1) {
            findList.clear();
            rlvList.scrollToPosition(0);
        }
        findList.addAll(data);
        findAdapter.setList((Collection) findList);
        if (findList.isEmpty()) {
            //显示空数据图片
            View v = LayoutInflater.from(this).inflate(R.layout.rlv_empty_layout, null);
            TextView tvEmptyTip = v.findViewById(R.id.tv_empty_tip);
            TextView tvEmpty = v.findViewById(R.id.tv_empty);
            tvEmptyTip.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("");
            findAdapter.setEmptyView(v);
        } else {
            if (page == 1) {
                // Autoplay is posted so it runs after the new rows are laid out, since playVideoAt
                // needs findViewByPosition to return the first row's view.
                rlvList.post(new Runnable() {
                    @Override
                    public void run() {
                        //开启自动播放视频
                        if (findList.get(0).getResources_type() == 2 && DeviceUtils.getNetworkType(SearchActivity.this) == 1) {
                            playVideoAt(0);
                        }
                    }
                });
            }
            // Load-more stays on only when a full page of 10 arrived; fewer means the last page
            // was reached.
            if (data != null && data.size() < 10) {
                smartRefresh.setEnableLoadMore(false);
            } else {
                smartRefresh.setEnableLoadMore(true);
            }

        }

    }


    /**
     * Hides the hot section when no words come back and remembers that in hotEmpty; otherwise it
     * rebuilds the tags.
     */
    @Override
    public void showHotWords(List<String> data) {
        if (data.isEmpty()) {
            hotEmpty = true;
            tvHotTip.setVisibility(View.GONE);
            flTextHot.setVisibility(View.GONE);
        } else {
            tvHotTip.setVisibility(View.VISIBLE);
            flTextHot.setVisibility(View.VISIBLE);
            renderHotTags(data);
        }
    }

    /**
     * Rebuilds the hot-word tags from scratch. Unlike the history tags there is no count limit and
     * no long-press delete, and tapping a tag runs a search without saving it to history.
     */
    private void renderHotTags(List<String> data) {
        if (flTextHot != null) {
            flTextHot.removeAllViews();
        }
        for (int i = 0; i < data.size(); i++) {
            TextView textView = new TextView(this);
            // Padding is set in raw pixels, while margins are converted from dp.
            textView.setPadding(28, 10, 28, 10);
            textView.setText(data.get(i));
            textView.setMaxEms(12);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.search_text_bg);
            if (i == 0) {
                layoutParams.setMargins(ArmsUtils.dip2px(this, 12f), ArmsUtils.dip2px(this, 5f),
                        ArmsUtils.dip2px(this, 0f), ArmsUtils.dip2px(this, 5f));
            } else if (i == data.size()) {
                layoutParams.setMargins(ArmsUtils.dip2px(this, 8f), ArmsUtils.dip2px(this, 5f),
                        ArmsUtils.dip2px(this, 12f), ArmsUtils.dip2px(this, 5f));
            } else {
                layoutParams.setMargins(ArmsUtils.dip2px(this, 8f), ArmsUtils.dip2px(this, 5f),
                        ArmsUtils.dip2px(this, 0f), ArmsUtils.dip2px(this, 5f));
            }
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // The tapped word becomes the keyword, the field shows it with the cursor at
                    // the end, and the search restarts at page 1.
                    keyword = textView.getText().toString().trim();
                    etSearch.setText(keyword);
                    etSearch.setSelection(keyword.length());
                    DeviceUtils.hideSoftKeyboard(SearchActivity.this, view);
                    page = 1;
                    category = "";
                    loadData();
                }
            });
            flTextHot.addView(textView, layoutParams);

        }
    }


    /**
     * Frees the shared player, leaves fullscreen if needed, and unlocks the orientation when it
     * isn't portrait, so the screen doesn't stay stuck in the fullscreen orientation.
     */
    private void releaseVideo() {
        if (videoView == null) {
            return;
        }
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * Draws feed history tags newest first by reversing the copied list in place, and shows at
     * most 10 (indices 0 to 9). An empty list hides the section and returns.
     */
    private void renderFindHistory(List<SearchFindDataBean> list) {
        if (flText != null) {
            flText.removeAllViews();
        }
        if (list.isEmpty()) {
            clSearchTip.setVisibility(View.GONE);
            flText.setVisibility(View.GONE);
            return;
        } else {
            clSearchTip.setVisibility(View.VISIBLE);
            flText.setVisibility(View.VISIBLE);
        }

        Collections.reverse(list);
        for (int i = 0; i < list.size(); i++) {
            // The database already holds at most 10 entries; this check also caps what is drawn.
            if (i > 9) {
                //超过9个直接跳出
                break;
            }
            TextView textView = new TextView(this);
            textView.setPadding(28, 10, 28, 10);
            textView.setText(list.get(i).getInputText());
            textView.setMaxEms(12);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.search_text_bg);
            if (i == 0) {
                layoutParams.setMargins(ArmsUtils.dip2px(this, 12f), ArmsUtils.dip2px(this, 5f),
                        ArmsUtils.dip2px(this, 0f), ArmsUtils.dip2px(this, 5f));
            } else if (i == list.size()) {
                layoutParams.setMargins(ArmsUtils.dip2px(this, 8f), ArmsUtils.dip2px(this, 5f),
                        ArmsUtils.dip2px(this, 12f), ArmsUtils.dip2px(this, 5f));
            } else {
                layoutParams.setMargins(ArmsUtils.dip2px(this, 8f), ArmsUtils.dip2px(this, 5f),
                        ArmsUtils.dip2px(this, 0f), ArmsUtils.dip2px(this, 5f));
            }
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    keyword = textView.getText().toString().trim();
                    etSearch.setText(keyword);
                    etSearch.setSelection(keyword.length());
                    DeviceUtils.hideSoftKeyboard(SearchActivity.this, view);
                    page = 1;
                    category = "";
                    loadData();
                }
            });

            // A long press asks to delete all entries that match this tag's trimmed text.
            textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showDeleteConfirmDialog("", textView.getText().toString().trim());
                    return false;
                }
            });
            flText.addView(textView, layoutParams);
        }
    }

    /**
     * Same as renderFindHistory for goods/brand history, but without the 10-tag cap while drawing;
     * saveSearchHistory keeps the stored count at 10.
     */
    private void renderSearchHistory(List<SearchDataBean> list) {
        if (flText != null) {
            flText.removeAllViews();
        }
        if (list.isEmpty()) {
            clSearchTip.setVisibility(View.GONE);
            flText.setVisibility(View.GONE);
            return;
        } else {
            clSearchTip.setVisibility(View.VISIBLE);
            flText.setVisibility(View.VISIBLE);
        }

        Collections.reverse(list);
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(this);
            textView.setPadding(28, 10, 28, 10);
            textView.setText(list.get(i).getInputText());
            textView.setMaxEms(12);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.search_text_bg);
            if (i == 0) {
                layoutParams.setMargins(ArmsUtils.dip2px(this, 12f), ArmsUtils.dip2px(this, 5f),
                        ArmsUtils.dip2px(this, 0f), ArmsUtils.dip2px(this, 5f));
            } else if (i == list.size()) {
                layoutParams.setMargins(ArmsUtils.dip2px(this, 8f), ArmsUtils.dip2px(this, 5f),
                        ArmsUtils.dip2px(this, 12f), ArmsUtils.dip2px(this, 5f));
            } else {
                layoutParams.setMargins(ArmsUtils.dip2px(this, 8f), ArmsUtils.dip2px(this, 5f),
                        ArmsUtils.dip2px(this, 0f), ArmsUtils.dip2px(this, 5f));
            }
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    keyword = textView.getText().toString().trim();
                    etSearch.setText(keyword);
                    etSearch.setSelection(keyword.length());
                    DeviceUtils.hideSoftKeyboard(SearchActivity.this, view);
                    page = 1;
                    category = "";
                    loadData();
                }
            });

            textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showDeleteConfirmDialog("", textView.getText().toString());
                    return false;
                }
            });
            flText.addView(textView, layoutParams);
        }
    }

    /**
     * Deletes every feed history entry, then empties and hides the tag area right away.
     */
    private void clearFindHistory() {
        RealmResults all = realm.where(SearchFindDataBean.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                all.deleteAllFromRealm();

            }
        });
        if (flText != null) {
            flText.removeAllViews();
        }
        clSearchTip.setVisibility(View.GONE);
        flText.setVisibility(View.GONE);
    }

    /**
     * Returns all feed history as unmanaged copies; renderFindHistory reverses this list.
     */
    private List<SearchFindDataBean> loadFindHistory() {
        RealmQuery query = realm.where(SearchFindDataBean.class);
        RealmResults all = query.findAll();
        List list = realm.copyFromRealm(all);
        return list;
    }

    /**
     * The blocking dialog appears only for searches started by the user; pull and load-more rely
     * on the list's spinner. The dialog is made again whenever hideLoading has set it to null.
     */
    @Override
    public void showLoading() {
        if (refreshing) {
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            loadingDialog.setTitleText("");
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }

    }

    /**
     * Turns each HomeBigPickBean into the adapter's row type by copying seven display fields; page
     * 1 replaces the list and later pages append. Load-more is left as loadData set it.
     */
    @Override
    public void showGoods(List<HomeBigPickBean> data) {
        rlvList.setVisibility(View.VISIBLE);
        smartRefresh.setBackgroundColor(getResources().getColor(R.color.color_white_grey));

        if (page == 1) {
            goodsList.clear();
        }
        //转换
        for (HomeBigPickBean bean : data) {
            HomeBean.BrandProductBean.ListBeanXXXXXX listBean = new HomeBean.BrandProductBean.ListBeanXXXXXX();
            listBean.setId(bean.getId());
            listBean.setMain_thumb_url(bean.getMain_thumb_url());
            listBean.setMarket_price_fee(bean.getMarket_price_fee());
            listBean.setName(bean.getName());
            listBean.setName_icon(bean.getName_icon());
            listBean.setPrice_fee(bean.getPrice_fee());
            listBean.setSelling_point(bean.getSelling_point());


            goodsList.add(listBean);
        }

        if (choiceAdapter != null) {
            choiceAdapter.notifyDataSetChanged();
        }
        etSearch.setCursorVisible(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void showShareDialog() {
        // The loading dialog is closed before the share dialog opens, so they never show together.
        hideLoading();
        bottomDialog = AppDialog.showBottomDialog(SearchActivity.this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View v) {
                TextView tvTip = v.findViewById(R.id.tv_tip);
                tvTip.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        // Opens the external app's launcher activity by explicit component;
                        // NEW_TASK is added because ArmsUtils.startActivity may start it from
                        // outside this activity.
                        Intent intent = new Intent();
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        ArmsUtils.startActivity(intent);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                // The field is cleared on dismiss, so it refers only to a share dialog that is
                // still open.
                if (bottomDialog != null) {
                    bottomDialog.cancel();
                    bottomDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_wx;
            }
        });
    }

    /**
     * Hides the cursor and keyboard without changing the list.
     */
    @Override
    public void resetSearchInput() {
        etSearch.setCursorVisible(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Page 1 replaces friendList and later pages append. The adapter is made on the first result,
     * and the layout manager and adapter are attached only on page 1, so later pages just notify.
     */
    @Override
    public void showFriends(List<FriendListBean.ListBean> data) {
        if (page == 1) {
            friendList.clear();
        }
        friendList.addAll(data);
        // Fewer than 10 results means this was the last page, so load-more is turned off.
        if (data != null && data.size() < 10) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }
        if (friendListAdapter == null) {
            friendListAdapter = new FriendListAdapter(false, friendList, this);
        } else {
            friendListAdapter.notifyDataSetChanged();
        }

        if (page == 1) {
            rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
            rlvList.setAdapter(friendListAdapter);
        }
        etSearch.setCursorVisible(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Ends both spinners and closes the blocking dialog; clearing the field lets showLoading make
     * a new one next time.
     */
    @Override
    public void hideLoading() {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }


    }

    /**
     * Rebuilds the whole purchasing list each time, since this mode has no paging. Orders and
     * telephone matches are added as they are, then nickname and product matches, each with row
     * styles.
     */
    @Override
    public void showPurchasingResult(SearchPruchasingBean data, String keyword) {
        etSearch.setCursorVisible(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        purchasingList.clear();
        List<SearchPruchasingBean.ResultOrderBean> orderList = data.getResult_order();
        List<SearchPruchasingBean.ResultUserTelephoneBean> userTeList = data.getResult_user_telephone();
        List<SearchPruchasingBean.ResultUserNicknameBean> nickNamList = data.getResult_user_nickname();
        List<SearchPruchasingBean.ResultProductBean> productList = data.getResult_product();
        purchasingList.addAll(orderList);
        purchasingList.addAll(userTeList);
        if (!nickNamList.isEmpty()) {
            for (int i = 0; i < nickNamList.size(); i++) {
                SearchPruchasingBean.ResultUserNicknameBean bean = nickNamList.get(i);
                // Each row starts with background 4, and only the first row of a group shows the
                // tip. With more than one row, the first gets 2 and the last 3; a single row gets
                // 1. For 3 nicknames that gives 2, 4, 3.
                bean.setItemBg(4);
                if (i == 0) {
                    bean.setShowTip(true);
                } else {
                    bean.setShowTip(false);
                }

                if (nickNamList.size() > 1) {
                    if (i == 0) {
                        bean.setItemBg(2);
                    }
                    if (i == nickNamList.size() - 1) {
                        bean.setItemBg(3);
                    }
                } else {
                    bean.setItemBg(1);
                }
                purchasingList.add(bean);
            }
        }
        //判断商品
        if (!productList.isEmpty()) {
            for (int i = 0; i < productList.size(); i++) {
                SearchPruchasingBean.ResultProductBean bean = productList.get(i);
                bean.setItemBg(4);
                if (i == 0) {
                    bean.setShowTip(true);
                } else {
                    bean.setShowTip(false);
                }

                if (productList.size() > 1) {
                    if (i == 0) {
                        bean.setItemBg(2);
                    }
                    if (i == productList.size() - 1) {
                        bean.setItemBg(3);
                    }
                } else {
                    bean.setItemBg(1);
                }
                purchasingList.add(bean);
            }
        }
        Timber.d("" + purchasingList.size());
        // The adapter is created with the keyword from the first result only; after that, each
        // call swaps in the new list through setList.
        if (purchasingAdapter == null) {
            purchasingAdapter = new SearchPruchAdapter(keyword, this, purchasingList);
        }
        rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvList.setAdapter(purchasingAdapter);

        purchasingAdapter.setList((Collection) purchasingList);

        //添加空数据显示界面
        if (purchasingList.isEmpty()) {
            //显示空数据图片
            View v = LayoutInflater.from(this).inflate(R.layout.rlv_empty_layout, null);
            TextView tvEmptyTip = v.findViewById(R.id.tv_empty_tip);
            TextView tvEmpty = v.findViewById(R.id.tv_empty);
            tvEmptyTip.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("");
            purchasingAdapter.setEmptyView(v);
        }


    }

    @Override
    public void showErrorDialog(String result) {
        // The title is set only when this call creates the dialog; an existing dialog keeps its
        // title and is just shown.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
            loadingDialog.setTitleText(result);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for the module and injects
        // it, which fills mPresenter.
        SearchComponent.Builder builder = DaggerSearchComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(SearchActivity.this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Realm is non-null only in the modes that keep history, and it is closed here after its
        // listeners are removed.
        if (realm != null) {
            realm.removeAllChangeListeners();
            realm.close();
        }
        if (videoView != null) {
            videoView.release();
            videoView = null;
            videoController = null;
        }
        if (layoutParams != null) {
            layoutParams = null;
        }
        // Releases the list's view holders before the base class tears down the activity.
        DefaultAdapter.releaseAllHolder(rlvList);
        super.onDestroy();
    }

    //显示删除搜索历史dialog
    private void showDeleteConfirmDialog(String content, String deleteText) {

        // The dialog is kept in a field so onDismiss can cancel it and clear the reference.
        dialog = AppDialog.showTwoBtnCenterDialog(SearchActivity.this, true,
                content, getResources().getColor(R.color.color_main_text), "",
                getResources().getColor(R.color.color_red), "", getResources().getColor(R.color.color_gray), new AppDialog.DialogClickListener() {


                    @Override
                    public void confirm() {
                        // An empty deleteText clears the whole history for this mode; otherwise
                        // only entries equal to deleteText are deleted and the tags are drawn
                        // again from the database.
                        if (TextUtils.isEmpty(deleteText)) {
                            if (TextUtils.equals(searchType, "动态")) {
                                //清空动态搜索记录
                                clearFindHistory();
                            } else {
                                clearSearchHistory();
                            }
                        } else {
                            if (TextUtils.equals(searchType, "动态")) {
                                //删除特定动态搜索记录
                                RealmQuery<SearchFindDataBean> query = realm.where(SearchFindDataBean.class);
                                // "inputText" must match the stored field name that setInputText
                                // writes; every entry with that exact text is deleted.
                                query.equalTo("inputText", deleteText);
                                RealmResults resultList = query.findAll();
                                Timber.d("删除的数据》》》" + resultList.size());
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm bgRealm) {
                                        resultList.deleteAllFromRealm();
                                    }
                                });
                                renderFindHistory(loadFindHistory());
                            } else {
                                //删除特定的搜索记录
                                RealmQuery<SearchDataBean> query = realm.where(SearchDataBean.class);
                                // Same as the feed branch but for goods/brand history, followed by
                                // a redraw from a fresh query.
                                query.equalTo("inputText", deleteText);
                                RealmResults resultList = query.findAll();
                                Timber.d("删除的数据》》》" + resultList.size());
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm bgRealm) {
                                        resultList.deleteAllFromRealm();
                                    }
                                });
                                renderSearchHistory(loadSearchHistory());
                            }
                        }

                    }

                    @Override
                    public void onDismiss() {
                        if (dialog != null) {
                            dialog.cancel();
                            dialog = null;
                        }

                    }

                    @Override
                    public void cancel() {

                    }
                });


    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the player follows the activity's lifecycle, so a video doesn't
        // keep playing in the background.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    /**
     * Moves the shared player into the row at index and starts it. The same index returns at once;
     * otherwise the current playback is released first. An item with no resources, or an empty
     * first URL, stops after that release.
     */
    protected void playVideoAt(int index) {
        if (playingPosition == index) {
            return;
        }
        releaseVideo();
        Timber.d("" + playingPosition + "" + index);
        FindBean item = findList.get(index);
        List<FindBean.ResourcesUrlBean> itemVideoUrlList = item.getResources_url();
        if (itemVideoUrlList.isEmpty()) {
            return;
        }
        Timber.d("" + itemVideoUrlList.get(0).getUrl());
        if (TextUtils.isEmpty(itemVideoUrlList.get(0).getUrl())) {
            return;
        }
        videoView.setUrl(itemVideoUrlList.get(0).getUrl());
        // The player is attached only when the row is laid out and has a prepare view; otherwise
        // the URL is set but playingPosition stays unchanged.
        View itemView = linearLayoutManager.findViewByPosition(index);
        if (itemView != null && itemView.getTag() != null) {
            BaseViewHolder holder = (BaseViewHolder) itemView.getTag();
            PrepareView prepareView = holder.findView(R.id.video_prepare_view);
            if (prepareView == null) {
                return;
            }
            //把列表中预置的PrepareView添加到控制器中
            videoController.addControlComponent(prepareView, true);
            // The player is removed from its old parent before being added at index 0 of the new
            // container, because a view can have only one parent.
            MyUtils.removeViewFormParent(videoView);
            FrameLayout container = holder.findView(R.id.player_container);
            container.addView(videoView, 0);
            // Looping depends on whether Wi-Fi is on, and playback starts only when a network is
            // connected.
            if (DeviceUtils.isWifiOpen(this)) {
                videoView.setLooping(true);
            } else {
                videoView.setLooping(false);
            }

            if (DeviceUtils.netIsConnected(this)) {
                videoView.start();
            }


            // List playback starts muted; the state listener below unmutes only in fullscreen and
            // mutes again on leaving it.
            videoView.setMute(true);
            videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {
                    super.onPlayerStateChanged(playerState);
                    //播放器的 各种状态
                    Timber.d("" + playerState);
                    if (playerState == VideoView.PLAYER_FULL_SCREEN) {
                        //全屏
                        videoView.setMute(false);
                    } else {
                        //非全屏
                        videoView.setMute(true);
                    }
                }

                @Override
                public void onPlayStateChanged(int playState) {
                    Timber.d("" + playState);
                    // Once the player returns to idle, it leaves its row and no position is
                    // playing, so the next playVideoAt call for any row starts fresh.
                    if (playState == VideoView.STATE_IDLE) {
                        videoView.setMute(true);
                        MyUtils.removeViewFormParent(videoView);
                        playingPosition = -1;

                    }

                }
            });
            //保存正在播放的视频下标
            playingPosition = index;

        }
    }

    /**
     * Turns both pull-to-refresh and load-more on or off together.
     */
    private void setRefreshEnabled(boolean enabled) {
        smartRefresh.setEnableLoadMore(enabled);
        smartRefresh.setEnableRefresh(enabled);
    }


    /**
     * Starts the screen in the mode named by type; extraId then stays 0.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Same as above, but also passes the id that initData reads into extraId for brand searches.
     */
    public static void start(Context context, String type, int id) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("", id);
        ArmsUtils.startActivity(intent);
    }


}
