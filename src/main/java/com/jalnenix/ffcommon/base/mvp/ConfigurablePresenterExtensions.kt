package com.jalnenix.ffcommon.base.mvp

import android.os.Parcelable

/**
 * Replaces the configuration with the one the update builds from it.
 */
fun <C : Parcelable> ConfigurablePresenter<C, *>.updateConfiguration(update: C.() -> C) {
    configuration = configuration.update()
}
