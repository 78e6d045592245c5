/*
 * Binds the eleven view fields of NoteCompliantActivity by id and sends clicks on the type label
 * and the submit button to onViewClicked through debouncing listeners. unbind nulls the fields and
 * detaches both listeners, and it can run only once before it throws.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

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

public class NoteCompliantActivity_ViewBinding implements Unbinder {
  private NoteCompliantActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View selectTypeView;

  private View submitView;

  @UiThread
  public NoteCompliantActivity_ViewBinding(final NoteCompliantActivity target, View source) {
    this.target = target;

    // Reused for the two views that get both a field and a click handler.
    View view;
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Finding the view before casting lets an error name both the field and the click method that
    // need it.
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
    target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    selectTypeView = view;
    // ButterKnife's debouncing listener drops a repeated click until the previous one has been
    // handled, then passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivEt = Utils.findRequiredViewAsType(source, R.id.iv_et, "field 'ivEt'", ImageView.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    target.rlvQuestionImg = Utils.findRequiredViewAsType(source, R.id.rlv_question_img, "field 'rlvQuestionImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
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
    NoteCompliantActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tvSelectType = null;
    target.tvNum = null;
    target.ivEt = null;
    target.etInputContent = null;
    target.rlvQuestionImg = null;
    target.tvSubmit = null;

    // Removing the listeners ends the views' references to these anonymous listeners, which hold
    // the activity.
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
