package com.jalnenix.fiba.application;

import com.jalnenix.usga.utils.DebugWrapper;

/**
 * The release wrapper: every object is returned as it is.
 */
public final class ReleaseDebugWrapper implements DebugWrapper {

    @Override
    public Object wrap(Object obj, Object extra) {
        return obj;
    }
}
