/*
 * Connects a SearchActivity to its layout by giving each bound field the view with the matching id
 * from the root. Three views (back, message and delete) send their clicks to the activity's
 * onViewClicked. Those clickable views are also kept in private fields, so unbind can remove their
 * listeners after clearing every bound field on the activity. Construction must happen on the UI
 * thread, and unbind works only once; a second call throws.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  private SearchActivity target;

  private View ivBackView;

  private View tvMessageView;

  private View ivDeleteView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Any id missing from source makes this required lookup throw, so the layout must contain
    // every view listed here.
    view = Utils.findRequiredView(source, 2131231186, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, 2131231186, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener captures the final target parameter, which is why unbind must detach them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232381, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, 2131232381, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are found and cast in one step; a view of a different class fails the
    // cast with an exception that names the field.
    target.etSearch = Utils.findRequiredViewAsType(source, 2131231062, "field 'etSearch'", ClearEditText.class);
    target.lSearch = Utils.findRequiredViewAsType(source, 2131231336, "field 'lSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131231206, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, 2131231206, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flText = Utils.findRequiredViewAsType(source, 2131231100, "field 'flText'", FlowLayout.class);
    target.clSearchTip = Utils.findRequiredViewAsType(source, 2131230945, "field 'clSearchTip'", ConstraintLayout.class);
    target.rlvList = Utils.findRequiredViewAsType(source, 2131231919, "field 'rlvList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, 2131232007, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvHotTip = Utils.findRequiredViewAsType(source, 2131232331, "field 'tvHotTip'", TextView.class);
    target.flTextHot = Utils.findRequiredViewAsType(source, 2131231101, "field 'flTextHot'", FlowLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, 2131231424, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against a second unbind, because this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvMessage = null;
    target.etSearch = null;
    target.lSearch = null;
    target.ivDelete = null;
    target.flText = null;
    target.clSearchTip = null;
    target.rlvList = null;
    target.smartRefresh = null;
    target.tvHotTip = null;
    target.flTextHot = null;
    target.linearLayout = null;

    // Listeners can still be removed after the fields are nulled, because the raw views are held
    // separately in this class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
