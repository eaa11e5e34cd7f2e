package com.jalnenix.fiba.admob

import com.google.android.gms.ads.formats.NativeAd
import rx.Observable

interface AdmobLoader {
    /**
     * Emits up to [count] ads once they are loaded.
     */
    fun loadAd(count: Int = 1): Observable<List<NativeAd>>

    /**
     * Emits once the first ads are ready.
     */
    fun prefetch(): Observable<Unit>
}
