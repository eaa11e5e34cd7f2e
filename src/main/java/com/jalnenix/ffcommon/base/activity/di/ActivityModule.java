/*
 * A Dagger module that exposes one activity under several types and builds helpers bound to that
 * activity. Each helper comes through the Activity provider, so each one gets the activity passed
 * to the constructor. No provider has a scope annotation, so each injection gets a new command or
 * sharing provider.
 */
package com.jalnenix.ffcommon.base.activity.di;

import android.app.Activity;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnenix.common.social.sharing.ActionIntentSharingProvider;
import com.jalnenix.ffcommon.base.navigation.CloseActivityNavigationCommand;
import com.jalnenix.ffcommon.base.navigation.CloseApplicationNavigationCommand;
import com.jalnenix.ffcommon.base.navigation.OpenPlayStoreNavigationCommand;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    public final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    public AppCompatActivity providesAppCompatActivity() {
        return activity;
    }

    /**
     * Lets code that needs only an Activity receive the same AppCompatActivity.
     */
    @Provides
    public Activity providesActivity(AppCompatActivity activity) {
        return activity;
    }

    @Provides
    public Resources provideResources(Activity activity) {
        return activity.getResources();
    }

    @Provides
    public CloseApplicationNavigationCommand provideCloseAppNavigationCommand(Activity activity) {
        return new CloseApplicationNavigationCommand(activity);
    }

    @Provides
    public CloseActivityNavigationCommand provideCloseScreenNavigationCommand(Activity activity) {
        return new CloseActivityNavigationCommand(activity);
    }

    @Provides
    public OpenPlayStoreNavigationCommand providePlayStoreNavigationCommand(Activity activity) {
        return new OpenPlayStoreNavigationCommand(activity);
    }

    /**
     * The provider holds the activity weakly, so sharing works only while the activity is alive.
     */
    @Provides
    public ActionIntentSharingProvider provideActionIntentSharingProvider(Activity activity) {
        return new ActionIntentSharingProvider(activity);
    }
}
