/*
 * Lifecycle order: attach stores the activity and context, onCreateView inflates the layout, and
 * onViewCreated binds the views and runs the status bar and initEventAndData. onDestroyView
 * unbinds, so bound fields are null until the next view is created.
 */
package com.norvenex.yuela.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The older version's fragment base without a presenter: inflates {@link #getLayoutId()}, binds the
 * views (ButterKnife), then runs {@link #initImmersionBar()} and {@link #initEventAndData()}.
 */
public abstract class SimpleFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    protected View mView;
    protected Activity mActivity;
    public Context mContext;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both fields stay set after the fragment detaches; nothing here clears them.
        mActivity = getActivity();
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params on the layout's root element are
        // ignored.
        mView = inflater.inflate(getLayoutId(), null);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initImmersionBar();
        initEventAndData();
    }

    /** Status-bar set-up of the fragment; the fragments with a title bar override it. */
    protected void initImmersionBar() {
    }

    @Override
    public void onDestroyView() {
        // Parent first, then unbind; a new view gets bound again in its own onViewCreated.
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
