/*
 * Binds the views of an OrderSearchActivity layout to the activity's fields, and sends clicks on
 * the back icon, the classify bar and the search button to its OnClick method. The constructor
 * looks up each required view under the source view and throws if one is absent or of the wrong
 * type. It keeps the three clickable views so that unbind can detach their listeners. unbind nulls
 * every bound field and listener and then clears target, so a second call throws.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearableEditText;

public class OrderSearchActivity_ViewBinding<T extends OrderSearchActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold only the clickable views, kept so unbind can remove their listeners;
   * the other bound views need no reference here.
   */
  private View view2131296574;

  private View view2131296717;

  private View view2131297353;

  @UiThread
  public OrderSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this view; the message names both the field and
    // the click method, so a missing view can be traced to both bindings.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296574 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released on the main thread, so rapid repeated taps reach OnClick once. All three
    // clickable views share OnClick, which receives the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast, and throws if the view is missing or is not
    // of the given class.
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.ivClassify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_classify, "field 'llClassify' and method 'OnClick'");
    target.llClassify = Utils.castView(view, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // line is bound as a plain View, so no cast is checked for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.rNoContent = Utils.findRequiredViewAsType(source, R.id.r_no_content, "field 'rNoContent'", RelativeLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.flResult = Utils.findRequiredViewAsType(source, R.id.fl_result, "field 'flResult'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvClassify = null;
    target.ivClassify = null;
    target.llClassify = null;
    target.etSearch = null;
    target.layoutSearch = null;
    target.tvSearch = null;
    target.line = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.rNoContent = null;
    target.rvSearch = null;
    target.flResult = null;

    // Removing the listeners drops the anonymous listeners that hold target, so the views no
    // longer keep the activity reachable through them.
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;

    this.target = null;
  }
}
