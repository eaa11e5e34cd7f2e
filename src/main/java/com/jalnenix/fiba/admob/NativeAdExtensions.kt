package com.jalnenix.fiba.admob

import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.NativeContentAd

/**
 * The list row of this ad. Only content ads are shown, so null for any other ad and for null.
 */
fun NativeAd?.toIdentifiable(): IdentifiableAd? = (this as? NativeContentAd)?.let { IdentifiableAd(it) }

/**
 * The items with an ad row before every [period] of them while ads last, from item 0 on the
 * first page and from item [period] on the others (see insertPeriodically).
 */
fun insertAdPeriodically(items: List<Any>, ads: List<NativeAd>, period: Int, firstPage: Boolean): List<Any> =
    items.insertPeriodically(ads.mapNotNull { it.toIdentifiable() }, period, firstPage)
