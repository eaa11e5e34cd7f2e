/*
 * Wires the notification settings screen: the constructor prepares one lazy, cached provider that
 * builds a NotificationSettingsPresenter and passes it through the module, and injectMembers sets
 * the result on the activity. The presenter is given the app's notification manager, the bootstrap
 * component's push notification manager, and back and up navigation listeners made from this
 * screen's navigation manager.
 */
package com.jalnenix.fiba.application;

import com.jalnenix.fiba.activity.BaseActivityModule_ProvideBackNavigationListenerFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideUpNavigationListenerFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.notifications.NotificationSettingsActivity;
import com.jalnenix.fiba.screen.notifications.NotificationSettingsComponent;
import com.jalnenix.fiba.screen.notifications.NotificationSettingsContract;
import com.jalnenix.fiba.screen.notifications.NotificationSettingsModule;
import com.jalnenix.fiba.screen.notifications.NotificationSettingsPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The notification settings screen's component (generated code), a subcomponent of the bootstrap
 * component.
 */
final class DaggerNotificationSettingsComponent implements NotificationSettingsComponent {

    private final Provider<NotificationSettingsContract.Presenter> provideScreenPresenterProvider;

    private DaggerNotificationSettingsComponent(DaggerBootstrapComponent bootstrap, NotificationSettingsModule module) {
        // The activity bindings made from the module tie the navigation manager to this screen.
        ActivityBindings activity = new ActivityBindings(module);
        Provider<UriNavigationManager> navigationManager = bootstrap.navigationManager(activity);
        // Everything inside the lambda, including both listener factories and the push
        // notification manager lookup, runs only on the first get; DoubleCheck then returns that
        // result for the component's lifetime, and a null from the module throws
        // NullPointerException.
        provideScreenPresenterProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                module.provideScreenPresenter(new NotificationSettingsPresenter(
                        bootstrap.app.provideNotificationManagerProvider.get(),
                        bootstrap.getPushNotificationManager(),
                        (BackNavigationListener) new BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManager).get(),
                        new BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManager).get()))));
    }

    @Override
    public void injectMembers(NotificationSettingsActivity instance) {
        // Each injection on this component receives the same cached presenter.
        instance.screenPresenter = provideScreenPresenterProvider.get();
    }

    static final class Builder implements NotificationSettingsComponent.Builder {
        private final DaggerBootstrapComponent bootstrap;
        private NotificationSettingsModule module;

        Builder(DaggerBootstrapComponent bootstrap) {
            this.bootstrap = bootstrap;
        }

        @Override
        public NotificationSettingsComponent.Builder activityModule(NotificationSettingsModule module) {
            // A null module fails here with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public NotificationSettingsComponent build() {
            // Throws IllegalStateException if activityModule was never called.
            Preconditions.checkBuilderRequirement(module, NotificationSettingsModule.class);
            return new DaggerNotificationSettingsComponent(bootstrap, module);
        }
    }
}
