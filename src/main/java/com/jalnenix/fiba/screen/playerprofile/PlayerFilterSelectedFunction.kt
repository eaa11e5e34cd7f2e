/*
 * Wraps a PlayerProfilePresenter as a one-argument function on PlayerFilter, so its
 * onFilterSelected can be passed wherever a (PlayerFilter) -> Unit is expected.
 */
package com.jalnenix.fiba.screen.playerprofile

import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PlayerProfilePresenter.onFilterSelected
class PlayerFilterSelectedFunction(
    presenter: PlayerProfilePresenter
) : FunctionReferenceImpl(1, presenter, PlayerProfilePresenter::class.java, "onFilterSelected", "onFilterSelected(Lcom/jalnenix/fiba/screen/playerprofile/playerfilter/PlayerFilter;)V", 0),
    (PlayerFilter) -> Unit {

    /**
     * The receiver cast holds because the constructor always binds a PlayerProfilePresenter as the
     * receiver.
     */
    override fun invoke(filter: PlayerFilter) {
        (receiver as PlayerProfilePresenter).onFilterSelected(filter)
    }
}
