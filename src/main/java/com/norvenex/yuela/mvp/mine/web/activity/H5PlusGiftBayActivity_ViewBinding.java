/*
 * Generated view binding for `H5PlusGiftBayActivity` that binds the required `web_view` as a
 * `WebView` after the base binding, and sets that field back to null when unbound.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseWebWiewActivity_ViewBinding;

public class H5PlusGiftBayActivity_ViewBinding<T extends H5PlusGiftBayActivity> extends BaseWebWiewActivity_ViewBinding<T> {
  @UiThread
  public H5PlusGiftBayActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.webView = null;
  }
}
