// Stand-in for com.zhpan:indicator (IIndicator), which no registry here serves: what a
// BannerViewPager tells the indicator view it shows (page count and the current page).
package com.zhpan.indicator.base;

public interface IIndicator {
    void setPageSize(int pageSize);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void notifyDataChanged();
}
