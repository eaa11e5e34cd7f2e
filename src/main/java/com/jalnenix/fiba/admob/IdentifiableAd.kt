/*
 * Wraps a possibly null content ad; its stable id is the negated data-class hash, so equal ads
 * share an id.
 */
package com.jalnenix.fiba.admob

import com.google.android.gms.ads.formats.NativeContentAd
import com.jalnenix.ffcommon.base.provider.Identifiable

data class IdentifiableAd(val ad: NativeContentAd?) : Identifiable {

	override fun getStableId(): Long {
		return -hashCode().toLong()
	}
}
