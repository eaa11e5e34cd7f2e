/*
 * Starts a screen in two stages. onCreate shows the root layout and attaches to the application
 * presenter, whose readiness leads to showContent. showContent builds this class's component from
 * the builder App returns, injects it, sets the content layout and attaches the screen presenter.
 * The component's argument comes from saved state, the start intent or the intent's data Uri, and
 * a Configurable presenter's configuration is saved back under the same key.
 */
package com.jalnenix.ffcommon.base.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder;
import com.jalnenix.ffcommon.base.activity.di.ComponentHolder;
import com.jalnenix.ffcommon.base.application.App;
import com.jalnenix.ffcommon.base.mvp.Configurable;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter;
import com.jalnenix.ffcommon.base.mvp.application.RootView;

import javax.inject.Inject;

/**
 * An activity that shows its root layout until the application presenter is ready, then builds
 * its component, shows its content layout and attaches its presenter.
 *
 * @param <C> A component type.
 * @param <P> A presenter type.
 */
public abstract class MvpActivity<C, P extends MvpPresenter> extends AppCompatActivity
        implements RootView, ComponentHolder {

    public static final String CONFIGURATION_ARG = "CONFIGURATION_ARG";

    @Inject
    public ApplicationPresenter applicationPresenter;

    @Inject
    public P screenPresenter;

    /**
     * Null until showContent runs; once it is set, later calls to showContent return early.
     */
    public C component;

    private Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        setContentView(getRootLayout());
        getApplicationPresenter().attachView(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showContent() {
        if (component != null) {
            return;
        }
        // App throws IllegalStateException unless a builder is registered for this exact subclass.
        ActivityComponentBuilder builder = ((App) getApplication()).getActivityComponentBuilder(getClass());
        component = createScreenComponent(builder, getScreenArguments());
        // Must come before attachView, because this injection sets screenPresenter.
        inject(component);
        setContentView(getContentLayout());
        // Runs after setContentView, so bindViews finds the views of the content layout and not
        // those of the root layout.
        bindViews();
        screenPresenter.attachView(this);
    }

    /**
     * The saved configuration, else the one the screen was started with, else its link.
     */
    private Parcelable getScreenArguments() {
        // Saved state comes first, so a recreated screen resumes with its last saved
        // configuration; when neither extra is present, the data Uri is passed, and it may be
        // null.
        if (savedState != null && savedState.containsKey(CONFIGURATION_ARG)) {
            return savedState.getParcelable(CONFIGURATION_ARG);
        }
        if (getIntent().hasExtra(CONFIGURATION_ARG)) {
            return getIntent().getParcelableExtra(CONFIGURATION_ARG);
        }
        return getIntent().getData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before showContent, screenPresenter is null, so instanceof is false and nothing is
        // saved.
        if (screenPresenter instanceof Configurable) {
            outState.putParcelable(CONFIGURATION_ARG, ((Configurable) screenPresenter).getConfiguration());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onDestroy() {
        super.onDestroy();
        // Both may still be null if the screen is destroyed before injection.
        if (screenPresenter != null) {
            screenPresenter.detachView(this);
        }
        if (applicationPresenter != null) {
            applicationPresenter.detachView(this);
        }
    }

    @Override
    public ApplicationPresenter getApplicationPresenter() {
        return applicationPresenter;
    }

    @Override
    public C getComponent() {
        return component;
    }

    /**
     * The layout shown while the application gets ready.
     */
    @LayoutRes
    public int getRootLayout() {
        // Defaults to the content layout, so that layout is set twice: once while waiting and
        // again in showContent.
        return getContentLayout();
    }

    @LayoutRes
    public abstract int getContentLayout();

    public abstract C createScreenComponent(ActivityComponentBuilder componentBuilder, Parcelable screenArguments);

    public abstract void inject(C component);

    /**
     * Called once the content layout is set.
     */
    public void bindViews() {
    }
}
