/*
 * Produces the app's OkHttpClient. It takes a builder from the graph, forces TLS 1.2 support on
 * devices at or below API 21, then builds the client and passes it through DebugWrapper. The
 * builder is changed in place before build, and the wrapped result must still be an OkHttpClient.
 */
package com.jalnenix.fiba.application

import android.os.Build
import android.util.Log

import dagger.internal.Preconditions
import com.jalnenix.fiba.api.Tls12SocketFactory
import com.jalnenix.usga.utils.DebugWrapper

import dagger.internal.Factory

import java.util.ArrayList

import javax.inject.Provider
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

class FibaBaseApplicationModule_ProvideOkHttpClientFactory(
        @JvmField val module: FibaBaseApplicationModule,
        @JvmField val okHttpClientBuilderProvider: Provider<OkHttpClient.Builder>,
        @JvmField val debugWrapperProvider: Provider<DebugWrapper>
) : Factory<OkHttpClient> {

    override fun get(): OkHttpClient {
        val builder = okHttpClientBuilderProvider.get()
        val debugWrapper = debugWrapperProvider.get()
        // Old Android versions do not enable TLS 1.2 by default
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            try {
                val sslContext = SSLContext.getInstance("TLSv1.2")
                // Null arguments select the platform's default key managers, trust managers and
                // random source.
                sslContext.init(null, null, null)
                val socketFactory: SSLSocketFactory = sslContext.socketFactory
                builder.sslSocketFactory(Tls12SocketFactory(socketFactory))

                // OkHttp tries connection specs in list order: first modern ciphers limited to TLS
                // 1.2, then the wider COMPATIBLE_TLS set. CLEARTEXT keeps plain http URLs allowed.
                val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build()

                val specs = ArrayList<ConnectionSpec>()
                specs.add(cs)
                specs.add(ConnectionSpec.COMPATIBLE_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)

                builder.connectionSpecs(specs)

            } catch (exc: Exception) {
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc)
            }

        }
        // The cast throws ClassCastException if wrap returns a different type.
        val result = debugWrapper.wrap(builder.build(), null) as OkHttpClient
        Preconditions.checkNotNullFromProvides(result)
        return result
    }
}
