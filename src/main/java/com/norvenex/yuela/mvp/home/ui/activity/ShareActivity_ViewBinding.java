/*
 * Connects ShareActivity to its views: the constructor finds each required view by id and assigns
 * it to the matching activity field. Clicks on the back icon, both WeChat texts and both save
 * texts go to onViewClicked. Those five clickable views are also held here, so unbind can clear
 * their listeners after nulling the activity's fields. unbind works only once; a second call
 * throws.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.view.View;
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

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View viewIvBack;

  private View viewTvWx;

  private View viewTvWxFriends;

  private View viewTvSave;

  private View viewTvSaveImg;

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is fetched untyped first because the same view is needed both for the typed
    // field and for the stored listener reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener filters repeated clicks before forwarding them.
    // ShareActivity.onViewClicked then switches on the view's id, so all five listeners share one
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlTitle is required because initData passes it to ImmersionBar.setTitleBar.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    viewTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_friends, "field 'tvWxFriends' and method 'onViewClicked'");
    target.tvWxFriends = Utils.castView(view, R.id.tv_wx_friends, "field 'tvWxFriends'", TextView.class);
    viewTvWxFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_img, "field 'tvSaveImg' and method 'onViewClicked'");
    target.tvSaveImg = Utils.castView(view, R.id.tv_save_img, "field 'tvSaveImg'", TextView.class);
    viewTvSaveImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // clBtn and tvShareTip are bound without listeners; the show methods make them visible once
    // share data arrives.
    target.clBtn = Utils.findRequiredViewAsType(source, R.id.cl_btn, "field 'clBtn'", ConstraintLayout.class);
    target.tvShareTip = Utils.findRequiredViewAsType(source, R.id.tv_share_tip, "field 'tvShareTip'", TextView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A cleared target means unbind already ran. Failing here avoids calling setOnClickListener on
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.ivShare = null;
    target.tvWx = null;
    target.tvWxFriends = null;
    target.tvSave = null;
    target.tvSaveImg = null;
    target.clBtn = null;
    target.tvShareTip = null;
    target.tvTitleText = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity as target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvWxFriends.setOnClickListener(null);
    viewTvWxFriends = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvSaveImg.setOnClickListener(null);
    viewTvSaveImg = null;
  }
}
