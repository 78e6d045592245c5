/*
 * Attaches LoginActivity's nine view fields from the login layout and sends clicks on six of them
 * to onViewClicked: the two WeChat entries, phone login, the tips text and both agreement links.
 * Each clickable view is also kept in a field of its own, so unbind can remove its listener after
 * clearing the activity's view references.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The six view fields below each hold one clickable view, assigned in the constructor in this
   * order: btn_wechat, ll_wechat, btn_phone_login, tv_tips, tv_rule, tv_sever_rule.
   */
  private View view2131230879;

  private View view2131231488;

  private View view2131230877;

  private View view2131232573;

  private View view2131232497;

  private View view2131232520;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup; findRequiredView and castView check presence and
    // type separately, and each error names the field and the method.
    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onViewClicked'");
    target.btnWechat = Utils.castView(view, R.id.btn_wechat, "field 'btnWechat'", TextView.class);
    view2131230879 = view;
    // Every listener passes the clicked view on so onViewClicked can switch on its id, and the
    // debouncing base class filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    view2131231488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_login, "field 'btnPhoneLogin' and method 'onViewClicked'");
    target.btnPhoneLogin = Utils.castView(view, R.id.btn_phone_login, "field 'btnPhoneLogin'", TextView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onViewClicked'");
    target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view2131232573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view2131232497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sever_rule, "field 'tvSeverRule' and method 'onViewClicked'");
    target.tvSeverRule = Utils.castView(view, R.id.tv_sever_rule, "field 'tvSeverRule'", TextView.class);
    view2131232520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cbOk and llOk get no listener here; the checkbox listener is set in LoginActivity.initData.
    target.cbOk = Utils.findRequiredViewAsType(source, R.id.cb_ok, "field 'cbOk'", CheckBox.class);
    target.llOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, jumpCbOk's null check on llOk skips the shake animation.
    target.ivLogo = null;
    target.btnWechat = null;
    target.llWechat = null;
    target.btnPhoneLogin = null;
    target.tvTips = null;
    target.tvRule = null;
    target.tvSeverRule = null;
    target.cbOk = null;
    target.llOk = null;

    // Each of the six listeners refers to target, so removing them stops the views from keeping
    // the activity reachable.
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131231488.setOnClickListener(null);
    view2131231488 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131232573.setOnClickListener(null);
    view2131232573 = null;
    view2131232497.setOnClickListener(null);
    view2131232497 = null;
    view2131232520.setOnClickListener(null);
    view2131232520 = null;
  }
}
