package com.jalnenix.fiba.screen.teams

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class TeamsScreenModule(activity: AppCompatActivity) : BaseTeamsScreenModule(activity) {

    /**
     * A team row: the star toggles the favourite, the row opens the team.
     */
    @Provides
    @IntoSet
    fun provideTeamDelegate(presenter: TeamsScreenContract.Presenter, formatter: SimpleTeamNameFormatter): RecyclerViewAdapterDelegate<*, *> =
        ClubTeamAdapterDelegate(presenter::onFavoriteClicked, presenter::onTeamClicked, formatter)
}
