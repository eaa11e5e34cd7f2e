/*
 * Names two native ad kinds, CONTENT and INSTALL, as enum constants.
 */
package com.jalnenix.fiba.admob

enum class AdmobNativeAdType {
	CONTENT, INSTALL
}
