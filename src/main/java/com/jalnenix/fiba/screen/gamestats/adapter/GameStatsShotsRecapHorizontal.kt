/*
 * Shot-recap bar row model; the stable id is the title's hash, so equal titles share an id.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import com.jalnenix.ffcommon.base.provider.Identifiable

data class GameStatsShotsRecapHorizontal(
    val title: String,
    val leftValue: Float?,
    val rightValue: Float?
) : Identifiable {

    override fun getStableId() = title.hashCode().toLong()

}
