package com.jalnenix.fiba.admob

/**
 * A copy of this list with the next of [items] before every [period] entries, while items last:
 * before entries period, 2 * period, ..., and before entry 0 as well when [fromStart]. With
 * period 10, 24 entries and fromStart, items go before entries 0, 10 and 20.
 */
fun <T> List<T>.insertPeriodically(items: List<T>, period: Int, fromStart: Boolean): List<T> {
    val insertions = items.iterator()
    val result = ArrayList<T>(size + items.size)
    forEachIndexed { index, entry ->
        if (index % period == 0 && (index > 0 || fromStart) && insertions.hasNext()) result += insertions.next()
        result += entry
    }
    return result
}
