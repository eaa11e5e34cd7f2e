package com.jalnenix.ffcommon.base.mvp;

import android.os.Parcelable;

/**
 * A presenter that keeps its screen's configuration, so the screen can save it with its state.
 *
 * @param <C> A configuration type.
 * @param <V> A view type.
 */
public abstract class ConfigurablePresenter<C extends Parcelable, V> extends BasePresenter<V> implements Configurable {

    private C configuration;

    public ConfigurablePresenter(C configuration) {
        this.configuration = configuration;
    }

    @Override
    public C getConfiguration() {
        return configuration;
    }

    /**
     * Replaces the configuration; the new one is what the screen saves from then on.
     */
    public void setConfiguration(C configuration) {
        this.configuration = configuration;
    }
}
