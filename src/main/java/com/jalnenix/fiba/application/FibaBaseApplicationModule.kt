package com.jalnenix.fiba.application

import com.jalnenix.fiba.bootstrap.CheckServerConnectionApi
import dagger.Module
import rx.Completable

/**
 * The application-wide bindings; their factories build each object themselves.
 */
@Module
open class FibaBaseApplicationModule(val application: FibaApp) {

    companion object {
        /**
         * The network service's server check.
         */
        @JvmStatic
        fun checkServerConnection(api: CheckServerConnectionApi): Completable = api.ping()
    }
}
