/*
 * Declares a base URL and an ads switch as read-only settings.
 */
package com.jalnenix.fiba.debug

interface DebuggableSettings {
    val baseUrl: String
    val adsEnabled: Boolean
}
