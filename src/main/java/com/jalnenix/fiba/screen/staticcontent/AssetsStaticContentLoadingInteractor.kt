package com.jalnenix.fiba.screen.staticcontent

import android.content.Context
import com.squareup.moshi.Moshi
import io.swagger.client.model.StaticContent
import okio.Okio
import rx.Single

/**
 * Reads static pages bundled in assets, keyed by language and content id.
 */
class AssetsStaticContentLoadingInteractor(
    private val context: Context,
    private val moshi: Moshi,
    private val lang: String
) : StaticContentContract.LoadingInteractor {

    override fun load(contentId: String): Single<StaticContent> {
        return Single.create {
            try {
                // The path joins lang and contentId, e.g. "en" and "rules" open
                // staticpages/feed/static-content.en.rules.json.
                // use closes the file before a failure reaches the catch below.
                Okio.buffer(Okio.source(context.assets.open("staticpages/feed/static-content.$lang.$contentId.json"))).use { source ->
                    moshi.adapter(StaticContent::class.java)
                        .fromJson(source.readUtf8())
                        .let { content ->
                            it.onSuccess(content)
                        }
                }
            } catch (error: Exception) {
                // Missing files and parse failures reach the subscriber as errors.
                it.onError(error)
            }
        }
    }
}
