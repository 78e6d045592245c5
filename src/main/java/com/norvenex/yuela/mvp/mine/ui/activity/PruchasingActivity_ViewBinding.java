/*
 * Connects PruchasingActivity's fields to its layout views and wires its clicks. The constructor
 * looks up the back arrow, message text and search field, stores each in a field and gives it a
 * DebouncingOnClickListener that calls onViewClicked. The other three views are only looked up and
 * cast. unbind nulls every field and removes those three listeners.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;

public class PruchasingActivity_ViewBinding implements Unbinder {
  private PruchasingActivity target;

  /**
   * Kept only so that unbind can detach the back arrow's listener; view2131232381 and
   * view2131231062 do the same for the message text and the search field.
   */
  private View view2131231186;

  private View view2131232381;

  private View view2131231062;

  @UiThread
  public PruchasingActivity_ViewBinding(final PruchasingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names both the field and the
    // click method so the error shows which binding needs the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231186 = view;
    // doClick passes the clicked view on, so onViewClicked can switch on its id for all three
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view2131232381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    view2131231062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lSearch = Utils.findRequiredViewAsType(source, R.id.l_search, "field 'lSearch'", LinearLayout.class);
    target.goldTab = Utils.findRequiredViewAsType(source, R.id.gold_tab, "field 'goldTab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PruchasingActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvMessage = null;
    target.etSearch = null;
    target.lSearch = null;
    target.goldTab = null;
    target.viewPager = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
    view2131232381.setOnClickListener(null);
    view2131232381 = null;
    view2131231062.setOnClickListener(null);
    view2131231062 = null;
  }
}
