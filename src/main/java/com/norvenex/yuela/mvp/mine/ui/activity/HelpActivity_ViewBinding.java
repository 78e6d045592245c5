/*
 * Binds HelpActivity's toolbar views, WebView and customer-service rows by id under the given
 * root. A missing view or wrong type makes Butter Knife's Utils throw. l_line_kf and l_call_kf
 * both get debounced listeners that call onViewClicked(View), which tells them apart by id. l_kf
 * is bound with no listener. unbind clears all fields and both listeners and may run only once.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * Stored so unbind can detach this row's listener after the activity field is nulled.
   */
  private View viewLLineKf;

  private View viewLCallKf;

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Lookup and cast are split so the raw View can be stored and given the shared listener.
    view = Utils.findRequiredView(source, R.id.l_line_kf, "field 'lLineKf' and method 'onViewClicked'");
    target.lLineKf = Utils.castView(view, R.id.l_line_kf, "field 'lLineKf'", LinearLayout.class);
    viewLLineKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Shares onViewClicked with l_line_kf; the passed view's id decides the branch.
    view = Utils.findRequiredView(source, R.id.l_call_kf, "field 'lCallKf' and method 'onViewClicked'");
    target.lCallKf = Utils.castView(view, R.id.l_call_kf, "field 'lCallKf'", LinearLayout.class);
    viewLCallKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lKf = Utils.findRequiredViewAsType(source, R.id.l_kf, "field 'lKf'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // Throws on a second unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.tvToolbarRight = null;
    target.webView = null;
    target.lLineKf = null;
    target.lCallKf = null;
    target.lKf = null;

    // Both listeners capture the activity, so they are removed before the stored views are
    // released.
    viewLLineKf.setOnClickListener(null);
    viewLLineKf = null;
    viewLCallKf.setOnClickListener(null);
    viewLCallKf = null;
  }
}
