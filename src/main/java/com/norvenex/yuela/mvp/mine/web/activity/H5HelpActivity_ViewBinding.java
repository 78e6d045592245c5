/*
 * Connects the help screen's three support buttons to H5HelpActivity.OnClick on top of the base
 * web-view binding, and releases them again in unbind.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseWebWiewActivity_ViewBinding;

public class H5HelpActivity_ViewBinding<T extends H5HelpActivity> extends BaseWebWiewActivity_ViewBinding<T> {
    private View lineKf;
    private View callKf;
    private View lineKfNew;

    @UiThread
    public H5HelpActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredView fails with an error naming the OnClick method if the layout lacks this
        // id; the debouncing listener drops taps that come too quickly after an accepted one.
        lineKf = Utils.findRequiredView(source, R.id.l_line_kf, "method 'OnClick'");
        lineKf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        callKf = Utils.findRequiredView(source, R.id.l_call_kf, "method 'OnClick'");
        callKf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        lineKfNew = Utils.findRequiredView(source, R.id.l_line_kf_new, "method 'OnClick'");
        lineKfNew.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The base binding is released first, then each listener and view reference is cleared so
        // the views no longer point back at the activity.
        super.unbind();
        lineKf.setOnClickListener(null);
        lineKf = null;
        callKf.setOnClickListener(null);
        callKf = null;
        lineKfNew.setOnClickListener(null);
        lineKfNew = null;
    }
}
