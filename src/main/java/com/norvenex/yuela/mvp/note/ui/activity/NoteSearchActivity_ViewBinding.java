/*
 * Binds NoteSearchActivity's view fields to the views inside source and sends clicks on the back
 * icon, message text and delete icon to its onViewClicked(View). The constructor looks up each
 * view by id, casts it to the field's type and assigns it to the activity. It keeps the three
 * clickable views so unbind can take their listeners off later. unbind nulls every bound field,
 * can run only once, and needs the constructor to have finished first.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoteSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind treats null as "already cleared".
   */
  private NoteSearchActivity target;

  /**
   * These view fields keep the clickable views so unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View viewIvBack;

  private View viewTvMessage;

  private View viewIvDelete;

  @UiThread
  public NoteSearchActivity_ViewBinding(final NoteSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from source, and
    // castView fails when the view is not an ImageView; every lookup below follows the same rule.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The back, message and delete clicks all go to the one onViewClicked(View), so that method
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    viewTvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that get no click handling are found and cast in one step.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.lSearch = Utils.findRequiredViewAsType(source, R.id.lSearch, "field 'lSearch'", LinearLayout.class);
    target.typeTab = Utils.findRequiredViewAsType(source, R.id.type_tab, "field 'typeTab'", XTabLayout.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flHistoryTag = Utils.findRequiredViewAsType(source, R.id.fl_history_tag, "field 'flHistoryTag'", FrameLayout.class);
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tag_history, "field 'tagHistory'", TagFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteSearchActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvMessage = null;
    target.etSearch = null;
    target.lSearch = null;
    target.typeTab = null;
    target.rlvList = null;
    target.smartRefresh = null;
    target.ivDelete = null;
    target.flHistoryTag = null;
    target.tagHistory = null;
    target.llHistory = null;
    target.llList = null;

    // Listeners come off through the saved views, because the activity's fields were already
    // nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
