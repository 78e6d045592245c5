/*
 * Gives the SKU dialogs one lifecycle. onCreateView inflates, binds and then runs initView, so
 * initView may use the bound fields. onStart reshapes the window each time the dialog starts.
 * onDestroyView releases the bindings, so bound fields must not be used after it.
 */
package com.norvenex.yuela.widget.sku;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the SKU dialogs: shows the layout of {@link #getLayoutResId()} at the bottom of the
 * screen, full width, binds its views (ButterKnife) and then calls {@link #initView()}.
 * {@link #mContext} is the context the dialog was built with, else the one it is attached to.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context mContext;

    private Unbinder unbinder;

    /** The dialog's layout. */
    protected abstract int getLayoutResId();

    /** Called once the views are bound. */
    protected abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context a subclass set before attaching is kept; otherwise the attached one is used.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view in the dialog
        // itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog when the fragment is not shown as one, so there is no window to
        // adjust.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            // Only width, height and gravity change; the window's other attributes stay as they
            // are.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY is skipped, and the field is cleared so a second destroy does not unbind
        // again.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }
}
