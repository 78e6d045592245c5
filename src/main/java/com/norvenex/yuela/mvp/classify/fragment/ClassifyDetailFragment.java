/*
 * Shows one category's goods in a refreshable list that can be ordered by one of three filters,
 * and drives loading through the injected presenter. Arguments from newInstance give the two
 * category ids and this page's position. initEventAndData loads at once only when position equals
 * select; otherwise setUserVisibleHint loads until setIsGetList(true) is called. Tapping a filter
 * goes to setSortState, which recolours the three buttons and, for a changed filter or any price
 * tap, calls getSortList to empty the list and request page 1. The presenter reads ids, type,
 * sort, page and limit back through the contract getters and advances paging with setPage.
 */
package com.norvenex.yuela.mvp.classify.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.mvp.classify.contract.ClassifyDetailFragmentContract;
import com.norvenex.yuela.mvp.classify.presenter.ClassifyDetailFragmentPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 分类商品列表界面
 */
public class ClassifyDetailFragment extends BaseFragment<ClassifyDetailFragmentPresenter> implements ClassifyDetailFragmentContract.View {

    /**
     * Argument keys. newInstance writes the same strings as literals, so the two must stay equal.
     */
    private static final String POSITION = "position";
    private static final String SELECT = "select";
    private static final String ID = "id";
    private static final String FIRST_ID = "firstId";
    /**
     * Sort values sent to the presenter. setSortState compares sort with these by reference, so
     * sort must only ever hold one of these two constants.
     */
    private static final String ASC = "asc";
    private static final String DESC = "desc";
    @BindView(R.id.rv_goods)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.l_zh)
    LinearLayout linearLayoutZh;
    @BindView(R.id.l_price)
    LinearLayout linearLayoutPrice;
    @BindView(R.id.l_sale)
    LinearLayout linearLayoutSale;
    @BindView(R.id.tv_zh)
    TextView textViewZh;
    @BindView(R.id.tv_price)
    TextView textViewPrice;
    @BindView(R.id.tv_sale)
    TextView textViewSale;
    @BindView(R.id.layout_no_content)
    View noDataView;
    /**
     * Second-level id, -1 until read from the arguments, and returned by getSecondId.
     */
    private int id = -1;
    private int firstId = -1;
    private int position = 0;
    private int select = 0;
    /**
     * Guards the load in setUserVisibleHint and is changed only through setIsGetList.
     */
    private boolean isGetList = false;
    /**
     * Current filter: 1 for zh, 2 for price and 3 for sale, matching the argument of setSortState.
     */
    private int type = 1;
    /**
     * Order for the next price request. Price taps flip it each time, and the zh and sale filters
     * reset it to DESC.
     */
    private String sort = DESC;
    /**
     * 1-based page number. setPage moves it on and getSortList puts it back to 1.
     */
    private int page = 1;
    private int limit = 10;

    public static ClassifyDetailFragment newInstance(int id, int firstId, int position, int select) {
        ClassifyDetailFragment fragment = new ClassifyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("firstId", firstId);
        bundle.putInt("position", position);
        bundle.putInt("select", select);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // Defaults apply when an argument is missing: -1 for the ids, 0 for position and select.
        id = getArguments().getInt(ID, -1);
        firstId = getArguments().getInt(FIRST_ID, -1);
        position = getArguments().getInt(POSITION, 0);
        select = getArguments().getInt(SELECT, 0);
        mPresenter.init();
        // type already starts at 1, so this only paints zh as selected and returns early without
        // requesting data.
        setSortState(1);
        // Only the page opened first, where position equals select, loads here; the others wait
        // for setUserVisibleHint.
        if (position == select) {
            mPresenter.getData(true, type,sort,page,limit);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs both on becoming visible and on becoming hidden. mPresenter is null before
        // injection, and a load already marked done by setIsGetList(true) is not repeated.
        if (!isGetList && mPresenter != null) {
            mPresenter.getData(true, type,sort,page,limit);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify_detail;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getSmartLayout() {
        return refreshLayout;
    }

    @Override
    public void setIsGetList(boolean isGetList) {
        this.isGetList = isGetList;
    }

    @Override
    public int getSecondId() {
        return id;
    }

    @Override
    public int getFirstId() {
        return firstId;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public void setPage() {
        // Moves on for loading more, for example from page 1 to 2, until getSortList resets it.
        this.page ++;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getSort() {
        return sort;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public View getNoDataView() {
        return noDataView;
    }

    @OnClick({R.id.l_zh, R.id.l_price, R.id.l_sale})
    public void onClick(View view) {
        // Zh and sale force DESC first. Price keeps the current sort so setSortState can send it
        // and then flip it.
        switch (view.getId()) {
            case R.id.l_zh:
                sort = DESC;
                setSortState(1);
                break;
            case R.id.l_price:
                setSortState(2);
                break;
            case R.id.l_sale:
                sort = DESC;
                setSortState(3);
                break;
        }
    }

    /**
     * Paints the chosen button (1 zh, 2 price, 3 sale) red with white text and the other two grey,
     * then refetches if needed.
     */
    public void setSortState(int type) {
        linearLayoutZh.setBackground(type == 1 ? getContext().getResources().getDrawable(R.drawable.btn_shape_fa445b_corner_13dp) : getContext().getResources().getDrawable(R.drawable.btn_shape_f6f6f6_corner_13dp));
        linearLayoutPrice.setBackground(type == 2 ? getContext().getResources().getDrawable(R.drawable.btn_shape_fa445b_corner_13dp) : getContext().getResources().getDrawable(R.drawable.btn_shape_f6f6f6_corner_13dp));
        linearLayoutSale.setBackground(type == 3 ? getContext().getResources().getDrawable(R.drawable.btn_shape_fa445b_corner_13dp) : getContext().getResources().getDrawable(R.drawable.btn_shape_f6f6f6_corner_13dp));
        textViewZh.setTextColor(type == 1 ? getContext().getResources().getColor(R.color.color_ffffff) : getContext().getResources().getColor(R.color.ff666666));
        textViewPrice.setTextColor(type == 2 ? getContext().getResources().getColor(R.color.color_ffffff) : getContext().getResources().getColor(R.color.ff666666));
        textViewSale.setTextColor(type == 3 ? getContext().getResources().getColor(R.color.color_ffffff) : getContext().getResources().getColor(R.color.ff666666));
        // For zh or sale, tapping the filter already chosen does nothing more; otherwise it
        // refetches and puts the plain sort icon back on price.
        if (type != 2){
            if (this.type == type){
                return;
            }
            this.type = type;
            getSortList(sort);
            Drawable ascDrawable = getResources().getDrawable(R.mipmap.ic_sort);
            ascDrawable.setBounds(0, 0, ascDrawable.getMinimumWidth(), ascDrawable.getMinimumHeight());
            textViewPrice.setCompoundDrawables(null, null, ascDrawable, null);
            // Makes a later price tap start from descending.
            sort = DESC;
        }
        else {
            this.type = type;
            Drawable descDrawable = getResources().getDrawable(R.mipmap.sort_desc);
            Drawable ascDrawable = getResources().getDrawable(R.mipmap.sort_asc);
            descDrawable.setBounds(0, 0, descDrawable.getMinimumWidth(), descDrawable.getMinimumHeight());
            ascDrawable.setBounds(0, 0, ascDrawable.getMinimumWidth(), ascDrawable.getMinimumHeight());
            // Worked example: with sort DESC, a price tap shows the descending icon, fetches with
            // desc and leaves ASC; the next tap shows the ascending icon, fetches with asc and
            // leaves DESC. Unlike the other filters, repeated price taps always refetch.
            if (sort == DESC){
                textViewPrice.setCompoundDrawables(null, null, descDrawable, null);
                getSortList(sort);
                sort = ASC;
            }
            else {
                textViewPrice.setCompoundDrawables(null,null,ascDrawable,null);
                getSortList(sort);
                sort = DESC;
            }
        }
    }

    /**
     * Restarts the list for a new order. The parameter shadows the field, so the caller's value is
     * the one sent.
     */
    public void getSortList(String sort){
        // Clears the old no-more-data state so loading more works again for the new order.
        refreshLayout.resetNoMoreData();
        // Empties the presenter's list and tells the adapter before fetching, so the old rows
        // disappear at once. getAdapter must not return null here.
        mPresenter.getList().clear();
        recyclerView.getAdapter().notifyDataSetChanged();
        page = 1;
        mPresenter.getData(true,type,sort,page,limit);
    }
}
