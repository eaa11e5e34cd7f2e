/*
 * Supplies the group-phase option: each get pulls Resources from its provider and asks the module
 * to build the option, rejecting a null result.
 */
package com.jalnenix.fiba.screen.schedule

import android.content.res.Resources
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ScheduleScreenModule_ProvideGroupPhaseOptionFactory(val module: ScheduleScreenModule,
                                               val resProvider: Provider<Resources>
) : Factory<Any> {
  override fun get(): Any {
    val resources = resProvider.get()
    // Throws if the module method returned null.
    return Preconditions.checkNotNullFromProvides(module.provideGroupPhaseOption(resources))
  }
}
