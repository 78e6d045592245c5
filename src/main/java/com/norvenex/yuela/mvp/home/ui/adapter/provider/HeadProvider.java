/*
 * Turns an announcement row into text lines for the shared section layout and sends a tap on a
 * line to JumpUtils. HomeSectionProvider.convert calls lines to fill the inner list and
 * onLineClick with the tapped position, so both methods walk the same getData().getList() in the
 * same order.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.common.JumpUtils;
import java.util.List;

/**
 * Draws the announcement row (type 12): one line per notice; a tapped notice leads where its
 * redirect fields say.
 */
public class HeadProvider extends HomeSectionProvider<HomeBeanNew.AnnouncementBean> {
    public HeadProvider() {
        super(12);
    }

    @Override
    String title(ProviderMultiEntity<HomeBeanNew.AnnouncementBean> row) {
        // Null hides the title view in HomeSectionProvider.convert.
        return null;
    }

    @Override
    List<String> lines(ProviderMultiEntity<HomeBeanNew.AnnouncementBean> row) {
        List<String> out = super.lines(row);
        for (HomeBeanNew.AnnouncementBean.ListBean item : row.getData().getList()) {
            // A null content becomes an empty line rather than being skipped, so line i is always
            // notice i and a tapped position finds the right notice.
            out.add(nz(item.getContent()));
        }
        return out;
    }

    @Override
    void onLineClick(ProviderMultiEntity<HomeBeanNew.AnnouncementBean> row, int position) {
        // position comes from the inner list built from lines, so it indexes this same list.
        HomeBeanNew.AnnouncementBean.ListBean bean = row.getData().getList().get(position);
        JumpUtils.doJump(getContext(), bean.getRedirect_type(), bean.getWeb_link(), bean.getMp_link(),
                bean.getApp_path_type(), bean.getExtra());
    }
}
