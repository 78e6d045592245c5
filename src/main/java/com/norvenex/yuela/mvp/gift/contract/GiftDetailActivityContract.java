/*
 * Declares the gift detail screen's MVP contract. The view hands out its widgets, fragment manager
 * and gift id so the presenter can bind them and load data itself. The presenter exposes the allow
 * flag from the detail it loaded.
 */
package com.norvenex.yuela.mvp.gift.contract;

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

/**
 * Contract for the gift detail screen; like the goods detail screen, the view exposes its widgets
 * so the presenter can wire them directly.
 */
public class GiftDetailActivityContract {

    public interface View extends IBaseView {

        /**
         * The list, tab layout and pager are passed as widgets rather than data, so the presenter
         * sets their adapters itself.
         */
        RecyclerView getRecyclerView();

        SlidingTabLayout getSlidingTabLayout();

        ViewPager getViewPager();

        /**
         * A fragment manager supplied by the view, used for the pager's fragments.
         */
        FragmentManager getFFragmentManager();

        /**
         * The gift id this screen was opened for.
         */
        int getId();

        /**
         * The remaining getters hand over the header, share and invite widgets so the presenter
         * alone fills and wires them.
         */
        RelativeLayout getLayoutTop();

        ImageView getIvBack();

        ImageView getIvCart();

        ImageView getIvShare();

        TextView getShareBuy();

        LinearLayout getLInvite();

        ImageView getIvDisplay();

        TextView getTvInviteTips();

        TextView getTvInviteCode();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * The gift's allow flag from the loaded detail; 1 means the user may buy it directly.
         */
        int getAllow();
    }

}
