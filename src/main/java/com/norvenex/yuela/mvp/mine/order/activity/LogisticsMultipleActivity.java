/*
 * Shows each shipment of an order on its own tab. initEventAndData reads "position" and "id" from
 * the extras, and express fetches the shipments for that id. On a non-empty result, initTabLayout
 * builds one LogisticsMultipleFragment per ExpressEntity and titles the tabs 发货单1, 发货单2 and so on.
 * Listeners link the pager and the tab strip in both directions, and the pager starts on the
 * requested position. An empty response changes nothing on screen.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.order.fragment.LogisticsMultipleFragment;
import com.norvenex.yuela.mvp.model.mine.ExpressEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LogisticsMultipleActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * mFragments and names are only appended to and never cleared, so calling initTabLayout twice
     * would add a second set of tabs.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;
    List<ExpressEntity> list;
    int position;
    int id;
    private List<String> names = new ArrayList<>();


    public static void open(Context context, Bundle bundle) {
        IntentUtil.startActivity(context, LogisticsMultipleActivity.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_logistics_multiple;
    }

    @Override
    protected void initEventAndData() {
        // open passes the caller's bundle through unchanged, so the caller must supply "position"
        // and "id". A missing key reads as 0.
        Bundle bundle = getIntent().getExtras();
        position = bundle.getInt("position");
        id = bundle.getInt("id");
        list = new ArrayList<>();
        express(id);

    }

    public void initTabLayout() {

        for (int i = 0; i < list.size(); i++) {
            ExpressEntity expressEntity = list.get(i);
            LogisticsMultipleFragment fragment = new LogisticsMultipleFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its own ExpressEntity, serialized into its arguments under
            // "ExpressEntity".
            bundle.putSerializable("ExpressEntity", expressEntity);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
            // Titles start at 1: three shipments give 发货单1, 发货单2 and 发货单3.
            names.add("发货单" + (i + 1));
        }

        // mTitles has the same order and length as mFragments, so tab i labels page i.
        mTitles = names.toArray(new String[names.size()]);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

        });

        tabLayout.setViewPager(viewPager, mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // This listener and the page-change listener below keep the tab strip and the
                // pager in step, whichever one the user moves.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //Viewpager左右滑动，判断指示线的位置
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // ViewPager clamps the index to the page range, so a position past the last shipment opens
        // the last tab.
        viewPager.setCurrentItem(position);
        // Keeps every page alive: with 3 fragments the limit is 2, so both neighbours of any page
        // stay loaded. With one fragment the limit is 0, which ViewPager raises to its default of
        // 1.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
    }


    private void express(int id) {
        NetClient.getInstance(mContext).getNetApi2()
                .express(id)
                .compose(RxUtil.<ExpressEntity>aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<List<ExpressEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ExpressEntity> list) {

                        // Tabs are built only for a non-empty result. Otherwise the pager stays
                        // without an adapter.
                        if (list != null && list.size() != 0) {
                            LogisticsMultipleActivity.this.list.clear();
                            LogisticsMultipleActivity.this.list.addAll(list);
                            initTabLayout();
                        }
                    }
                });

    }

}
