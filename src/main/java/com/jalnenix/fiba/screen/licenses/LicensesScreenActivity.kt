/*
 * Hosts the licenses list screen. It builds its screen component from the builder it is given and
 * injects an optional recycler configuration. After the toolbar is set up, it applies that
 * configuration to the recycler view. inject expects the component type that createScreenComponent
 * returns.
 */
package com.jalnenix.fiba.screen.licenses

import android.os.Parcelable

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.extensions.setupToolbar
import javax.inject.Inject

class LicensesScreenActivity : FibaActivity(), ScreenView {
    @JvmField
    @Inject
    var recyclerConfiguration: RecyclerViewConfiguration? = null

    override fun getContentLayout(): Int = R.layout.screen_page_content

    override fun bindViews() {
        super.bindViews()
        setupToolbar(
            titleRes = R.string.licenses_title,
            navigationIcon = R.drawable.back_icon
        )
        // If injection left the field null, the list is simply left unconfigured instead of
        // crashing.
        recyclerConfiguration?.configure(findViewById(R.id.recycler_view))
    }

    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder,
        params: Parcelable?
    ): LicensesScreenComponent {
        return (componentBuilder as LicensesScreenComponent.Builder)
            .activityModule(LicensesScreenModule(this))
            .build()
    }

    override fun inject(injector: Any?) {
        (injector as LicensesScreenComponent?)?.injectMembers(this)
    }
}
