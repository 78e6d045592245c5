/*
 * Connects AdvertActivity's layout to its field and click handler. The constructor finds the
 * advert image and the skip text in the source view, stores the image in imageView and routes
 * clicks on both views to OnClick through debouncing listeners. unbind reverses all of this and
 * may run only once.
 */
package com.norvenex.yuela.mvp.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class AdvertActivity_ViewBinding<T extends AdvertActivity> implements Unbinder {
  protected T target;

  private View ivAdvertView;

  private View tvPassView;

  @UiThread
  public AdvertActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and its message names the field and the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_advert, "field 'imageView' and method 'OnClick'");
    target.imageView = Utils.castView(view, R.id.iv_advert, "field 'imageView'", ImageView.class);
    // The view is kept so unbind can remove its listener later; tvPassView is kept for the same
    // reason.
    ivAdvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "method 'OnClick'");
    tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;

    ivAdvertView.setOnClickListener(null);
    ivAdvertView = null;
    tvPassView.setOnClickListener(null);
    tvPassView = null;

    this.target = null;
  }
}
