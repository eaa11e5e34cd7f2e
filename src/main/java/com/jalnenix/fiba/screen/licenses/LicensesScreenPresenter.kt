/*
 * Handles taps from the licenses list by turning a project's URL, or its first license URL, into a
 * Uri and passing it to the navigation manager. Back and up navigation are delegated entirely to
 * the injected listeners.
 */
package com.jalnenix.fiba.screen.licenses

import androidx.core.net.toUri

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.licenses.model.ProjectInfo
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import javax.inject.Inject

class LicensesScreenPresenter @Inject constructor(
    private val navigationManager: UriNavigationManager,
    backNavigationListener: BackNavigationListener,
    upNavigationListener: UpNavigationListener
) : BasePresenter<Any>(),
    LicensesScreenContract.Presenter,
    BackNavigationListener by backNavigationListener,
    UpNavigationListener by upNavigationListener {

    override fun openProject(projectInfo: ProjectInfo) {
        val url = projectInfo.url()
        // A null, empty or whitespace-only URL is ignored, so tapping a project without a page
        // does nothing.
        if (url?.isNotBlank() == true) {
            navigationManager.navigate(url.toUri())
        }
    }

    override fun openLicense(projectInfo: ProjectInfo) {
        // Only the first license is used; an empty license list yields null, so nothing is opened.
        val licenseUrl = projectInfo.licenses().firstOrNull()?.url()
        if (licenseUrl?.isNotBlank() == true) {
            navigationManager.navigate(licenseUrl.toUri())
        }
    }

}
