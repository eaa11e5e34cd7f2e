/*
 * Gives Dagger four ad loaders, told apart by @Named qualifiers, each a PrefetchAdmobLoader for
 * its own ad unit path that also reads the debuggable settings. With @BootstrapScope each loader
 * is built once per bootstrap component and shared by every injection of that name.
 */
package com.jalnenix.fiba.admob

import android.content.Context
import com.jalnenix.fiba.bootstrap.BootstrapScope
import com.jalnenix.fiba.debug.DebuggableSettings
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * One ad loader per placement, each prefetching its first ad.
 */
@Module
class AdmobModule {

    @Provides
    @BootstrapScope
    @Named(GENERAL)
    fun provideGeneralAdLoader(context: Context, settings: DebuggableSettings): AdmobLoader =
        PrefetchAdmobLoader(context, GENERAL_UNIT, debuggableSettings = settings)

    @Provides
    @BootstrapScope
    @Named(CONTENT)
    fun provideContentAdLoader(context: Context, settings: DebuggableSettings): AdmobLoader =
        PrefetchAdmobLoader(context, CONTENT_UNIT, debuggableSettings = settings)

    @Provides
    @BootstrapScope
    @Named(STATS)
    fun provideStatsLoader(context: Context, settings: DebuggableSettings): AdmobLoader =
        PrefetchAdmobLoader(context, STATS_UNIT, debuggableSettings = settings)

    @Provides
    @BootstrapScope
    @Named(GAMES)
    fun provideGamesLoader(context: Context, settings: DebuggableSettings): AdmobLoader =
        PrefetchAdmobLoader(context, GAMES_UNIT, debuggableSettings = settings)

    companion object {
        const val GENERAL = "general"
        const val CONTENT = "content"
        const val STATS = "stats"
        const val GAMES = "games"

        const val GENERAL_UNIT = "fiba-wwc/native/general"
        const val CONTENT_UNIT = "fiba-wwc/native/content"
        const val STATS_UNIT = "fiba-wwc/native/stats"
        const val GAMES_UNIT = "fiba-wwc/native/games"
    }
}
