/*
 * Binds FeedBackActivity's views from its inflated layout. The constructor looks up each id,
 * checks the view's type and stores it in the matching field, throwing if a required view is
 * missing or of another type. It also routes taps on tv_submit to onViewClicked. unbind reverses
 * all of this and may be called only once.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.flowlayout.TagFlowLayout;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View viewSubmit;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tagQuestion = Utils.findRequiredViewAsType(source, R.id.tag_question, "field 'tagQuestion'", TagFlowLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivEt = Utils.findRequiredViewAsType(source, R.id.iv_et, "field 'ivEt'", ImageView.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    target.rlvQuestionImg = Utils.findRequiredViewAsType(source, R.id.rlv_question_img, "field 'rlvQuestionImg'", RecyclerView.class);
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
    // tv_submit is looked up once as a plain View, both to cast into tvSubmit and to receive the
    // listener. The description string names the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvNeedNo = Utils.findRequiredViewAsType(source, R.id.tv_need_no, "field 'tvNeedNo'", TextView.class);
    target.etNeedNo = Utils.findRequiredViewAsType(source, R.id.et_need_no, "field 'etNeedNo'", ClearEditText.class);
    target.llNeedNo = Utils.findRequiredViewAsType(source, R.id.ll_need_no, "field 'llNeedNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tagQuestion = null;
    target.tvNum = null;
    target.ivEt = null;
    target.etInputContent = null;
    target.rlvQuestionImg = null;
    target.tvKf = null;
    target.tvSubmit = null;
    target.tvNeedNo = null;
    target.etNeedNo = null;
    target.llNeedNo = null;

    // Removes the listener so the view no longer refers back to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
