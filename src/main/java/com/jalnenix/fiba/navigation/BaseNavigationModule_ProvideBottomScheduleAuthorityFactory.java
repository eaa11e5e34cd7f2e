/*
 * Builds a new ScheduleScreenConfiguration with its no-argument constructor on every get() call,
 * so each consumer gets its own instance rather than a shared one; this matches the non-bottom
 * schedule factory exactly.
 */
package com.jalnenix.fiba.navigation;

import dagger.internal.Preconditions;
import com.jalnenix.fiba.screen.schedule.ScheduleScreenConfiguration;

import dagger.internal.Factory;

public final class BaseNavigationModule_ProvideBottomScheduleAuthorityFactory implements Factory {

    public final BaseNavigationModule module;
    public BaseNavigationModule_ProvideBottomScheduleAuthorityFactory(BaseNavigationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(new ScheduleScreenConfiguration());
    }
}
