package com.jalnenix.fiba.api

/**
 * A language the feeds are asked in, by its ISO 639-1 code.
 */
enum class Language(val code: String) {
    ENGLISH("en")
}
