/*
 * Connects OrderManagementActivity's annotated view fields and click handler to views in a given
 * view tree, and later disconnects them. The constructor looks up each view by id and casts it to
 * the field's type. For the three clickable views it installs a debounced listener that forwards
 * to target.OnClick, and it keeps those views in private fields. unbind must follow construction
 * and may run only once: it nulls the target's fields, removes the three listeners and drops the
 * target.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class OrderManagementActivity_ViewBinding<T extends OrderManagementActivity> implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Views that received click listeners, kept so unbind can remove the listeners; each is null
     * after unbind.
     */
    private View view2131296597;
    private View view2131296717;
    private View view2131296628;

    @UiThread
    public OrderManagementActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
        // Found once as a plain View and then cast, so the same object serves as both the field
        // and the click source.
        view = Utils.findRequiredView(source, R.id.iv_goback, "field 'ivBack' and method 'OnClick'");
        target.ivBack = Utils.castView(view, R.id.iv_goback, "field 'ivBack'", ImageView.class);
        view2131296597 = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable step posted to the
        // main thread runs, then calls OnClick with the clicked view so its switch can branch on
        // the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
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
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'OnClick'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view2131296628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        // No cast here, because the field is declared as a plain View.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails fast instead of dereferencing the view fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topToolbar = null;
        target.ivBack = null;
        target.tvClassify = null;
        target.ivClassify = null;
        target.llClassify = null;
        target.ivSearch = null;
        target.llToolbar = null;
        target.line = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.llTab = null;

        // Removing the listeners breaks the reference from each view to the activity that the
        // anonymous listeners hold through target.
        view2131296597.setOnClickListener(null);
        view2131296597 = null;
        view2131296717.setOnClickListener(null);
        view2131296717 = null;
        view2131296628.setOnClickListener(null);
        view2131296628 = null;

        this.target = null;
    }
}
