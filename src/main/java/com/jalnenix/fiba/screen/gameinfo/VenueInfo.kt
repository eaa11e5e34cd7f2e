/*
 * Holds one venue row: a label resource, its text and a divider flag. The itemId supplied by the
 * caller serves as its stable id.
 */
package com.jalnenix.fiba.screen.gameinfo

import androidx.annotation.StringRes
import com.jalnenix.ffcommon.base.provider.Identifiable

data class VenueInfo(
    @StringRes val labelId: Int,
    val value: String,
    val showDivider: Boolean,
    val itemId: Int
) : Identifiable {

    override fun getStableId(): Long = itemId.toLong()
}
