/*
 * Binds the confirm-inviter layout's views to ConFirmInviterActivity fields and sends clicks on
 * tv_login and tv_wrong to its onViewClicked; unbind undoes both. The two view fields keep the
 * clickable views so unbind can detach their listeners after it clears the activity's fields.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class ConFirmInviterActivity_ViewBinding implements Unbinder {
  private ConFirmInviterActivity target;

  private View view2131232363;

  private View view2131232619;

  @UiThread
  public ConFirmInviterActivity_ViewBinding(final ConFirmInviterActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131232363 = view;
    // The debouncing listener filters rapid repeat taps and passes the clicked view on, and
    // onViewClicked switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wrong, "field 'tvWrong' and method 'onViewClicked'");
    target.tvWrong = Utils.castView(view, R.id.tv_wrong, "field 'tvWrong'", TextView.class);
    view2131232619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConFirmInviterActivity target = this.target;
    // A second call to unbind fails at once, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tvLogin = null;
    target.tvWrong = null;
    target.tvUserName = null;
    target.ivUserHead = null;

    // The listeners are removed as well, since each anonymous listener refers to target and would
    // otherwise keep the activity reachable from its views.
    view2131232363.setOnClickListener(null);
    view2131232363 = null;
    view2131232619.setOnClickListener(null);
    view2131232619 = null;
  }
}
