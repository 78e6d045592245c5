/*
 * Connects ClassifyDetailFragment to its layout. The constructor finds each required view in
 * source, casts it and stores it in the fragment's @BindView fields. It also attaches debouncing
 * click listeners to the zh, price and sale buttons, and these forward to the fragment's onClick.
 * The three clicked views are kept here so unbind can remove their listeners. unbind nulls every
 * bound field and may run only once per binding.
 */
package com.norvenex.yuela.mvp.classify.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassifyDetailFragment_ViewBinding<T extends ClassifyDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views kept only so unbind can clear their listeners; in order they hold l_zh,
   * l_price and l_sale.
   */
  private View view2131296677;

  private View view2131296665;

  private View view2131296666;

  @UiThread
  public ClassifyDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the view is absent or of the
    // wrong type, so the layout must contain every id bound here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.l_zh, "field 'linearLayoutZh' and method 'onClick'");
    target.linearLayoutZh = Utils.castView(view, R.id.l_zh, "field 'linearLayoutZh'", LinearLayout.class);
    view2131296677 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap on a filter does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_price, "field 'linearLayoutPrice' and method 'onClick'");
    target.linearLayoutPrice = Utils.castView(view, R.id.l_price, "field 'linearLayoutPrice'", LinearLayout.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_sale, "field 'linearLayoutSale' and method 'onClick'");
    target.linearLayoutSale = Utils.castView(view, R.id.l_sale, "field 'linearLayoutSale'", LinearLayout.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewZh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'textViewZh'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'textViewPrice'", TextView.class);
    target.textViewSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'textViewSale'", TextView.class);
    // Bound as a plain View with no cast, unlike the typed fields above.
    target.noDataView = Utils.findRequiredView(source, R.id.layout_no_content, "field 'noDataView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.linearLayoutZh = null;
    target.linearLayoutPrice = null;
    target.linearLayoutSale = null;
    target.textViewZh = null;
    target.textViewPrice = null;
    target.textViewSale = null;
    target.noDataView = null;

    // Detaches the listeners so these views no longer call back into the fragment.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;

    this.target = null;
  }
}
