package com.jalnenix.fiba.bootstrap

import dagger.Component

/**
 * Dagger cannot construct the BootstrapModule itself because it takes a Bootstrap, so the builder
 * must be given one.
 */
@BootstrapScope
@Component(
    modules = [
        RevealModule::class,
        BootstrapModule::class,
        DataModule::class,
        GoogleServicesModule::class,
        FibaApiModule::class,
        OmniTrackerModule::class
    ],
    dependencies = [AppComponent::class]
)
interface BootstrapComponent {

    @Component.Builder
    interface Builder {

        fun revealModule(module: RevealModule): Builder

        fun bootstrapModule(module: BootstrapModule): Builder

        fun dataModule(module: DataModule): Builder

        fun appComponent(component: AppComponent): Builder

        /**
         * Dagger's build() throws IllegalStateException if AppComponent or a module it cannot
         * construct itself was never set.
         */
        fun build(): BootstrapComponent

    }

}
