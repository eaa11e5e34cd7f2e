// Stand-in for ReactiveLocation (pl.charmas.android.reactivelocation, RxJava 1) on android.location and Geocoder.
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import rx.Emitter;
import rx.Observable;

public class ReactiveLocationProvider {
    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The newest location any enabled provider knows, or nothing. */
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(() -> {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best == null ? Observable.<Location>empty() : Observable.just(best);
        });
    }

    /** Locations as the request's provider reports them, up to the request's number of updates. */
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        return Observable.<Location>create(emitter -> {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only the priority picks the provider here (GPS for high accuracy, network
            // otherwise), and only the interval and the number of updates are read from the
            // request, while the library hands the whole request to the fused location provider of
            // Google Play services.
            String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            LocationListener listener = new LocationListener() {
                @Override public void onLocationChanged(Location location) { emitter.onNext(location); }
                @Override public void onStatusChanged(String name, int status, Bundle extras) { }
                @Override public void onProviderEnabled(String name) { }
                @Override public void onProviderDisabled(String name) { }
            };
            manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, Looper.getMainLooper());
            emitter.setCancellation(() -> manager.removeUpdates(listener));
        }, Emitter.BackpressureMode.LATEST).take(request.getNumUpdates());
    }

    /** The addresses Geocoder finds at the place, at most maxResults. */
    public Observable<List<Address>> getReverseGeocodeObservable(double latitude, double longitude, int maxResults) {
        return Observable.fromCallable(() -> new Geocoder(context).getFromLocation(latitude, longitude, maxResults));
    }
}
