package com.jalnenix.ffcommon.base.activity.di;

/**
 * Gives fragments the component of their activity.
 */
public interface ComponentHolder {

    Object getComponent();
}
