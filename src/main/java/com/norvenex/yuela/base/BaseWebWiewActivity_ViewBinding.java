/*
 * Finds the two views by id when the screen binds and clears them on unbind; each binding can be
 * unbound only once.
 */
package com.norvenex.yuela.base;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

/**
 * ButterKnife binding of {@link BaseWebWiewActivity}: its title bar and WebView; the screens' own
 * bindings extend it.
 */
public class BaseWebWiewActivity_ViewBinding<T extends BaseWebWiewActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BaseWebWiewActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout without top_toolbar or web_view fails as soon as it is bound.
        target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind clears target, so any later call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topToolbar = null;
        target.webView = null;
    }
}
