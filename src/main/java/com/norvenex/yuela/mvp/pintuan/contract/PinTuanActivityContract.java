/*
 * Pairs a view interface that hands out the screen's widgets, pager, tab strip, fragment manager
 * and two integer ids with a presenter interface, bound to that view through IBasePresenter, that
 * reports a goods id and start and end times.
 */
package com.norvenex.yuela.mvp.pintuan.contract;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.flyco.tablayout.SlidingTabLayout;

public class PinTuanActivityContract {
    public interface View extends IBaseView {

        RecyclerView getRecyclerView();

        int getId();

        TextView getShareMoney();

        TextView getBuyMoney();

        LinearLayout getLBuy();

        LinearLayout getLShareBuy();

        TextView getTvBuy();

        ImageView getIvBack();

        ImageView getIvHome();

        ImageView getIvShare();

        ImageView getIvCart();

        ViewPager getViewPager();

        SlidingTabLayout getSlidingTabLayout();

        FragmentManager getFFragmentManager();

        android.view.View getLayoutBuy();

        RelativeLayout getLayoutTop();

        int getPtId();

    }

    public interface Presenter extends IBasePresenter<View> {

        int getGoodsId();

        /**
         * Start and end times come back as strings, so any parsing or formatting is up to the
         * caller.
         */
        String getStartTime();

        String getEndTime();

    }
}
