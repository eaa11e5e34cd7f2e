package com.jalnenix.ffcommon.base.mvp;

import android.os.Parcelable;

/**
 * A presenter whose configuration is saved with the screen's state.
 */
public interface Configurable {

    Parcelable getConfiguration();
}
