/*
 * Builds the row's lines from the row's list data, adding no title, and uses a tapped line's
 * position to pick the same entry for JumpUtils.doJump.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.common.JumpUtils;
import java.util.List;

/**
 * Draws the navigation row (type 11): one line per entry; a tapped entry leads where its redirect
 * fields say.
 */
public class NavProvider extends HomeSectionProvider<List<HomeBeanNew.NavigationBean.ListBean>> {
    public NavProvider() {
        super(11);
    }

    @Override
    String title(ProviderMultiEntity<List<HomeBeanNew.NavigationBean.ListBean>> row) {
        return null;
    }

    @Override
    List<String> lines(ProviderMultiEntity<List<HomeBeanNew.NavigationBean.ListBean>> row) {
        // Appends to the list the base class returns instead of starting a new one; one name is
        // added per entry, in list order.
        List<String> out = super.lines(row);
        for (Object item : row.getListData()) {
            out.add(nz(((HomeBeanNew.NavigationBean.ListBean) item).getName()));
        }
        return out;
    }

    @Override
    void onLineClick(ProviderMultiEntity<List<HomeBeanNew.NavigationBean.ListBean>> row, int position) {
        // The position is used directly as an index into the row's list data, so it must be below
        // that list's size.
        HomeBeanNew.NavigationBean.ListBean bean =
                (HomeBeanNew.NavigationBean.ListBean) row.getListData().get(position);
        JumpUtils.doJump(getContext(), bean.getRedirect_type(), bean.getWeb_link(), bean.getMp_link(),
                bean.getApp_path_type(), bean.getExtra());
    }
}
