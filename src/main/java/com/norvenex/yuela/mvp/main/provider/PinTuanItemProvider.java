/*
 * Binds a group-buy row with a horizontal strip of time slots above a pager of PinTuanFragment
 * pages, one page per session in grouponsList. Each bind rebuilds both: a new slot adapter, a new
 * fragment list and FragmentAdapter, and then it selects the session held in selectList's first
 * entry. Picking a slot resizes the pager to that session's item count, posts a
 * SetHomeTimePositionEvent, marks the slot, scrolls the strip and flips the pager. grouponsList
 * and listType are read index by index in parallel, so listType needs at least as many entries as
 * there are sessions.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.event.SetHomeTimePositionEvent;
import com.norvenex.yuela.mvp.main.adapter.PinTuanTimeRvAdapter;
import com.norvenex.yuela.mvp.main.fragment.PinTuanFragment;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.utils.CommonUtils;
import com.norvenex.yuela.widget.NoScrollViewPager;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.ViewPagerScroller;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PinTuanItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;
    private Context context;
    private RecyclerViewNoBugLinearLayoutManager linearLayoutManager;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragmentList;
    /**
     * Only its first element is read: the session index to select on bind.
     */
    private List<Integer> selectList;
    List<MainInfoNew.Groupons> grouponsList;
    /**
     * Per-session type values, indexed like grouponsList and passed to both the slot adapter and
     * each fragment.
     */
    private List<Integer> listType;

    /**
     * Pager adapter over the shared fragmentList. It returns null pages and a count of 0 while the
     * list is unset.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList == null ? null : fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList == null ? 0 : fragmentList.size();
        }

        @Override
        public long getItemId(int position) {
            // Uses the fragment's own hash as item id, so the FragmentPagerAdapter tags each newly
            // created fragment apart from those made on an earlier bind.
            return fragmentList.get(position).hashCode();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Fragments still in the list keep their index; any other object gets POSITION_NONE,
            // so the pager drops it on the next notifyDataSetChanged.
            if (fragmentList.contains(object)) {
                return fragmentList.indexOf(object);
            }
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // A null bundle from the base class is returned as is.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
            }
            return bundle;
        }
    }

    public PinTuanItemProvider(Context context, List<Integer> selectList, List<MainInfoNew.Groupons> grouponsList, List<Integer> listType) {
        this.context = context;
        this.mContext = context;
        this.selectList = selectList;
        this.grouponsList = grouponsList;
        this.listType = listType;
    }

    @Override
    public int getItemViewType() {
        // Key the multi-type adapter uses to send HomeMultipleEntity items to this provider.
        return 14;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_pintuan_item;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        int position = helper.getAdapterPosition();
        RecyclerView rvTime = helper.getView(R.id.rv_time);
        NoScrollViewPager viewPager = helper.getView(R.id.viewpager);
        initView(rvTime, viewPager);
    }

    private void initView(RecyclerView rvTime, NoScrollViewPager viewPager) {
        linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvTime.setLayoutManager(linearLayoutManager);
        PinTuanTimeRvAdapter timeRvAdapter = new PinTuanTimeRvAdapter(context, R.layout.layout_home_pintuan_time_rv_item, grouponsList, listType);
        timeRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the slot that is already selected does nothing.
                if (timeRvAdapter.getSelectPosition() != position) {
                    // The new height is the session's item count times 163 dp; for example, 3
                    // items gives 489 dp, converted to pixels.
                    setViewPagerHeight(viewPager, grouponsList.get(position).getList().size());
                    EventBus.getDefault().post(new SetHomeTimePositionEvent(position));
                    timeRvAdapter.setSelectPosition(position);
                    // Scrolls so the slot before the chosen one sits at the left edge and one
                    // earlier slot stays visible; slot 0 needs no offset.
                    if (position > 0) {
                        linearLayoutManager.scrollToPositionWithOffset(position - 1, 0);
                    }
                    viewPager.setCurrentItem(position);
                    timeRvAdapter.notifyDataSetChanged();
                }
            }
        });
        rvTime.setAdapter(timeRvAdapter);

        // The constructor context must be a FragmentActivity, whose support fragment manager hosts
        // the pages.
        fragmentAdapter = new FragmentAdapter(((FragmentActivity) context).getSupportFragmentManager());
        fragmentList = new ArrayList<>();
        // One fragment per session, built from that session's goods, its listType entry and its
        // ig_id.
        for (int i = 0; i < grouponsList.size(); i++) {
            PinTuanFragment fragment = PinTuanFragment.newInstance(grouponsList.get(i).getList(), listType.get(i), grouponsList.get(i).getIg_id());
            fragmentList.add(fragment);
        }
        fragmentAdapter.notifyDataSetChanged();
        ViewPagerScroller scroller = new ViewPagerScroller(context);
        scroller.initViewPagerScroll(viewPager);

        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(0);
        // Keeps every page alive off screen; for example, 4 sessions give a limit of 3. ViewPager
        // treats values under 1 as 1, so 0 or 1 sessions still work.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        if (grouponsList.size() > 0) {
            // Whenever grouponsList is non-empty, selectList must hold at least one entry, because
            // its first element is read here before the size check below.
            setViewPagerHeight(viewPager, grouponsList.get(selectList.get(0)) == null ? 0 : grouponsList.get(selectList.get(0)).getList().size());
        }
        // Applied after setCurrentItem(0), so the pager and the strip end on the stored session
        // rather than the first one.
        if (selectList.size() > 0) {
            timeRvAdapter.setSelectPosition(selectList.get(0));
            if (selectList.get(0) > 0) {
                linearLayoutManager.scrollToPositionWithOffset(selectList.get(0) - 1, 0);
            }
            viewPager.setCurrentItem(selectList.get(0));
            timeRvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the pager's layout params with wrap-content width and a fixed height of length ×
     * 163 dp; a length of 0 gives a height of 0.
     */
    public void setViewPagerHeight(NoScrollViewPager viewPager, int length) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = CommonUtils.convertDIP2PX(context, length * 163);
        viewPager.setLayoutParams(params);
    }
}
