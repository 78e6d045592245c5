/*
 * Binds NoteFragment's views by id and routes clicks on the search and add-note icons to its
 * onViewClicked. The two clickable views are also kept in fields of this class so that unbind can
 * remove their listeners after nulling the fragment's fields. A second unbind throws because
 * target is already null.
 */
package com.norvenex.yuela.mvp.note.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.NoScrollViewPager;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field has been cleared.
   */
  private View viewIvSearch;

  private View viewIvAddNote;

  @UiThread
  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the type check are separate steps because the found view also receives a
    // listener; both steps throw with the quoted description if the id is missing or the type is
    // wrong.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    // The debouncing listener sits in front of onViewClicked, which also runs its own
    // MyUtils.isDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddNote, "field 'ivAddNote' and method 'onViewClicked'");
    target.ivAddNote = Utils.castView(view, R.id.ivAddNote, "field 'ivAddNote'", ImageView.class);
    viewIvAddNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.typeTab = Utils.findRequiredViewAsType(source, R.id.typeTab, "field 'typeTab'", XTabLayout.class);
    target.vpTypeFragment = Utils.findRequiredViewAsType(source, R.id.vpTypeFragment, "field 'vpTypeFragment'", NoScrollViewPager.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.ivAddNote = null;
    target.typeTab = null;
    target.vpTypeFragment = null;
    target.llTop = null;

    // Clearing the listeners drops the anonymous listeners that hold the fragment, so the views no
    // longer reference it after unbind.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvAddNote.setOnClickListener(null);
    viewIvAddNote = null;
  }
}
