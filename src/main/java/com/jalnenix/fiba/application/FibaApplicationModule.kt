/*
 * Supplies this build's application bindings on top of the base module. These are a pass-through
 * debug wrapper, the default settings, a Crashlytics Timber tree at Log.INFO and one Retrofit
 * whose base URL comes from the settings. The bootstrap and server-check APIs are created from
 * that Retrofit, and the singleton application presenter takes the bootstrap API.
 */
package com.jalnenix.fiba.application

import android.util.Log
import com.jalnenix.common.connectivity.network.advanced.RetryManager
import com.jalnenix.ffcommon.analytics.CrashlyticsTree
import com.jalnenix.fiba.bootstrap.BootstrapApi
import com.jalnenix.fiba.bootstrap.CheckServerConnectionApi
import com.jalnenix.fiba.debug.DebuggableSettings
import com.jalnenix.usga.utils.DebugWrapper
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

@Module
class FibaApplicationModule(application: FibaApp) : FibaBaseApplicationModule(application) {

    @Provides
    fun provideDebugWrapper(): DebugWrapper = ReleaseDebugWrapper()

    @Provides
    fun provideDebuggableSetting(): DebuggableSettings = DefaultDebuggableSettings()

    @Provides
    @Singleton
    fun provideTimberTree(): Timber.Tree = CrashlyticsTree(Log.INFO)

    /**
     * Singleton, so settings.baseUrl is read once, when the first Retrofit is made. The RxJava
     * adapter lets API methods return Single and Completable, and Moshi parses the bodies.
     */
    @Provides
    @Singleton
    fun provideServerRetrofit(client: OkHttpClient, moshi: Moshi, settings: DebuggableSettings): Retrofit =
        Retrofit.Builder()
            .baseUrl(settings.baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    @Provides
    fun provideCheckServerConnectionApi(retrofit: Retrofit): CheckServerConnectionApi =
        retrofit.create(CheckServerConnectionApi::class.java)

    @Provides
    fun provideBootstrapApi(retrofit: Retrofit): BootstrapApi = retrofit.create(BootstrapApi::class.java)

    /**
     * Singleton, so every screen attaches to the same presenter and shares its loading state.
     */
    @Provides
    @Singleton
    fun provideApplicationPresenter(app: FibaApp, api: BootstrapApi, retryManager: RetryManager): FibaApplicationPresenter =
        FibaApplicationPresenter(app, api, retryManager)
}
