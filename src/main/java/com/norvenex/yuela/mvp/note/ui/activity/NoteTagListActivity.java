/*
 * Lets the user pick a topic or a product for a note and posts the choice back over EventBus; the
 * 'type' intent extra decides which. With '添加话题' it lists topic categories in a horizontal row,
 * selects the first one and loads that category's topics into the vertical list; tapping a topic
 * posts it on the 'topic' tag and closes the screen. With '添加商品' it pages through products with
 * pull-to-refresh and load-more, marks already-chosen products from the 'note_goods_list' event,
 * and posts a tapped product on 'note_goods' before closing. The presenter answers loadTagTypes,
 * searchTopics and loadProducts through showTagTypes, showTopicCategories and showGoods.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.note.contract.NoteTagListModule;
import com.norvenex.yuela.note.di.DaggerNoteTagListComponent;
import com.norvenex.yuela.bean.NoteProductBean;
import com.norvenex.yuela.bean.NoteTagTypeBean;
import com.norvenex.yuela.bean.TopicCategoryBean;
import com.norvenex.yuela.mvp.note.presenter.NoteTagListPresenter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteGoodsAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteTagTypeAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteTagTypeListAdapter;
import com.norvenex.yuela.widget.ClearEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Describe:笔记标签页
 */
public class NoteTagListActivity extends BaseActivity<NoteTagListPresenter> implements NoteTagListModule {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.lSearch)
    LinearLayout lSearch;
    @BindView(R.id.rlv_tag_type)
    RecyclerView rlvTagType;
    @BindView(R.id.rlv_tag_type_list)
    RecyclerView rlvTagTypeList;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Topic-mode state, created only when type is '添加话题'; showTagTypes and showTopicCategories use
     * it.
     */
    private List<NoteTagTypeBean> tagTypeList;
    private NoteTagTypeAdapter tagTypeAdapter;
    private List<TopicCategoryBean> topicCategoryList;
    private NoteTagTypeListAdapter tagTypeListAdapter;
    private String type;

    /**
     * Product-mode state, created only when type is '添加商品'; showGoods and selectGoods use it.
     */
    private List<NoteProductBean> goodsList;
    private NoteGoodsAdapter goodsAdapter;

    /**
     * The 1-based page sent to loadProducts; refresh resets it to 1 and load-more increases it by
     * one.
     */
    private int pageNum = 1;

    /**
     * type picks the mode in initViewsAndParams, and the search box passes it on to
     * NoteTagSearchActivity.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, NoteTagListActivity.class);
        intent.putExtra("type", type);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteTagListComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_note_tag_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViewsAndParams();
    }

    private void initViewsAndParams() {
        lSearch.setPadding(0, com.jess.arms.utils.ArmsUtils.dip2px(this, 10.0F), com.jess.arms.utils.ArmsUtils.dip2px(this, 15.0F),
                com.jess.arms.utils.ArmsUtils.dip2px(this, 8.0F));
        ImmersionBar.setTitleBar(this, lSearch);
        tvMessage.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        etSearch.setFocusable(false);
        // A null or unknown type matches neither branch, so no list adapter or refresh listener is
        // set up.
        type = getIntent().getStringExtra("type");

        if (TextUtils.equals(type, "添加话题")) {

            //话题
            smartRefresh.setEnableLoadMore(false);//是否启用上拉加载
            smartRefresh.setEnableRefresh(false);//是否启用下拉刷新

            etSearch.setHint("搜索话题");
            rlvTagType.setVisibility(View.VISIBLE);
            tagTypeList = new ArrayList<>();
            tagTypeAdapter = new NoteTagTypeAdapter(R.layout.item_tag_type, tagTypeList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rlvTagType.setLayoutManager(layoutManager);
            rlvTagType.setAdapter(tagTypeAdapter);
            // The request goes out before the click listener is attached; the categories arrive
            // later through showTagTypes.
            mPresenter.loadTagTypes();
            tagTypeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    NoteTagTypeBean typeBean = tagTypeList.get(position);
                    // The loop covers the whole list so that only the tapped category ends up
                    // selected and only its topics are requested; for example, tapping position 2
                    // of 4 clears positions 0, 1 and 3.
                    for (int i = 0; i < tagTypeList.size(); i++) {
                        NoteTagTypeBean typeBean2 = tagTypeList.get(i);
                        if (position == i) {//选中
                            typeBean2.setSelect(true);
                            loadTopicsByCategory(typeBean2.getCategory_id());//根据话题分类ID查询话题
                        } else {
                            typeBean2.setSelect(false);
                        }
                    }
                    tagTypeAdapter.notifyDataSetChanged();
                }
            });
            topicCategoryList = new ArrayList<>();
            tagTypeListAdapter = new NoteTagTypeListAdapter(R.layout.item_tag_type_list, topicCategoryList);
            rlvTagTypeList.setLayoutManager(new LinearLayoutManager(this));
            rlvTagTypeList.setAdapter(tagTypeListAdapter);
            // Inflated with no parent; the adapter shows it whenever the topic list is empty.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_notice_reminder, null);
            TextView tvTagOne = view.findViewById(R.id.tv_tag_one);
            TextView tvTipContent = view.findViewById(R.id.tv_tip_content);
            tvTagOne.setVisibility(View.VISIBLE);
            tvTagOne.setText("暂无相关话题");
            tagTypeListAdapter.setEmptyView(view);
            tagTypeListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    TopicCategoryBean topicCategoryBean = topicCategoryList.get(position);
                    // The tapped topic is posted on 'topic' for whatever subscriber listens there,
                    // and the screen closes right after.
                    EventBus.getDefault().post(topicCategoryBean,
                            "topic");
                    killMyself();
                }
            });
        } else if (TextUtils.equals(type, "添加商品")) {
            //商品
            smartRefresh.setEnableLoadMore(true);//是否启用上拉加载
            smartRefresh.setEnableRefresh(true);//是否启用下拉刷新

            etSearch.setHint("搜索商品名称");
            // The image loader comes from the app component and is handed to the goods adapter.
            ImageLoader imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(NoteTagListActivity.this).imageLoader();
            goodsList = new ArrayList<>();
            goodsAdapter = new NoteGoodsAdapter(R.layout.item_tag_type_goods_list, goodsList, imageLoader, this);
            rlvTagTypeList.setLayoutManager(new LinearLayoutManager(this));
            rlvTagTypeList.setAdapter(goodsAdapter);

            goodsAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    NoteProductBean noteProductBean = goodsList.get(position);
                    Timber.d("选择了》》》》》"+noteProductBean.getProduct_spu_id());
                    EventBus.getDefault().post(noteProductBean,
                            "note_goods");
                    killMyself();
                }
            });
            // The first page loads here while pageNum is still 1.
            loadGoods();

            smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Resetting to 1 makes showGoods clear the list before adding the reply.
                    pageNum = 1;
                    loadGoods();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // For example, after pages 1 and 2 this asks for page 3, and showGoods appends
                    // the result.
                    pageNum += 1;
                    loadGoods();
                }
            });
        }
    }

    private void loadGoods() {
        mPresenter.loadProducts(pageNum);
    }

    @OnClick({R.id.iv_back, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.et_search:
                // The current type goes with the search screen.
                NoteTagSearchActivity.start(this, type);
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showTopicCategories(List<TopicCategoryBean> topicCategories) {
        // The list is replaced, not appended; each category request brings a fresh set of topics.
        topicCategoryList.clear();
        topicCategoryList.addAll(topicCategories);
        tagTypeListAdapter.setList(topicCategoryList);

        // Load-more is switched off when fewer than 20 topics come back; for example, 12 turns it
        // off and 20 keeps it on.
        if (topicCategories.size() < 20) {
            smartRefresh.setEnableLoadMore(false);//是否启用上拉加载
        } else {
            smartRefresh.setEnableLoadMore(true);//是否启用上拉加载
        }

    }

    @Override
    public void showGoods(List<NoteProductBean> goods) {
        // Page 1 replaces the list and later pages append to it; for example, a page of 10
        // followed by a page of 4 gives 14 entries.
        if (pageNum == 1) {
            goodsList.clear();
        }
        goodsList.addAll(goods);
        // Every loaded product, old pages included, is reset to unselected; selectGoods sets the
        // marks again from the 'note_goods_list' event.
        for (NoteProductBean bean : goodsList) {
            bean.setSelect(false);
        }
        goodsAdapter.setList(goodsList);

        // Registration happens after the list is filled, so a sticky 'note_goods_list' event
        // delivered to selectGoods has loaded goods to match against.
        EventBus.getDefault().registerSticky(this);

        // A page with fewer than 10 items counts as the last one: 7 items turn load-more off,
        // while exactly 10 keep it on.
        if (goods.size() < 10) {
            smartRefresh.setEnableLoadMore(false);//是否启用上拉加载
        } else {
            smartRefresh.setEnableLoadMore(true);//是否启用上拉加载
        }

    }

    /**
     * 选中商品
     */
    @Subscriber(tag = "note_goods_list")
    public void selectGoods(List<NoteProductBean> products) {
        // Each posted product marks every loaded product with the same product_spu_id as selected,
        // and products not loaded yet are left unmarked; this branch only adds marks. An empty
        // posted list clears every mark instead.
        if (!products.isEmpty()) {
            for (int i = 0; i < products.size(); i++) {
                String id = products.get(i).getProduct_spu_id();
                Timber.d("选择数量》？" + id + "商品数量》》" + goodsAdapter.getData().size());
                List<NoteProductBean> datas = goodsAdapter.getData();
                for (NoteProductBean noteProductBean : datas) {
                    Timber.d(id+"选择数量》？???" + noteProductBean.isSelect());
                    if (TextUtils.equals(id, noteProductBean.getProduct_spu_id())) {
                        noteProductBean.setSelect(true);
                    }
                }

            }
        } else {
            List<NoteProductBean> datas = goodsAdapter.getData();
            for (NoteProductBean noteProductBean : datas) {
                noteProductBean.setSelect(false);
            }
            Timber.d("选择数量》？3" + goodsAdapter.getData());
        }
        goodsAdapter.notifyDataSetChanged();

    }

    @Override
    public void showTagTypes(List<NoteTagTypeBean> tagTypes) {
        tagTypeList.clear();
        tagTypeList.addAll(tagTypes);
        //默认第一个选中
        if (!tagTypeList.isEmpty()) {
            for (int i = 0; i < tagTypeList.size(); i++) {
                NoteTagTypeBean typeBean = tagTypeList.get(i);
                if (i == 0) {
                    typeBean.setSelect(true);
                } else {
                    typeBean.setSelect(false);
                }
            }
        }
        tagTypeAdapter.setList(tagTypeList);
        List<NoteTagTypeBean> datas = tagTypeAdapter.getData();
        // Topics are requested for the first selected category only; an empty reply sends no topic
        // request.
        if (!datas.isEmpty()) {
            for (NoteTagTypeBean typeBean : datas) {
                if (typeBean.isSelect()) {
                    loadTopicsByCategory(typeBean.getCategory_id());//根据选中话题Id查询话题
                    break;
                }
            }
        }

    }

    /**
     * 根据话题分类Id加载话题列表
     */
    private void loadTopicsByCategory(String category_id) {
        mPresenter.searchTopics(category_id);
    }

    @Override
    public void hideLoading() {
        // Both the refresh and load-more animations end here; the null check covers a view field
        // that has already been cleared.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    protected void onDestroy() {
        // Removing the sticky selection list stops it from reaching a later registration.
        EventBus.getDefault().removeStickyEvent(List.class, "note_goods_list");
        // goodsAdapter exists only in product mode, which is why it is checked for null.
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
            goodsAdapter = null;
        }
        super.onDestroy();
    }
}
