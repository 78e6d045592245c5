/*
 * Binds NoteSearchRecordingActivity's view fields to the views inside source and sends clicks on
 * the back icon, search box and delete icon to its onViewClicked(View). The constructor finds each
 * required view by id, casts it to the field's type and keeps the three clickable views. unbind
 * then nulls the activity's fields and detaches those listeners, and it can run only once per
 * binding.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.flowlayout.TagFlowLayout;

public class NoteSearchRecordingActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound flag: it stays set until unbind, and null afterwards means the bindings
   * are already cleared.
   */
  private NoteSearchRecordingActivity target;

  private View viewIvBack;

  private View viewIvDelete;

  private View viewEtSearch;

  @UiThread
  public NoteSearchRecordingActivity_ViewBinding(final NoteSearchRecordingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvMessage is bound without a listener; only back, search box and delete clicks reach
    // onViewClicked.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The search box needs a listener because the activity makes it non-focusable and opens the
    // search screen when it is tapped.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lSearch = Utils.findRequiredViewAsType(source, R.id.lSearch, "field 'lSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If any of these ids is missing, findRequiredViewAsType throws, so the layout must contain
    // all of these views.
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tag_history, "field 'tagHistory'", TagFlowLayout.class);
    target.tagHot = Utils.findRequiredViewAsType(source, R.id.tag_hot, "field 'tagHot'", TagFlowLayout.class);
    target.flHistoryTag = Utils.findRequiredViewAsType(source, R.id.fl_history_tag, "field 'flHistoryTag'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteSearchRecordingActivity target = this.target;
    // Clearing the bindings a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvMessage = null;
    target.etSearch = null;
    target.lSearch = null;
    target.ivDelete = null;
    target.tagHistory = null;
    target.tagHot = null;
    target.flHistoryTag = null;

    // Listeners are cleared through the saved view references, because the activity's fields are
    // already null at this point.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
