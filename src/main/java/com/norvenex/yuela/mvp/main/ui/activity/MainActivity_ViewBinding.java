/*
 * Binds MainActivity's pager and bottom bar from the inflated view by id, casting each to its
 * widget type and failing if either is absent. unbind nulls both fields and the held activity
 * reference.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BottomBarLayout;
import com.norvenex.yuela.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity activity;

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity, View source) {
        this.activity = activity;
        activity.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", NoScrollViewPager.class);
        activity.mainBbl = Utils.findRequiredViewAsType(source, R.id.main_bbl, "field 'mainBbl'", BottomBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the activity reference first is what makes a second unbind hit the
        // IllegalStateException check above.
        activity = null;

        target.mainVp = null;
        target.mainBbl = null;
    }
}
