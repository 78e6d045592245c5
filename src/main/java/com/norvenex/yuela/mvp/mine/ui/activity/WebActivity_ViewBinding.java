/*
 * Carries out the view lookups and click wiring declared by WebActivity's @BindView and @OnClick
 * annotations. The constructor assigns each target field from the inflated source view, and unbind
 * clears them again. The back-button view is kept so its listener can be detached.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View toolbarBackView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or has another type. The
    // quoted text names the field in that error.
    target.ivLeftBackWeb = Utils.findRequiredViewAsType(source, R.id.iv_left_back_web, "field 'ivLeftBackWeb'", ImageView.class);
    View view;
    // The back container is both a field and a click target. It is looked up once, then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.toolbar_back_web, "field 'toolbarBackWeb' and method 'onViewClicked'");
    target.toolbarBackWeb = Utils.castView(view, R.id.toolbar_back_web, "field 'toolbarBackWeb'", LinearLayout.class);
    toolbarBackView = view;
    // Repeated clicks are dropped by the debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftBackWeb = null;
    target.toolbarBackWeb = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.webView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
