// Stand-in for MVPArms' BaseFragment: sets up the Dagger component and EventBus in onCreate, the view of initView with ButterKnife, initData once the activity is created.
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    protected Context mContext;
    private Unbinder mUnbinder;
    @Inject
    @Nullable
    protected P mPresenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireActivity()));
        // Always the org.simple EventBus here; MVPArms' EventBusManager picks greenrobot's
        // EventBus when it is on the classpath.
        if (useEventBus()) EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * The views stay bound until the fragment itself goes (as MVPArms does): a fragment whose view
     * a ViewPager dropped is still registered on the EventBus and may still be handed events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            try {
                mUnbinder.unbind();
            } catch (IllegalStateException e) {
                // already unbound
            }
        }
        mUnbinder = null;
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
        if (useEventBus()) EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /** Builds the screen's Dagger component from the AppComponent and injects this fragment. */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** Hands this fragment data from outside; does nothing unless overridden. */
    public void setData(@Nullable Object data) {
    }

    /** Whether this fragment receives org.simple EventBus events (its @Subscriber methods). */
    public boolean useEventBus() {
        return true;
    }
}
