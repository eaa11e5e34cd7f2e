package com.jalnenix.ffcommon.base.activity.di;

/**
 * Builds a screen's component; each screen's builder adds the setter of its own module.
 */
public interface ActivityComponentBuilder {

    Object build();
}
