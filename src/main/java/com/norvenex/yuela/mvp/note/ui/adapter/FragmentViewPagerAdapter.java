package com.norvenex.yuela.mvp.note.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvenex.yuela.widget.NoScrollViewPager;

import java.util.List;

/**
 * Pager that keeps every fragment in the list added to the manager and places its view in the
 * pager directly.
 */
public class FragmentViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private int currentPosition = 0;
    private List<Fragment> fragments;
    private NoScrollViewPager viewPager;
    private FragmentManager fragmentManager;
    private PageChangeListener pageChangeListener;
    private List<String> titles;

    /**
     * Subclass and override the methods in use; any callback left as is throws when the pager
     * calls it.
     */
    public static class PageChangeListener{
        /**
         * This method will be invoked when a new page becomes selected. Animation is not
         * necessarily complete.
         * @param position  Position index of the new selected page.
         */
        public void onSelected(int position){
            throw new NullPointerException();
        }
        /**
         * This method will be invoked when the current page is scrolled, either as part
         * of a programmatically initiated smooth scroll or a user initiated touch scroll.
         * @param position             Position index of the first page currently being displayed.
         *                             Page position+1 will be visible if positionOffset is nonzero.
         * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
         * @param positionOffsetPixels Value in pixels indicating the offset from position.
         */
        public void onScrolled(int position, float positionOffset, int positionOffsetPixels){
            throw new NullPointerException();
        }

        /**
         * Called when the scroll state changes. Useful for discovering when the user begins dragging,
         * when the pager is automatically settling to the current page, or when it is fully stopped/idle.
         * @param state The new scroll state.
         */
        public void onScrollStateChanged(int state){
            throw new NullPointerException();
        }
    }
    /**
     * The constructor attaches itself to the pager as both adapter and page listener, so no other
     * setup call is needed.
     */
    public FragmentViewPagerAdapter(FragmentManager fm, NoScrollViewPager container, List<Fragment> fragments, List<String> titles){
        this.fragments = fragments;
        this.fragmentManager = fm;
        this.viewPager = container;
        container.setAdapter(this);
        container.setOnPageChangeListener(this);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, or a title lookup for a later page throws.
        return titles.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        /**如果Fragment还没有Added，则进行Add到FragmentManager中*/
        if(!fragment.isAdded()){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commit();
            /**
             * 在用FragmentTransaction.commit()方法提交FragmentTransaction对象后
             * 会在进程的主线程中，用异步的方式来执行。
             * 如果想要立即执行这个等待中的操作，就要调用这个方法（只能在主线程中调用）。
             * 要注意的是，所有的回调和相关的行为都在这个调用中被执行完成，
             * 因此仅执行你想要立即执行的内容。
             * */
            fragmentManager.executePendingTransactions();
        }

        // The fragment view exists only after the pending add has run; a fragment with no view
        // would fail here.
        if(fragment.getView().getParent()==null){
            container.addView(fragment.getView());/**为viewpager增加布局*/
        }
        return fragment.getView();
    }
    /**
     * Nothing is removed, so every page view stays in the pager once created.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
    @Override
    public void onPageScrollStateChanged(int state) {
        if(pageChangeListener!=null){
            pageChangeListener.onScrollStateChanged(state);
        }
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(pageChangeListener!=null){
            pageChangeListener.onScrolled(position, positionOffset, positionOffsetPixels);
        }
    }
    @Override
    public void onPageSelected(int position) {
        // Pause and resume are called directly on the fragments, not through the manager's
        // lifecycle.
        fragments.get(currentPosition).onPause();

        if(fragments.get(position).isAdded()){
            fragments.get(position).onResume();
        }
        // Updated after the calls above so the next selection pauses this page.
        currentPosition = position;
        if(pageChangeListener!=null){
            pageChangeListener.onSelected(position);
        }
    }

}
