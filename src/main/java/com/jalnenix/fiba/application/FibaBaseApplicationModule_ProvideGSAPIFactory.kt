/*
 * Supplies the Gigya GSAPI object through Dagger's Factory, switching off its progress-on-request
 * option before handing the object out.
 */
package com.jalnenix.fiba.application

import com.gigya.socialize.android.GSAPI
import dagger.internal.Preconditions

import dagger.internal.Factory

class FibaBaseApplicationModule_ProvideGSAPIFactory(
        @JvmField val module: FibaBaseApplicationModule
) : Factory<GSAPI> {

    override fun get(): GSAPI {
        val gsapi: GSAPI = GSAPI.getInstance()
        // This is a static field, so the assignment is global and is repeated on every get call.
        GSAPI.OPTION_SHOW_PROGRESS_ON_REQUEST = false
        Preconditions.checkNotNullFromProvides(gsapi)
        return gsapi
    }
}
