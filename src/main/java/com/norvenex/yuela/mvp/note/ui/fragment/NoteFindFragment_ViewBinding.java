/*
 * Looks up each view that NoteFindFragment needs from the inflated source by id and stores it in
 * the fragment's fields, and unbind later clears those fields. The fields are only valid after the
 * constructor has run, and unbind may run only once, because a second call finds target already
 * null and throws.
 */
package com.norvenex.yuela.mvp.note.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.NoScrollViewPager;

public class NoteFindFragment_ViewBinding implements Unbinder {
  private NoteFindFragment target;

  @UiThread
  public NoteFindFragment_ViewBinding(NoteFindFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception quoting the given description if the id is absent
    // from source or the view is not of the stated class, so a layout mismatch fails here rather
    // than on first use.
    target.findTypeTab = Utils.findRequiredViewAsType(source, R.id.find_type_tab, "field 'findTypeTab'", XTabLayout.class);
    target.vpFindType = Utils.findRequiredViewAsType(source, R.id.vp_find_type, "field 'vpFindType'", NoScrollViewPager.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvAddNote = Utils.findRequiredViewAsType(source, R.id.tv_add_note, "field 'tvAddNote'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteFindFragment target = this.target;
    // Reading target and then nulling it makes this check the guard against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findTypeTab = null;
    target.vpFindType = null;
    target.ivImg = null;
    target.tvText = null;
    target.tvDescribe = null;
    target.tvAddNote = null;
    target.llEmpty = null;
  }
}
