/*
 * Generated view binding for the gift-share page. It binds the WebView and the share button,
 * routing button clicks to the activity's `OnClick`. The button view is kept in a field so that
 * `unbind` can detach its listener before dropping all references.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseWebWiewActivity_ViewBinding;

public class H5PlusGiftShareActivity_ViewBinding<T extends H5PlusGiftShareActivity> extends BaseWebWiewActivity_ViewBinding<T> {
  /**
   * Holds the share button only so that `unbind` can remove the click listener attached in the
   * constructor.
   */
  private View view2131296365;

  @UiThread
  public H5PlusGiftShareActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'OnClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", TextView.class);
    view2131296365 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before forwarding to
    // `target.OnClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.webView = null;
    target.btnShare = null;

    // The listener is cleared first, because the listener holds a reference to the activity, and
    // then the field is nulled.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
