/*
 * Dagger module for the brackets list, open for subclassing. Each row delegate is contributed with
 * @IntoSet under its own type and sends its callbacks to the brackets presenter. The injected
 * delegates manager goes into a BracketsListAdapter. The list configuration installs that adapter
 * with a layout manager and a divider. Brackets data loads through the standings interactor.
 */
package com.jalnenix.fiba.screen.brackets

import android.content.res.Resources

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.delegates.fixture.FixtureDelegateLive
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePost
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePre
import com.jalnenix.fiba.screen.groupphase.DropDownSpinnerDelegate
import com.jalnenix.fiba.screen.standings.StandingsContract

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * The brackets list: the round selector, the games of the round, the qualified teams and the ad.
 */
@Module
open class BaseBracketsModule {

    /**
     * The delegates manager is assigned through the property after the adapter is constructed.
     */
    @Provides
    fun provideListAdapter(delegatesManager: AdapterDelegatesManager): ListDelegateAdapter<Any> =
        BracketsListAdapter().apply { this.delegatesManager = delegatesManager }

    @Provides
    fun provideListConfiguration(lm: RecyclerView.LayoutManager, adapter: ListDelegateAdapter<Any>,
                                 divider: RecyclerView.ItemDecoration): RecyclerViewConfiguration =
        RecyclerViewConfiguration { recyclerView ->
            recyclerView.layoutManager = lm
            recyclerView.adapter = adapter
            // addItemDecoration appends, so applying this configuration twice to the same
            // RecyclerView draws the divider twice.
            recyclerView.addItemDecoration(divider)
        }

    /**
     * Brackets load through the standings loading interactor, exposed here as the brackets
     * contract type.
     */
    @Provides
    fun provideLoadingInteractor(interactor: StandingsContract.StandingsDataLoadingInteractor): BracketsContract.BracketsLoadingInteractor =
        interactor

    /**
     * The phase selector reports the chosen phase to presenter.onPhaseSelected.
     */
    @Provides
    @IntoSet
    fun providePhaseSpinnerDelegate(presenter: BracketsContract.Presenter): DropDownSpinnerDelegate =
        DropDownSpinnerDelegate(presenter::onPhaseSelected)

    /**
     * The liveIndicator colour is resolved once, with no theme (null), when the delegate is
     * created.
     */
    @Provides
    @IntoSet
    fun provideSingleLiveGameDelegate(presenter: BracketsContract.Presenter, res: Resources): FixtureDelegateLive =
        FixtureDelegateLive(presenter::onGameClicked, ResourcesCompat.getColor(res, R.color.liveIndicator, null), R.layout.delegate_fixture_live)

    /**
     * Finished, live and upcoming game rows all send taps to presenter.onGameClicked, each with
     * its own layout.
     */
    @Provides
    @IntoSet
    fun provideSinglePostGameDelegate(presenter: BracketsContract.Presenter): FixtureDelegatePost =
        FixtureDelegatePost(presenter::onGameClicked, R.layout.delegate_fixture_post)

    @Provides
    @IntoSet
    fun provideSinglePreGameDelegate(presenter: BracketsContract.Presenter): FixtureDelegatePre =
        FixtureDelegatePre(presenter::onGameClicked, R.layout.delegate_fixture_pre)

    /**
     * The qualified team row takes no callbacks or resources.
     */
    @Provides
    @IntoSet
    fun provideQualifiedDelegate(): QualifiedTeamDelegate = QualifiedTeamDelegate()

    /**
     * Binds the concrete BracketsPresenter as the contract presenter that the delegates above
     * receive.
     */
    @Provides
    fun provideViewPresenter(presenter: BracketsPresenter): BracketsContract.Presenter = presenter
}
