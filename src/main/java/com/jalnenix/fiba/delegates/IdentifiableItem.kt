/*
 * Pairs any object with a Long id and reports that id as the stable id.
 */
package com.jalnenix.fiba.delegates

import com.jalnenix.ffcommon.base.provider.Identifiable

class IdentifiableItem(val item: Any, val id: Long) : Identifiable {

    override fun getStableId(): Long {
        return id
    }

    /**
     * Equality and hash both use item and id, so two wrappers with the same id but different items
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentifiableItem) return false

        if (item != other.item) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdentifiableItem(item=$item, id=$id)"
    }
}
