package com.jalnenix.fiba.screen.players

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class PlayersScreenModule(activity: AppCompatActivity) : BasePlayersScreenModule(activity) {

    /**
     * A player row: the row opens the player, the star toggles the favourite.
     */
    @Provides
    @IntoSet
    fun providePlayerDelegate(presenter: PlayersScreenContract.Presenter): RecyclerViewAdapterDelegate<*, *> =
        ClubPlayerDelegate(presenter::onPlayerClicked, presenter::onFavoriteClicked)
}
