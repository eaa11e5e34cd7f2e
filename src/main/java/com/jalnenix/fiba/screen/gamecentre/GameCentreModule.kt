/*
 * Dagger module for the game centre activity. It passes the activity to BaseActivityModule, keeps
 * the screen's GameCenterConfiguration as a public field, and pulls in both navigation modules.
 * The view pager gets its tab adapter and a page listener together, and each page change goes to
 * GameCentrePresenter.onFilterSelected. GameCenterLoadingInteractor is handed out under several
 * interface types.
 */
package com.jalnenix.fiba.screen.gamecentre

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.NavigationModule
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFiltersPagerAdapter
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener
import dagger.Module
import dagger.Provides

/**
 * The game centre screen, its game (configuration and match id) and the one loading interactor
 * every tab reads the game from.
 */
@Module(includes = [BaseNavigationModule::class, NavigationModule::class])
class GameCentreModule(activity: AppCompatActivity, @JvmField val configuration: GameCenterConfiguration) : BaseActivityModule(activity) {

	/**
	 * Bound to the contract type, so the view depends only on the interface; the page listener
	 * below still takes the concrete presenter.
	 */
	@Provides
	fun provideScreenPresenter(presenter: GameCentrePresenter): GameCentreContract.Presenter = presenter

	@Provides
	fun provideRetryManager(retryManager: GameCentreRetryManager): GameCentreRetryManager = retryManager

	@Provides
	fun providePagerAdapter(adapter: GameCenterFiltersPagerAdapter): GameCenterFiltersPagerAdapter = adapter

	/**
	 * Each page the user turns to is reported to the presenter as its tab.
	 */
	@Provides
	fun provideOnPageListener(adapter: FragmentTabPagerAdapter<GameCenterFilter>, presenter: GameCentrePresenter): ViewPagerOnPageChangeListener<GameCenterFilter> =
		ViewPagerOnPageChangeListener(adapter, presenter::onFilterSelected)

	/**
	 * Each configure call sets the tab adapter first and only then adds the page listener.
	 */
	@Provides
	fun provideViewPagerConfiguration(adapter: FragmentTabPagerAdapter<GameCenterFilter>,
	                                  pageListener: ViewPagerOnPageChangeListener<GameCenterFilter>): ViewPagerConfiguration =
		ViewPagerConfiguration { viewPager ->
			viewPager.adapter = adapter
			viewPager.addOnPageChangeListener(pageListener)
		}

	@Provides
	fun provideGameInfoLoadingInteractor(interactor: GameCenterLoadingInteractor): GameCenterLoadingInteractor = interactor

	@Provides
	fun provideMediaInteractor(interactor: GameCenterLoadingInteractor): GameCenterLoadingInteractor = interactor

	@Provides
	fun providePlayInteractor(interactor: GameCenterLoadingInteractor): GameCenterLoadingInteractor = interactor

	/**
	 * The same loading interactor also serves as the social tab's interactor.
	 */
	@Provides
	fun provideSocialInteractor(interactor: GameCenterLoadingInteractor): SocialContract.SocialInteractor = interactor

	/**
	 * Unlike the bindings above, this one wraps the interactor in a new GameCentreVideoInteractor
	 * each time it is provided, since the method carries no scope.
	 */
	@Provides
	fun provideVideoInteractor(interactor: GameCenterLoadingInteractor): GameCentreVideoInteractor = GameCentreVideoInteractor(interactor)
}
