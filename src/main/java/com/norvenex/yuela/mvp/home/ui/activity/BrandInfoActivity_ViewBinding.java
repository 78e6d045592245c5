/*
 * Connects BrandInfoActivity to its layout. The constructor looks up each required view by id,
 * casts it, stores it in the activity's field, and routes the back image's clicks to
 * onViewClicked. unbind reverses all of this, after which the activity's view fields are null and
 * the back image has no listener.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrandInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BrandInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View ivBackView;

  @UiThread
  public BrandInfoActivity_ViewBinding(final BrandInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here with an exception that names the field, instead
    // of showing up later as a null.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ivBgMask = Utils.findRequiredViewAsType(source, R.id.ivBgMask, "field 'ivBgMask'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivTape = Utils.findRequiredViewAsType(source, R.id.ivTape, "field 'ivTape'", ImageView.class);
    target.clBrand = Utils.findRequiredViewAsType(source, R.id.clBrand, "field 'clBrand'", ConstraintLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // ivBack is looked up once and serves as both the field and the click source, so the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that come too close together before passing one on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tvQualification, "field 'tvQualification'", TextView.class);
    target.ivQualification = Utils.findRequiredViewAsType(source, R.id.ivQualification, "field 'ivQualification'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandInfoActivity target = this.target;
    // Because target is cleared first, a repeated unbind throws instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivBgMask = null;
    target.ivLogo = null;
    target.tvName = null;
    target.ivTape = null;
    target.clBrand = null;
    target.tvInfo = null;
    target.tvDescription = null;
    target.scrollView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.srlRefresh = null;
    target.tvQualification = null;
    target.ivQualification = null;

    // Removing the listener stops the view from holding the activity through it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
