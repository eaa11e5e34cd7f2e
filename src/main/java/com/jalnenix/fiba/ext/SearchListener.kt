package com.jalnenix.fiba.ext

/**
 * Receives the text of a search field each time it changes.
 */
interface SearchListener {
    fun onRequest(request: String)
}
