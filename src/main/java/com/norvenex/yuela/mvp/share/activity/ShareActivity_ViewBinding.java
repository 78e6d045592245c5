/*
 * Binds ShareActivity's views from the inflated layout. It stores the share image in
 * imageViewShare and attaches click listeners that send the back icon to onClick and the save,
 * WeChat and Moments icons to OnClick. The clicked views are kept in fields so that unbind can
 * detach their listeners and drop every reference.
 */
package com.norvenex.yuela.mvp.share.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  protected T target;

  private View view2131296574;

  private View view2131296627;

  private View view2131296639;

  private View view2131296624;

  @UiThread
  public ShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the layout lacks the id, so every bound id must exist in
    // activity_share.
    target.imageViewShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'imageViewShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296574 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap does not start two shares or downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'OnClick'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'OnClick'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pyq, "method 'OnClick'");
    view2131296624 = view;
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
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewShare = null;

    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;

    this.target = null;
  }
}
