/*
 * Shows icon navigation as swipeable banner pages, where each page's data is one list of icon
 * items laid out as a five-column grid. The banner creates each page holder from a layout holding
 * a RecyclerView. Every bind builds a fresh IconNavigationAdapter over that page's list, so the
 * outer list sets the page count and each inner list sets the icons on its page.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import com.norvenex.yuela.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.bean.HomeBeanNew;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class IconNavigationBannerAdapter extends BannerAdapter<List<HomeBeanNew.IconNavigationBean.ListBean>, BaseViewHolder> {

    /**
     * Context from the constructor, used for the grid layout manager and handed to each inner
     * adapter.
     */
    private Context context;

    public IconNavigationBannerAdapter(Context context, List<List<HomeBeanNew.IconNavigationBean.ListBean>> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_user_info_header_content, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, List<HomeBeanNew.IconNavigationBean.ListBean> data, int position, int size) {
        RecyclerView recyclerHomeIconNavigation = holder.getView(R.id.recycler_user_info_header_content);
        IconNavigationAdapter iconNavigationAdapter = new IconNavigationAdapter(R.layout.recycler_icon_navigation_item, data,context);
        recyclerHomeIconNavigation.setLayoutManager(new GridLayoutManager(context, 5));
        // A new layout manager and adapter are set on every bind, since a holder may be reused for
        // another page.
        recyclerHomeIconNavigation.setNestedScrollingEnabled(false);
        recyclerHomeIconNavigation.setAdapter(iconNavigationAdapter);
    }



}
