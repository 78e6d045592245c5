/*
 * Pairs a presenter, bound to its View through IBasePresenter, with a view that hands out its
 * ViewPager, VerticalTabLayout and FragmentManager. This lets the presenter set up the tabs and
 * pages itself. The view also reports a type and takes refresh-complete and flag updates.
 */
package com.norvenex.yuela.mvp.main.contract;

import androidx.fragment.app.FragmentManager;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.mvp.model.classify.ClassifyFirstInfo;

import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ClassifyContract {
    public interface Presenter extends IBasePresenter<View> {

        List<ClassifyFirstInfo> getClassifyFirstList();

        void doSomething(String data);
    }

    public interface View extends IBaseView {

        void updateUI(String data);

        void setRefreshComplete(boolean flag);

        void setGetFlag(boolean flag);

        androidx.viewpager.widget.ViewPager getViewPager();

        VerticalTabLayout getTabLayout();

        FragmentManager getFM();

        int getType();
    }

}
