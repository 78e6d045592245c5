/*
 * Binds the activity's toolbar, image and two text views from its layout and forwards clicks on
 * the save and copy views to its OnClick method. The constructor looks up each required view by
 * id, and the quoted strings name the field in the error raised when a view is missing or has the
 * wrong type. unbind undoes all of this and may run only once per binding.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

public class WeChatOfficialActivity_ViewBinding<T extends WeChatOfficialActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept so unbind can detach their click listeners.
   */
  private View tvSaveView;

  private View tvCopyView;

  @UiThread
  public WeChatOfficialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    View view;
    // The view is looked up once, then cast for the field and also used for the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'OnClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener drops rapid repeated clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'OnClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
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
    // target is nulled at the end of unbind, so a second call throws here instead of failing
    // part-way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.iv = null;
    target.tvSave = null;
    target.tvCopy = null;

    // Removing the listeners keeps the views from holding the activity after unbinding.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;

    this.target = null;
  }
}
