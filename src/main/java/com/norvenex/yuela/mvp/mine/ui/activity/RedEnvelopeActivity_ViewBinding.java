/*
 * Binds RedEnvelopeActivity's layout to its fields and sends clicks on four views to its
 * onViewClicked. The constructor looks up every view by id. For the back button, recipient row,
 * send button and records link it also keeps the view in its own field and sets a listener. unbind
 * later clears the activity's fields and removes those four listeners. Construction happens on the
 * UI thread once the layout is set, and unbind may run only once.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class RedEnvelopeActivity_ViewBinding implements Unbinder {
  private RedEnvelopeActivity target;

  /**
   * The four clickable views are kept here as well as in the activity, so unbind can still reach
   * them to remove listeners after clearing the activity's fields.
   */
  private View ivBackView;

  private View rlUserView;

  private View tvSenRedView;

  private View tvRedRecodingView;

  @UiThread
  public RedEnvelopeActivity_ViewBinding(final RedEnvelopeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is split into findRequiredView and castView so one view can both fill the field
    // and get a listener. Either step throws, naming the field and method, if the id is missing or
    // the class is wrong.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives before a previous one has been
    // handled. It then forwards the clicked view to onViewClicked, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are not clickable get only a typed lookup and no listener.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvRedGoldTip = Utils.findRequiredViewAsType(source, R.id.tv_red_gold_tip, "field 'tvRedGoldTip'", TextView.class);
    target.tvRedUserTip = Utils.findRequiredViewAsType(source, R.id.tv_red_user_tip, "field 'tvRedUserTip'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", EditText.class);
    target.tvGoldY = Utils.findRequiredViewAsType(source, R.id.tv_gold_y, "field 'tvGoldY'", TextView.class);
    target.ivShImg = Utils.findRequiredViewAsType(source, R.id.iv_sh_img, "field 'ivShImg'", ImageView.class);
    target.tvShUser = Utils.findRequiredViewAsType(source, R.id.tv_sh_user, "field 'tvShUser'", TextView.class);
    target.tvShPhone = Utils.findRequiredViewAsType(source, R.id.tv_sh_phone, "field 'tvShPhone'", TextView.class);
    target.ivTypeImg = Utils.findRequiredViewAsType(source, R.id.iv_type_img, "field 'ivTypeImg'", ImageView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.tvSelectTip = Utils.findRequiredViewAsType(source, R.id.tv_select_tip, "field 'tvSelectTip'", TextView.class);
    target.ivRow = Utils.findRequiredViewAsType(source, R.id.iv_row, "field 'ivRow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onViewClicked'");
    target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sen_red, "field 'tvSenRed' and method 'onViewClicked'");
    target.tvSenRed = Utils.castView(view, R.id.tv_sen_red, "field 'tvSenRed'", TextView.class);
    tvSenRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red_recoding, "field 'tvRedRecoding' and method 'onViewClicked'");
    target.tvRedRecoding = Utils.castView(view, R.id.tv_red_recoding, "field 'tvRedRecoding'", TextView.class);
    tvRedRecodingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnvelopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target on the first call makes a second unbind throw at the check above.
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.tvRedGoldTip = null;
    target.tvRedUserTip = null;
    target.tvGold = null;
    target.tvGoldY = null;
    target.ivShImg = null;
    target.tvShUser = null;
    target.tvShPhone = null;
    target.ivTypeImg = null;
    target.rlUserInfo = null;
    target.tvSelectTip = null;
    target.ivRow = null;
    target.rlUser = null;
    target.clContent = null;
    target.tvSenRed = null;
    target.tvRedRecoding = null;

    // Listeners are removed before the references are dropped; otherwise each listener would keep
    // the activity reachable through its captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    tvSenRedView.setOnClickListener(null);
    tvSenRedView = null;
    tvRedRecodingView.setOnClickListener(null);
    tvRedRecodingView = null;
  }
}
