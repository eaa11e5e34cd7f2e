/*
 * Feeds the latest-screen list through delegates and gives each item an id chosen by its position
 * or type.
 */
package com.jalnenix.fiba.screen.latest

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable

import java.util.HashSet

internal class LatestAdapter : ListDelegateAdapter<Any>() {

    init {
        // Stable ids must be switched on before any observer registers, so this is done in init.
        setHasStableIds(true)
    }

    // Fixed ids for the hero, countdown and grouped items; Identifiable items use their own id
    override fun getItemId(position: Int): Long {
        // Order matters: position 0 wins over the item's type, and Identifiable is tested before
        // List.
        return when {
            position == 0 -> -2131362140L
            items[position] is TipOffCountdown -> -2131362137L
            items[position] is HashSet<*> -> -2131362150L
            items[position] is Identifiable -> (items[position] as Identifiable).stableId
            items[position] is List<*> -> -2131362150L
            else -> items[position].hashCode().toLong()
        }
    }

}
