/*
 * Orders values by casting both to String and comparing them in natural order.
 */
package com.jalnenix.fiba.api

import java.util.Comparator

class StringComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(a as String, b as String)
}
