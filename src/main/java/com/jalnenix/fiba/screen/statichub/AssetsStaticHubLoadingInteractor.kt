/*
 * Reads a static hub page from the app's assets and emits it once: the language and hub name pick
 * the JSON file, Moshi parses its text into a StaticHub, and any failure goes to the subscriber as
 * an error.
 */
package com.jalnenix.fiba.screen.statichub

import android.content.Context

import com.squareup.moshi.Moshi

import io.swagger.client.model.StaticHub

import okio.Buffer
import okio.Okio

import rx.Single

class AssetsStaticHubLoadingInteractor(val context: Context, val moshi: Moshi, val lang: String) : StaticHubContract.LoadingInteractor {
    override fun load(hubName: String): Single<StaticHub> = Single.create<StaticHub> { sub ->
        try {
            // For lang "en" and hubName "about" this opens
            // staticpages/feed/static-hub.en.about.json; a missing file throws and ends in
            // onError.
            val source = Okio.source(context.assets.open("staticpages/feed/static-hub.$lang.$hubName.json"))
            val buffer = Buffer()
            val adapter = moshi.adapter(StaticHub::class.java)
            buffer.writeAll(source)
            sub.onSuccess(adapter.fromJson(buffer.readUtf8()))
            source.close()
            buffer.clear()
        } catch (e: Exception) {
            sub.onError(e)
        }
    }
}
