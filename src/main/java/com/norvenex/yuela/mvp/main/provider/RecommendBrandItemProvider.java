/*
 * Binds the recommended-brand row. It splits the brand list into pages of eight, shows each page
 * in a HomeBrandFragment inside a ViewPager, and shows a horizontal indicator strip only when
 * there is more than one page. Each bind rebuilds the pages, the indicator adapter and the pager
 * adapter from the constructor's brand list. A page-change listener keeps the indicator on the
 * selected page.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.BrandIndicatorRvAdapter;
import com.norvenex.yuela.mvp.main.fragment.HomeBrandFragment;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.ViewPagerScroller;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class RecommendBrandItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;
    private BrandIndicatorRvAdapter indicatorRvAdapter;
    private Context context;
    private RecyclerViewNoBugLinearLayoutManager linearLayoutManager;
    private List<Fragment> fragmentList;
    /**
     * Replaced on every bind by the paged split of brandList.
     */
    private List<List<MainInfoNew.Brand>> allBrandList = new ArrayList<>();
    private List<MainInfoNew.Brand> brandList;

    public RecommendBrandItemProvider(Context context, List<MainInfoNew.Brand> brandList) {
        this.context = context;
        this.mContext = context;
        this.brandList = brandList;
    }

    @Override
    public int getItemViewType() {
        // Key the multi-type adapter uses to send HomeMultipleEntity items to this provider.
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_recommend_brand;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        int position = helper.getAdapterPosition();
        RecyclerView rvInde = helper.getView(R.id.rv_inde);
        ViewPager viewPager = helper.getView(R.id.vp_brand);
        initView(rvInde, viewPager);
    }

    private void initView(RecyclerView rvInde, ViewPager viewPager) {
        fragmentList = new ArrayList<>();
        // For example, 19 brands become pages of 8, 8 and 3, so three fragments and three
        // indicator entries.
        allBrandList = splitList(brandList, 8);
        linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvInde.setLayoutManager(linearLayoutManager);
        indicatorRvAdapter = new BrandIndicatorRvAdapter(context, R.layout.layout_home_brand_indicator_item, allBrandList);
        rvInde.setAdapter(indicatorRvAdapter);
        // A single page, or none, needs no indicator, so the strip is removed from the layout.
        if (allBrandList.size() > 1) {
            rvInde.setVisibility(View.VISIBLE);
        } else {
            rvInde.setVisibility(View.GONE);
        }
        for (int i = 0; i < allBrandList.size(); i++) {
            HomeBrandFragment fragment = HomeBrandFragment.newInstance(allBrandList.get(i));
            fragmentList.add(fragment);
        }
        ViewPagerScroller scroller = new ViewPagerScroller(context);
        scroller.initViewPagerScroll(viewPager);
        // The constructor context must be a FragmentActivity, whose support fragment manager hosts
        // the pages.
        viewPager.setAdapter(new FragmentPagerAdapter(((FragmentActivity) context).getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public long getItemId(int position) {
                // Item ids come from each fragment's identity hash, so fragments created on a new
                // bind get tags that differ from those the fragment manager already holds.
                return System.identityHashCode(fragmentList.get(position));
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page index becomes the indicator's highlighted position, and the
                // whole strip is redrawn.
                indicatorRvAdapter.setIndicatorPos(position);
                indicatorRvAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
        // Keeps every page loaded; ViewPager treats values under 1 as 1, so 0 or 1 pages still
        // work.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
    }

    /**
     * Returns an empty list for a null or empty input or a pageSize below 1. The page count is the
     * ceiling of size / pageSize; for example, size 17 and pageSize 8 give (17 + 7) / 8 = 3 pages,
     * and the last page takes index 16 up to 17. Each page is a new list filled by addAll, not a
     * subList view of the input.
     */
    public static List<List<MainInfoNew.Brand>> splitList(List<MainInfoNew.Brand> list, int pageSize) {

        if (list == null || list.size() == 0 || pageSize < 1) {
            return new ArrayList<>();
        }
        List<List<MainInfoNew.Brand>> result = new ArrayList<>();
        int size = list.size();
        int count = (size + pageSize - 1) / pageSize;

        for (int i = 0; i < count; i++) {
            List<MainInfoNew.Brand> value = new ArrayList<>();
            int fromIndex = i * pageSize;
            int toIndex = (i + 1) * pageSize > size ? size : (i + 1) * pageSize;
            value.addAll(list.subList(fromIndex, toIndex));
            result.add(value);
        }
        return result;
    }
}
