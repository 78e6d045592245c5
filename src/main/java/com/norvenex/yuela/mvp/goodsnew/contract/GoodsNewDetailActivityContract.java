/*
 * Defines the view and presenter pair for a product detail page. The View exposes the product id
 * and the widgets that the presenter drives directly. The Presenter adds nothing beyond
 * IBasePresenter bound to that View.
 */
package com.norvenex.yuela.mvp.goodsnew.contract;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.flyco.tablayout.SlidingTabLayout;

public class GoodsNewDetailActivityContract {

    public interface View extends IBaseView {
        /**
         * The presenter reads this when the request is built and sends it as the product id.
         */
        public int getId();
        RecyclerView getRecyclerView();
        SlidingTabLayout getSlidingTabLayout();
        ViewPager getViewPager();
        FragmentManager getFFragmentManager();
        RelativeLayout getLayoutTop();
        ImageView getIvBack();
        ImageView getIvShare();
        ImageView getIvHome();
        Button getBtnCart();
        android.view.View getLayoutBuy();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
