package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.navigation.base.UriNavigationManager
import dagger.Module
import dagger.Provides

/**
 * The side drawer's and the bottom bar's presenters of a screen, with no item selected yet.
 */
@Module
class NavigationModule {

    @Provides
    fun provideNavigationPresenter(navigationManager: UriNavigationManager): FibaNavigationPresenter =
        FibaNavigationPresenter(navigationManager = navigationManager)

    @Provides
    fun provideBottomNavigationPresenter(navigationManager: UriNavigationManager): BottomNavigationPresenter =
        BottomNavigationPresenter(navigationManager = navigationManager)
}
