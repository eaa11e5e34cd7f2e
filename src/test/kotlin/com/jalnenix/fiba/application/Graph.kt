package com.jalnenix.fiba.application

import com.jalnenix.fiba.bootstrap.BootstrapApi
import com.jalnenix.fiba.storage.settings.UserSettings

/**
 * The app's graph for the tests of other packages (its bindings are visible in this package only).
 */
fun FibaApp.loadBootstrap() = initBootstrapComponent((applicationComponent as DaggerApplicationComponent)
    .provideServerRetrofitProvider.get().create(BootstrapApi::class.java).getBootstrap().toBlocking().value())

val FibaApp.userSettings: UserSettings get() = (bootstrapComponent as DaggerBootstrapComponent).userSettingsProvider.get()
