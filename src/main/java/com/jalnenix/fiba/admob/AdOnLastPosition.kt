package com.jalnenix.fiba.admob

import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.NativeContentAd

/**
 * A copy of this list with the first of the loaded ads as its last row; the list itself when no
 * content ad was loaded.
 */
fun List<Any>.insertAdOnLastPosition(ads: List<NativeAd>): List<Any> =
    (ads.firstOrNull() as? NativeContentAd)?.let { this + IdentifiableAd(it) } ?: this
