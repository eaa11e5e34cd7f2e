package com.jalnenix.ffcommon.base.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalnenix.ffcommon.base.activity.di.ComponentHolder;
import com.jalnenix.ffcommon.base.mvp.Configurable;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.ScreenView;
import com.jalnenix.ffcommon.base.mvp.application.RootView;

/**
 * A fragment that is able to work with MVP presenter.
 *
 * @param <R> A root view holder type.
 * @param <C> A component type.
 * @param <P> A presenter type.
 */
public abstract class MvpFragment<R extends MvpFragment.ViewHolder, C, P extends MvpPresenter>
        extends Fragment implements ScreenView {

    public P screenPresenter;

    public R viewHolder;

    public Parcelable presenterConfiguration;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The holder is built before onViewReady so overrides can already use it.
        viewHolder = onCreateViewHolder(view);
        onViewReady();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is injected only in showContent, so it stays null if no component ever
        // became available.
        if (screenPresenter != null) {
            screenPresenter.detachView(this);
        }
        ((RootView) getActivity()).getApplicationPresenter().detachView(this);
        // Cleared so a later showContent skips bind once the view is gone.
        viewHolder = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saved state wins over arguments; both use the same key, so a configuration saved in
        // onSaveInstanceState replaces the one first passed in.
        if (savedInstanceState != null) {
            presenterConfiguration = savedInstanceState.getParcelable("CONFIGURATION_ARG");
        } else if (getArguments() != null) {
            presenterConfiguration = getArguments().getParcelable("CONFIGURATION_ARG");
        } else {
            presenterConfiguration = null;
        }

        // getComponent casts the activity to ComponentHolder, so this fails early with a readable
        // message instead of a ClassCastException later.
        if (!(getActivity() instanceof ComponentHolder)) {
            throw new RuntimeException("Fragment attached to the activity which doesn't implement " + ComponentHolder.class.getSimpleName());
        }

        // Without a component yet, the fragment registers with the application presenter instead;
        // showContent rechecks the component and does nothing until one exists.
        if (getComponent() != null) {
            showContent();
        } else {
            ((RootView) getActivity()).getApplicationPresenter().attachView(this);
        }
    }

    @Override
    public void showContent() {
        if (getComponent() != null) {
            inject();

            if (viewHolder != null) {
                viewHolder.bind();
            }

            if (screenPresenter != null) {
                screenPresenter.attachView(this);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only Configurable presenters refresh the value; otherwise the value read in
        // onActivityCreated, possibly null, is saved again.
        if (screenPresenter instanceof Configurable) {
            presenterConfiguration = ((Configurable) screenPresenter).getConfiguration();
        }
        outState.putParcelable("CONFIGURATION_ARG", presenterConfiguration);
    }

    /**
     * Override this method to perform injection with Dagger.
     * This method is called when the component is correctly set.
     */
    public abstract void inject();

    /**
     * Override this method to declare layout to inflate.
     * @return initial layout for the fragment.
     */
    @LayoutRes
    public abstract int getLayout();

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public C getComponent() {
        // Unchecked cast: a component of the wrong type fails only where the caller uses it as C.
        return (C) ((ComponentHolder) getActivity()).getComponent();
    }

    /**
     * Override this method to return an instance of root view holder for the fragment.
     * @param fragmentView initial fragment view.
     */
    public abstract R onCreateViewHolder(View fragmentView);

    /**
     * This method is called when fragment's view is created.
     * Override this method to perform an initial view setup.
     */
    public void onViewReady() {
    }

    /**
     * A holder for the first-level fragment's views.
     */
    @SuppressWarnings("WeakerAccess")
    public static class ViewHolder {

        public View fragmentView;

        public ViewHolder(View fragmentView) {
            this.fragmentView = fragmentView;
        }

        /**
         * Override this method to bind properties to the views.
         */
        public void bind() {
        }
    }
}
