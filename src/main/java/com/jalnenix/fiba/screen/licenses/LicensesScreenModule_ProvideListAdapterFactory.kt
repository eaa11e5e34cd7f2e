/*
 * Supplies the licenses list adapter. Each get call pulls resources and the screen presenter from
 * their providers and passes both to the module; checkNotNullFromProvides rejects a null result.
 */
package com.jalnenix.fiba.screen.licenses

import android.content.res.Resources

import com.jalnenix.ffcommon.base.adapter.LicensesAdapter

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class LicensesScreenModule_ProvideListAdapterFactory(
    private val module: LicensesScreenModule,
    private val resourcesProvider: Provider<Resources>,
    private val screenPresenterProvider: Provider<LicensesScreenContract.Presenter>
) : Factory<LicensesAdapter> {
    override fun get(): LicensesAdapter = Preconditions.checkNotNullFromProvides(
        module.provideListAdapter(
            resourcesProvider.get(),
            screenPresenterProvider.get()
        )
    )
}
