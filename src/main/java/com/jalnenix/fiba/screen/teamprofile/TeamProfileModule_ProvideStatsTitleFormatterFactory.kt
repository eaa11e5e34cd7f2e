package com.jalnenix.fiba.screen.teamprofile

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class TeamProfileModule_ProvideStatsTitleFormatterFactory(val module: TeamProfileModule,
                                                          val formatterProvider: Provider<TeamStatsTitleFormatter>
) : Factory<TeamStatsTitleFormatter>
{
    override fun get(): TeamStatsTitleFormatter
    {
        // Whether the same formatter comes back across calls depends on formatterProvider; this factory
        // stores nothing.
        val formatter = module.provideStatsTitleFormatter(formatterProvider.get())
        Preconditions.checkNotNullFromProvides(formatter)
        return formatter
    }
}
