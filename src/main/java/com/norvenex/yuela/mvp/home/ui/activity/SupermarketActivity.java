/*
 * Shows a page of three lists for the module named by the intent extra "module_type": a navigation
 * grid, a grid of custom thumbnails and a two-column product list. setupActivityComponent injects
 * the presenter, and initData then asks it to load the page. showPageData takes the loaded
 * CustomPageHotBean and hideRefresh ends the refresh spinner. Because showPageData builds each
 * list from scratch, a pull-to-refresh, which repeats the same load, replaces all three lists.
 * ButterKnife fills the view fields in onCreate, and SupermarketActivity_ViewBinding.unbind clears
 * them.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.CustomPageView;
import com.norvenex.yuela.di.component.CustomPageComponent;
import com.norvenex.yuela.di.component.DaggerCustomPageComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.bean.CustomThumbListBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.mvp.home.presenter.CustomPagePresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.SupermarketCustomListAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.SupermarketNavigationAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.SupermarketProductListAdapter;
import com.norvenex.yuela.widget.ClearEditText;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SupermarketActivity extends BaseActivity<CustomPagePresenter> implements CustomPageView {


    /**
     * Module key read from the intent in initData and sent with every page load; it is null if the
     * extra is absent.
     */
    String moduleType;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rlv_navigation)
    RecyclerView rlvNavigation;
    @BindView(R.id.rlv_custom)
    RecyclerView rlvCustom;
    @BindView(R.id.rlv_product)
    RecyclerView rlvProduct;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;


    /**
     * Shows the product list only when is_show is 1, but attaches a fresh adapter either way. The
     * two-column staggered grid packs items of different heights into columns instead of aligned
     * rows.
     */
    private void showProductList(CustomPageHotBean bean) {

        if (bean.getProduct_list().getIs_show() == 1) {
            rlvProduct.setVisibility(View.VISIBLE);
        } else {
            rlvProduct.setVisibility(View.GONE);
        }
        List<CustomPageHotBean.ProductListBean.ListBean> mDatas = bean.getProduct_list().getList();
        DefaultAdapter<CustomPageHotBean.ProductListBean.ListBean> mProductAdapter = new SupermarketProductListAdapter(mDatas, this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rlvProduct.setLayoutManager(staggeredGridLayoutManager);
        // Keeps this list out of nested scrolling, so it moves with its parent rather than
        // scrolling on its own.
        rlvProduct.setNestedScrollingEnabled(false);
        rlvProduct.setAdapter(mProductAdapter);
        mProductAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {

            }
        });
    }

    /**
     * Repeats the initial load with the same arguments; the pull-to-refresh listener calls it.
     */
    private void requestPageData() {
        mPresenter.loadCustomPage(moduleType, "", 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields from the activity's views, so the layout must already be set
        // and this must follow super.onCreate. Every method that touches those fields depends on
        // this having run.
        ButterKnife.bind(this);

    }

    private void showCustomThumbs(CustomPageHotBean bean) {
        if (bean.getCustom_thumb().getIs_show() == 1) {
            rlvCustom.setVisibility(View.VISIBLE);
        } else {
            rlvCustom.setVisibility(View.GONE);
        }

        List<CustomThumbListBean> mDatas = bean.getCustom_thumb().getList();

        // The grid is 12 spans wide so thumbnails can share a row in halves, thirds or quarters.
        int spansCount = 12;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spansCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Maps thumb_type to a share of the 12 spans: 1 takes 3 (four per row), 3 takes 4
            // (three per row) and 4 takes 6 (two per row). Type 2 or any other value takes the
            // whole row. For example, a row of types 4, 1, 1 fills 6+3+3 = 12. The position
            // indexes mDatas, so the adapter must show exactly this list.
            public int getSpanSize(int position) {
                int spansCount = 1;
                int thumb_type = mDatas.get(position).getThumb_type();
                Log.i(TAG, "-------------------->getSpanSize: position=" + position);
                Log.i(TAG, "-------------------->getSpanSize: thumb_type=" + thumb_type);
                if (thumb_type == 1) {
                    spansCount = 3;
                } else if (thumb_type == 2) {
                    spansCount = 12;
                } else if (thumb_type == 3) {
                    spansCount = 4;
                } else if (thumb_type == 4) {
                    spansCount = 6;
                } else {
                    spansCount = 12;
                }
                return spansCount;
            }
        });
        rlvCustom.setLayoutManager(layoutManager);
        //添加默认的动画效果
        rlvCustom.setItemAnimator(new DefaultItemAnimator());
        rlvCustom.setNestedScrollingEnabled(false);
        SupermarketCustomListAdapter adapter = new SupermarketCustomListAdapter(mDatas, this);
        rlvCustom.setAdapter(adapter);


    }

    /**
     * Puts navigation entries in a fixed five-column grid, one span each. The list is visible only
     * when is_show is 1, but the adapter is set either way.
     */
    private void showNavigation(CustomPageHotBean bean) {
        CustomPageHotBean.NavigationBean navigation = bean.getNavigation();
        if (navigation.getIs_show() == 1) {
            rlvNavigation.setVisibility(View.VISIBLE);
        } else {
            rlvNavigation.setVisibility(View.GONE);
        }

        SupermarketNavigationAdapter adapter = new SupermarketNavigationAdapter(R.layout.custom_navigation_item_layout, navigation.getList(),this);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        rlvNavigation.setLayoutManager(layoutManager);
        rlvNavigation.setNestedScrollingEnabled(false);
        rlvNavigation.setAdapter(adapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it. This supplies
        // the mPresenter that initData and the refresh listener call, so it has to happen before
        // initData.
        CustomPageComponent.Builder builder = DaggerCustomPageComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Only pull-to-refresh is used; loading more at the bottom is switched off.
        srlRefresh.setEnableLoadMore(false);
        moduleType = getIntent().getStringExtra("module_type");
        Log.i(TAG, "module_type=" + moduleType);

        mPresenter.loadCustomPage(moduleType, "", 1);
        // A pull-to-refresh reloads the whole page, and showPageData then rebuilds all three
        // lists.
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestPageData();
            }
        });

    }

    @Override
    public void showPageData(CustomPageHotBean bean) {

        // Each call rebuilds its list with a new adapter, so calling showPageData again after a
        // refresh discards the old lists rather than appending to them.
        showNavigation(bean);
        showCustomThumbs(bean);

        showProductList(bean);

    }

    @Override
    public void hideRefresh() {
        // The field is set to null once the bindings are cleared, so a late call after unbinding
        // does nothing instead of throwing.
        if (srlRefresh != null) {
            srlRefresh.finishRefresh();
        }
    }

    @Override
    public void showShareData(ShareBean shareBean) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource that holds every view bound by the fields above.
        return R.layout.custom_page_layout;
    }

}
