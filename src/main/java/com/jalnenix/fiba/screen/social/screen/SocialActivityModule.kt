/*
 * Supplies the social screen's interactor and presenter to the activity's dependency graph. The
 * presenter is wrapped in an object that forwards both SocialContract.Presenter and
 * BackNavigationListener calls to PagingSocialPresenter and overrides only attachView.
 */
package com.jalnenix.fiba.screen.social.screen

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.screen.social.base.SocialContract
import dagger.Module
import dagger.Provides

@Module
class SocialActivityModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    /**
     * Binds the concrete SocialScreenInteractor to the interface the presenters depend on.
     */
    @Provides
    fun provideInteractor(socialScreenInteractor: SocialScreenInteractor): SocialContract.SocialInteractor = socialScreenInteractor

    // Tracks the screen view on attach; everything else goes to the paging presenter
    @Provides
    fun provideSocialScreenPresenter(
        presenter: PagingSocialPresenter,
        analyticsTracker: FibaAnalyticsTracker
    ): SocialContract.Presenter = object : SocialContract.Presenter by presenter, BackNavigationListener by presenter {

        // The paging presenter gets the view first, and the screen view event is sent after that.
        override fun attachView(view: SocialContract.View) {
            presenter.attachView(view)
            analyticsTracker.sendScreenView("Social")
        }
    }
}
