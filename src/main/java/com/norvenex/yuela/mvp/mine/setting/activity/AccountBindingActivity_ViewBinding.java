/*
 * Binds AccountBindingActivity's phone text, bind-status text and arrow icon, and sends taps on
 * the phone and WeChat rows to its OnClick. Lookups throw at once when an id is missing or the
 * type differs, so the layout and the fields must agree. unbind clears the three fields, removes
 * both listeners and nulls the target; it can run only once, and the guard throws on a repeat.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class AccountBindingActivity_ViewBinding<T extends AccountBindingActivity> implements Unbinder {
  protected T target;

  private View rPhoneView;

  private View rWechatView;

  @UiThread
  public AccountBindingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'textViewPhone'", TextView.class);
    target.textViewBind = Utils.findRequiredViewAsType(source, R.id.tv_bind_text, "field 'textViewBind'", TextView.class);
    // The arrow field is bound from the id iv_02, so that id must stay in the layout for this
    // lookup to succeed.
    target.ivWxNext = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'ivWxNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r_phone, "method 'OnClick'");
    rPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_wechat, "method 'OnClick'");
    rWechatView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewPhone = null;
    target.textViewBind = null;
    target.ivWxNext = null;

    // Listeners are detached before the view references are dropped, so the rows can no longer
    // call into the activity.
    rPhoneView.setOnClickListener(null);
    rPhoneView = null;
    rWechatView.setOnClickListener(null);
    rWechatView = null;

    this.target = null;
  }
}
