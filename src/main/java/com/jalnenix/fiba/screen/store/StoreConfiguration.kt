package com.jalnenix.fiba.screen.store

import android.net.Uri

import androidx.core.net.toUri
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

import io.swagger.client.model.Bootstrap

import java.util.Locale

/**
 * Both lookups run on every read of uri. With no entry for lang or English, reading uri throws
 * NullPointerException.
 */
class StoreConfiguration(
    private val bootstrap: Bootstrap,
    private val lang: String
) : FibaConfiguration {

    // Falls back to the English store URL when none is set for the current language.
    override val uri: Uri
        get() = bootstrap.store[lang]?.toUri()
            ?: bootstrap.store[Locale.ENGLISH.getLanguage()]?.toUri()
            ?: throw NullPointerException("Store URL.")
    override val authority: String
        get() = "launcher"
}
