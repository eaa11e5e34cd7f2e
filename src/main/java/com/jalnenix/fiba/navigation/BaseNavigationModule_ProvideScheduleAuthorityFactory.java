/*
 * Builds a new ScheduleScreenConfiguration with its no-argument constructor on every get() call,
 * the same as the bottom schedule factory, so the two bindings never share one instance.
 */
package com.jalnenix.fiba.navigation;

import dagger.internal.Preconditions;
import com.jalnenix.fiba.screen.schedule.ScheduleScreenConfiguration;

import dagger.internal.Factory;

public final class BaseNavigationModule_ProvideScheduleAuthorityFactory implements Factory {

    public final BaseNavigationModule module;
    public BaseNavigationModule_ProvideScheduleAuthorityFactory(BaseNavigationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(new ScheduleScreenConfiguration());
    }
}
