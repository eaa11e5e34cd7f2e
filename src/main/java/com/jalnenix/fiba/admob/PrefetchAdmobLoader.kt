/*
 * Keeps a local queue of prefetched native ads from one AdLoader and hands them to callers through
 * Rx observables. Only one ad request is in flight at a time. Each loaded ad goes either to the
 * oldest waiting requester or into the prefetch buffer. Callers that ask for more ads than are
 * buffered are recorded as AdRequesters. They receive their batch through a shared PublishSubject,
 * filtered by requester identity. After failAttempts consecutive load failures, every waiting
 * requester gets whatever is buffered, possibly fewer ads than it asked for or none.
 */
package com.jalnenix.fiba.admob

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.NativeAdOptions
import com.jalnenix.fiba.admob.AdmobNativeAdType.CONTENT
import com.jalnenix.fiba.admob.AdmobNativeAdType.INSTALL
import com.jalnenix.fiba.debug.DebuggableSettings
import java.util.UUID
import rx.Observable
import rx.subjects.PublishSubject
import timber.log.Timber

class PrefetchAdmobLoader @JvmOverloads constructor(context: Context,
                                                    unitId: String,
                                                    adTypes: Set<AdmobNativeAdType> = AdmobNativeAdType.values().toSet(),
                                                    initialPrefetchCount: Int = 1,
                                                    private val testDevices: List<String> = emptyList(),
                                                    private val failAttempts: Int = 3,
                                                    private val debuggableSettings: DebuggableSettings? = null) :
        AdmobLoader {

    private val adTypes: Set<AdmobNativeAdType>
    /**
     * Target buffer size; loadAd raises it to the largest count requested, and nothing lowers it.
     */
    private var prefetchCount: Int

    private val requestSubject = PublishSubject.create<Pair<AdRequester, List<NativeAd>>>()
    private val prefetchCompleteSubject = PublishSubject.create<Unit>()
    /**
     * Guards fetch so that a second loadAd on the AdLoader is not started while one is pending.
     */
    private var fetchingInProgress: Boolean = false
    private val prefetchedAds = ArrayList<NativeAd>()

    private val adLoader: AdLoader?
    private val requesterList = ArrayList<AdRequester>()
    private var failCount = 0

    /**
     * With no DebuggableSettings, ads count as enabled.
     */
    private val adsEnabled: Boolean
        get() = debuggableSettings?.adsEnabled ?: true

    init {
        this.adTypes = adTypes
        this.prefetchCount = initialPrefetchCount

        val builder = AdLoader.Builder(context, unitId)

        if (this.adTypes.contains(CONTENT)) {
            builder.forContentAd {
                onAdLoaded(it)
            }
        }

        if (this.adTypes.contains(INSTALL)) {
            builder.forAppInstallAd {
                onAdLoaded(it)
            }
        }

        builder.withAdListener(object : AdListener() {
            // Example with failAttempts 3: the first two consecutive failures retry while the
            // buffer is below prefetchCount; the third flushes the buffer to the requesters and
            // resets the counter.
            override fun onAdFailedToLoad(errorCode: Int) {
                fetchingInProgress = false
                Timber.d("AdmobLoader: Ad loading failed, error code: $errorCode")
                failCount++
                if (failCount >= failAttempts) {
                    Timber.d("AdmobLoader: ads won't be shown due many failures.")
                    // hand whatever is already prefetched to every waiting requester
                    ArrayList(requesterList).forEach {
                        requestSubject.onNext(Pair(it, prefetchedAds.utilize(it.requestCount)))
                    }
                    prefetchCompleteSubject.onNext(Unit)
                    failCount = 0
                } else if (failCount < failAttempts && prefetchedAds.size < prefetchCount) {
                    fetch()
                } else {
                    // The buffer is already full, so the failure streak is dropped without
                    // retrying.
                    failCount = 0
                }
            }
        })

        // Image assets come back as URLs, which NativeAdsDelegate reads to load the image itself.
        builder.withNativeAdOptions(
                NativeAdOptions.Builder()
                        .setReturnUrlsForImageAssets(true)
                        .build()
        )
        adLoader = builder.build()

        if (adsEnabled)
            fetch()
    }

    fun fetch() {
        if (!fetchingInProgress) {
            fetchingInProgress = true
            Timber.d("AdmobLoader: Fetching new item.")
            adLoader!!.loadAd(AdRequest.Builder().apply { testDevices.forEach { addTestDevice(it) } }.build())
        } else {
            Timber.w("AdmobLoader: Fetching already in progress.")
        }
    }

    override fun loadAd(count: Int): Observable<List<NativeAd>> {
        // A count of zero or less, or disabled ads, completes at once with an empty list.
        if (adsEnabled && count > 0) {
            // Example: with 1 ad buffered and count 2, prefetchCount becomes 2 and a requester is
            // registered.
            if (count > prefetchCount) {
                prefetchCount = count
            }
            return if (prefetchedAds.size >= count) {
                Timber.d("AdmobLoader: prefetched items consumed.")
                Observable.just(prefetchedAds.utilize(count))
            } else {
                Timber.d("AdmobLoader: not enough prefetched items, register for updates.")
                val requester = AdRequester(count)
                // The requester is added and a fetch is started only on subscribe; PublishSubject
                // delivers only to subscribers present at emission time.
                requestSubject.doOnSubscribe {
                    requesterList.add(requester)
                    fetch()
                }.doOnUnsubscribe {
                    val removed = requesterList.remove(requester)
                    Timber.d("AdmobLoader: remove $requester on unsubscribe $removed.")
                }.asObservable().filter {
                    it.first === requester
                }.doOnNext {
                    val removed = requesterList.remove(requester)
                    Timber.d("AdmobLoader: remove $requester on delivery $removed.")
                }.map {
                    it.second
                }
            }
        } else {
            Timber.i("AdmobLoader: no ads provided.")
            return Observable.just(emptyList())
        }
    }

    /**
     * A success resets the failure streak. Only the first waiting requester is checked, so later
     * requesters wait for more loads.
     */
    private fun onAdLoaded(ad: NativeAd) {
        fetchingInProgress = false
        Timber.d("AdmobLoader: new item fetched.")
        prefetchedAds += ad
        failCount = 0
        if (!requesterList.isEmpty()) {
            requesterList.firstOrNull()?.let {
                if (prefetchedAds.size >= it.requestCount) {
                    Timber.d("AdmobLoader: deliver items.")
                    requestSubject.onNext(Pair(it, prefetchedAds.utilize(it.requestCount)))
                }
            }
            // Keeps loading while requesters remain; if utilize already started a fetch, this call
            // is ignored by the guard.
            fetch()
        } else {
            if (prefetchedAds.size < prefetchCount) {
                fetch()
            } else {
                Timber.d("AdmobLoader: ads prefetched.")
                prefetchCompleteSubject.onNext(Unit)
            }
        }
    }

    /**
     * Emits at once when the buffer is full or ads are disabled; otherwise it waits for onAdLoaded
     * or the failure limit to signal completion.
     */
    override fun prefetch(): Observable<Unit> = if (prefetchedAds.size < prefetchCount && adsEnabled) {
        prefetchCompleteSubject.asObservable()
    } else {
        prefetchCompleteSubject.asObservable().startWith(Unit)
    }

    /**
     * Removes and returns up to count ads from the front, then starts a fetch to refill. Example:
     * 3 buffered, count 2 returns the first two and leaves one.
     */
    private fun MutableList<NativeAd>.utilize(count: Int): List<NativeAd> {
        val toReturn = this.take(count)
        Timber.i("AdmobLoader: $count ads provided.")
        this.removeAll(toReturn)
        fetch()
        return toReturn
    }

    /**
     * The random id makes two requesters with equal counts unequal, so requesterList.remove drops
     * the intended one.
     */
    data class AdRequester(val requestCount: Int, val id: UUID = UUID.randomUUID())
}
