/*
 * Binds GiftFragment's toolbar, WebView, progress bar, share button and refresh layout to an
 * inflated view, and routes share-button clicks to the fragment's OnClick. Unbinding nulls every
 * bound field and detaches the click listener.
 */
package com.norvenex.yuela.mvp.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GiftFragment_ViewBinding<T extends GiftFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the share button's view so unbind can remove the listener set in the constructor.
   */
  private View view2131296365;

  @UiThread
  public GiftFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, so the layout must provide all five views.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    // The share button is looked up once and used for both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'OnClick'");
    // castView checks that the found view is a TextView before assigning it.
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", TextView.class);
    view2131296365 = view;
    // Debouncing drops a second tap that arrives before the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound after the click listener; the order does not matter, because nothing uses the field
    // during construction.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.topToolbar = null;
    target.webView = null;
    target.progressBar = null;
    target.btnShare = null;
    // After this the fragment's view fields are null, which is why GiftFragment.onDestroy checks
    // webView for null.
    target.refreshLayout = null;

    // Detaching the listener drops the reference that would keep the fragment reachable from the
    // view.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;

    this.target = null;
  }
}
