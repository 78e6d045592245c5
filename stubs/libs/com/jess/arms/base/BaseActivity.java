// Stand-in for MVPArms' BaseActivity: onCreate sets up the Dagger component, the EventBus, the layout of initView, ButterKnife and initData; onDestroy ends the presenter.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    private Unbinder mUnbinder;
    @Inject
    @Nullable
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        // Registers directly with the org.simple EventBus; MVPArms goes through its
        // EventBusManager, which uses greenrobot's EventBus when that is present and
        // AndroidEventBus otherwise.
        if (useEventBus()) EventBus.getDefault().register(this);
        // An exception thrown by initView reaches the caller here, whereas MVPArms' BaseActivity
        // catches it and only rethrows an InflateException.
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
        if (useEventBus()) EventBus.getDefault().unregister(this);
    }

    /** Builds the screen's Dagger component from the AppComponent and injects this activity. */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** The layout to show, or 0 when initView sets the content itself. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** Whether this activity receives org.simple EventBus events (its @Subscriber methods). */
    public boolean useEventBus() {
        return true;
    }

    /** Whether the fragments of this activity get the ConfigModules' fragment callbacks. */
    public boolean useFragment() {
        return true;
    }
}
