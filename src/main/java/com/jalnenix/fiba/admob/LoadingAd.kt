/*
 * Pairs an AdmobLoader with a caller-chosen id that serves as its stable id.
 */
package com.jalnenix.fiba.admob

import com.jalnenix.ffcommon.base.provider.Identifiable

data class LoadingAd(val loader: AdmobLoader, val id: Long) : Identifiable  {

	override fun getStableId(): Long {
		return id
	}
}
