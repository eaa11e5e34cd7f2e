package com.jalnenix.ffcommon.base.application;

import android.app.Activity;
import android.app.Application;

import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The application: it sets up image loading and keeps the component builder of each screen.
 */
public class App extends Application {

    @Inject
    public Map<Class<? extends Activity>, Provider<ActivityComponentBuilder>> activityComponentBuilders;

    @Override
    public void onCreate() {
        super.onCreate();
        initFresco();
    }

    public void initFresco() {
    }

    /**
     * Throws IllegalStateException for a screen that has no component builder.
     */
    public ActivityComponentBuilder getActivityComponentBuilder(Class<? extends Activity> activityClass) {
        Provider<ActivityComponentBuilder> builder = activityComponentBuilders.get(activityClass);
        if (builder == null) {
            throw new IllegalStateException("No component builder for " + activityClass.getName());
        }
        return builder.get();
    }
}
