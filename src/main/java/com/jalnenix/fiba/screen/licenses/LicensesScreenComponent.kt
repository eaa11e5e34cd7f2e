/*
 * Dagger subcomponent that injects LicensesScreenActivity. Its builder must be given a
 * LicensesScreenModule, because that module needs the activity and Dagger cannot create it.
 */
package com.jalnenix.fiba.screen.licenses

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [LicensesScreenModule::class])
interface LicensesScreenComponent : ActivityComponent<LicensesScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: LicensesScreenModule): Builder

        override fun build(): LicensesScreenComponent
    }
}
