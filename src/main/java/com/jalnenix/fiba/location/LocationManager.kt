package com.jalnenix.fiba.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Location
import android.telephony.TelephonyManager
import com.google.android.gms.location.LocationRequest
import com.tbruyelle.rxpermissions.RxPermissions
import pl.charmas.android.reactivelocation.ReactiveLocationProvider
import rx.Observable

class LocationManager(activity: Activity) {

    companion object {

        @Volatile var lastDetectedCountryCode: CountryCode? = null

        fun onCountryCodeDetected(countryCode: String?) {
            // A null code still gets wrapped, so "detected but unknown" (wrapper holding null)
            // stays distinct from "never detected" (null field).
            lastDetectedCountryCode = CountryCode(countryCode)
        }

    }

    /**
     * Used only when there is no last-known location: a single low-power fix with a maxWaitTime of
     * 2000 ms.
     */
    val requestCountry: LocationRequest = LocationRequest().apply {
        priority = LocationRequest.PRIORITY_LOW_POWER
        numUpdates = 1
        maxWaitTime = 2000
    }

    val locationProvider: ReactiveLocationProvider = ReactiveLocationProvider(activity.applicationContext)
    val telephonyManager: TelephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val rxPermissions: RxPermissions = RxPermissions(activity)

    /**
     * Emits null when permission is denied or no address is found. A later permission emission
     * cancels any lookup still running, because of switchMap.
     */
    fun tryDetectCountryCodeByLocation(): Observable<String?> =
            // ask for the location permission first
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .switchMap { granted: Boolean? ->
                        if (granted == true) {
                            // toList gathers the zero or one last-known location, so the empty
                            // case can be told apart below.
                            locationProvider.getLastKnownLocation().toList()
                                    .switchMap { latestLocation: List<Location> ->  // if we have no cached location
                                        if (latestLocation.isEmpty()) {
                                            // we should request any update and just take the first one
                                            locationProvider.getUpdatedLocation(requestCountry).take(1)
                                        } else {
                                            // otherwise return what we have
                                            Observable.just(latestLocation[0])
                                        }
                                    }
                                    .switchMap { freshLocation: Location ->  // now let's reverse geocode it into an address
                                        val latitude = freshLocation.latitude
                                        val longitude = freshLocation.longitude
                                        // at most one address is requested
                                        locationProvider.getReverseGeocodeObservable(latitude, longitude, 1)
                                    }
                                    .map { addresses: List<Address>? -> addresses?.getOrNull(0)?.countryCode }
                        } else {
                            // A denied permission gives null, not an error.
                            Observable.just<String?>(null)
                        }
                    }

    /**
     * The country code found earlier, else one from the device's location (asking for the
     * permission only when allowed to), else the mobile network's country; null when none is
     * known. Each code found is kept for later calls.
     */
    fun detectCountryCode(canRequestPermission: Boolean): Observable<String?> =
            lastDetectedCountryCode?.let { Observable.just(it.code) }
                    ?: (if (canRequestPermission) tryDetectCountryCodeByLocation() else Observable.just<String?>(null))
                            .onErrorReturn { null }
                            .map { it ?: telephonyManager.networkCountryIso?.takeIf { iso -> iso.isNotEmpty() }?.uppercase() }
                            .doOnNext { onCountryCodeDetected(it) }

    class CountryCode(val code: String?)
}
