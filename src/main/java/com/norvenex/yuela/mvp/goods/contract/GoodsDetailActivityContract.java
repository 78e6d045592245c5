/*
 * Declares the view and presenter interfaces for the goods detail screen. The view hands its
 * widgets straight to the presenter: the list, tab strip, pager, badge, top-bar icons, buy and
 * share areas and cart button, plus a FragmentManager and an id. The presenter takes a selected
 * value string from the screen. It reports back a sku id, a goods id and a refresh flag.
 */
package com.norvenex.yuela.mvp.goods.contract;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.flyco.tablayout.SlidingTabLayout;

import q.rorbin.badgeview.QBadgeView;

public class GoodsDetailActivityContract {


    public interface View extends IBaseView{

        RecyclerView getRecyclerView();

        SlidingTabLayout getSlidingTabLayout();

        ViewPager getViewPager();

        FragmentManager getFFragmentManager();

        QBadgeView getQBadgeView1();

        RelativeLayout getLayoutTop();

        ImageView getIvShare();

        ImageView getIvBack();

        ImageView getIvHome();

        ImageView getIvCart();

        TextView getBuyNow();

        TextView getBuyMoney();

        android.view.View getLayoutBuy();

        LinearLayout getLShareBuy();

        TextView getShareMoney();

        android.widget.Button getBtnCart();

        int getId();
    }

    public interface Presenter extends IBasePresenter<View>{
        void setSelectValue(String value);

        int getSkuId();

        int getGoodsId();

        boolean getIfRefresh();
    }

}
