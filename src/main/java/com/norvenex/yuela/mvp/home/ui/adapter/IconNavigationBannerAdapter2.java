/*
 * Uses the same paging pattern as the home icon banner, but takes CustomPageHotBean navigation
 * lists and lays them out four columns wide. Each banner page is one inner list. Binding a page
 * builds a new IconNavigationAdapter2 over it and attaches it, with its own GridLayoutManager, to
 * the RecyclerView in the page layout.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import com.norvenex.yuela.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.bean.CustomPageHotBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class IconNavigationBannerAdapter2 extends BannerAdapter<List<CustomPageHotBean.NavigationBean.ListBean>, BaseViewHolder> {

    private Context context;

    public IconNavigationBannerAdapter2(Context context, List<List<CustomPageHotBean.NavigationBean.ListBean>> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_user_info_header_content, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, List<CustomPageHotBean.NavigationBean.ListBean> data, int position, int size) {
        RecyclerView recyclerHomeIconNavigation = holder.getView(R.id.recycler_user_info_header_content);
        IconNavigationAdapter2 iconNavigationAdapter = new IconNavigationAdapter2(R.layout.recycler_icon_navigation_item, data,context);
        // Four columns, so a page list of eight items fills two rows and a list of five leaves
        // three cells empty in the second row.
        recyclerHomeIconNavigation.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerHomeIconNavigation.setNestedScrollingEnabled(false);
        recyclerHomeIconNavigation.setAdapter(iconNavigationAdapter);
    }



}
