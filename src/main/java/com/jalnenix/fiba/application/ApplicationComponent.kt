/*
 * The singleton root graph, built from FibaApplicationModule and ApiModule; it exposes the logging
 * tree and HTTP client and creates the bootstrap and per-activity presenter subcomponents from the
 * modules passed in.
 */
package com.jalnenix.fiba.application

import com.jalnenix.ffcommon.api.ApiModule
import com.jalnenix.fiba.bootstrap.BootstrapComponent
import com.jalnenix.fiba.bootstrap.BootstrapModule
import dagger.Component
import javax.inject.Singleton
import okhttp3.OkHttpClient
import timber.log.Timber

@Singleton
@Component(modules = [FibaApplicationModule::class, ApiModule::class])
interface ApplicationComponent {

    fun getTimberTree(): Timber.Tree

    fun getOkHttpClient(): OkHttpClient

    fun getBootstrapComponent(module: BootstrapModule): BootstrapComponent

    fun with(module: AppPresenterModule): AppPresenterComponent
}
