/*
 * Application class that builds the app-wide Dagger component at startup, plants logging, starts
 * the mobile ads SDK and registers activity lifecycle tracking. Bootstrap data arrives later
 * through initBootstrapComponent, which creates a child component for push notifications and image
 * URLs. Image loading is set up in initFresco using the component's HTTP client.
 */
package com.jalnenix.fiba.application;

import android.content.Context;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.android.gms.ads.MobileAds;
import com.jalnenix.common.image.FrescoModelLoadingImageView;
import com.jalnenix.common.image.zoom.FrescoImageLoader;
import com.jalnenix.ffcommon.base.application.App;
import com.jalnenix.fiba.activity.lifecycle.ActivityLifecycleManager;
import com.jalnenix.fiba.bootstrap.BootstrapComponent;
import com.jalnenix.fiba.bootstrap.BootstrapModule;

import io.swagger.client.model.Bootstrap;

import timber.log.Timber;

public class FibaApp extends App {

    public ApplicationComponent applicationComponent;
    public BootstrapComponent bootstrapComponent;

    /**
     * Casts the application context, so it throws ClassCastException when the running Application
     * is not a FibaApp.
     */
    public static FibaApp get(Context context) {
        return (FibaApp) context.getApplicationContext();
    }

    @Override
    public void onCreate() {

        // Built before super.onCreate() because initFresco reads this field; building it first
        // makes the component available to anything called during the superclass setup.
        applicationComponent = DaggerApplicationComponent
                .builder()
                .fibaApplicationModule(new FibaApplicationModule(this))
                .build();

        super.onCreate();

        Timber.plant(applicationComponent.getTimberTree());

        initAdMob();

        ActivityLifecycleManager.Companion.init(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public void initAdMob() {
        MobileAds.initialize(getApplicationContext());
    }

    public void initBootstrapComponent(Bootstrap bootstrap) {
        // Needs applicationComponent, so it only works after onCreate; until it runs,
        // bootstrapComponent stays null.
        BootstrapComponent bootstrapComponent = getApplicationComponent()
                .getBootstrapComponent(new BootstrapModule(bootstrap));
        this.bootstrapComponent = bootstrapComponent;
        bootstrapComponent.inject(this);
        bootstrapComponent.getPushNotificationManager().init();
        FrescoModelLoadingImageView.setDefaultImageUrlBuilder(bootstrapComponent.getImageUrlBuilder());
    }

    @Override
    public void initFresco() {
        // Copied to a local for the lambda, so image downloads go through the component's OkHttp
        // client.
        ApplicationComponent applicationComponent = this.applicationComponent;
        FrescoImageLoader.Companion.init(this, builder -> {
            builder.setNetworkFetcher(new OkHttpNetworkFetcher(applicationComponent.getOkHttpClient()));
            // Downloaded images are kept in Java memory, which needs no native library.
            builder.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
            return builder;
        });
    }

}
