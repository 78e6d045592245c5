/*
 * Looks up each view NoteTypeFragment uses in its inflated layout, stores it in the fragment's
 * fields, and clears those fields again on unbind. The constructor needs a source view whose
 * layout already holds every id, because every lookup is required. unbind works once per binding
 * and must come after the constructor.
 */
package com.norvenex.yuela.mvp.note.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds NoteTypeFragment's views (its @BindView fields) from fragment_notetype.
 */
public class NoteTypeFragment_ViewBinding implements Unbinder {
  private NoteTypeFragment target;

  @UiThread
  public NoteTypeFragment_ViewBinding(NoteTypeFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted field name only labels that error. Lookups go by id, not by field name: rlvList
    // comes from rvl_list and rlvNotAttention from rvl_not_attention.
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rvl_list, "field 'rlvList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rlvNotAttention = Utils.findRequiredViewAsType(source, R.id.rvl_not_attention, "field 'rlvNotAttention'", RecyclerView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvAllAttention = Utils.findRequiredViewAsType(source, R.id.tv_all_attention, "field 'tvAllAttention'", TextView.class);
    target.srlAttention = Utils.findRequiredViewAsType(source, R.id.srl_attention, "field 'srlAttention'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvAddNote = Utils.findRequiredViewAsType(source, R.id.tv_add_note, "field 'tvAddNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteTypeFragment target = this.target;
    // A null target means unbind has already run, so a second call fails at once instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields nulled, the fragment no longer holds its old views, and any later use of
    // them raises a NullPointerException instead of touching a stale view.
    target.rlvList = null;
    target.smartRefresh = null;
    target.rlvNotAttention = null;
    target.tvRefresh = null;
    target.tvAllAttention = null;
    target.srlAttention = null;
    target.llEmpty = null;
    target.ivImg = null;
    target.tvText = null;
    target.tvDescribe = null;
    target.tvAddNote = null;
  }
}
