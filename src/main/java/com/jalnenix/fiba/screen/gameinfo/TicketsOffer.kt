/*
 * Carries the team names and a target Uri for a tickets item, and every instance has the same
 * constant stable id.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.net.Uri
import com.jalnenix.ffcommon.base.provider.Identifiable

data class TicketsOffer(
        val homeTeam: String?,
        val awayTeam: String?,
        val targetUri: Uri
) : Identifiable {

    override fun getStableId(): Long = 2131362078L
}
