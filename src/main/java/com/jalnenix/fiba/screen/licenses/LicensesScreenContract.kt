/*
 * Declares what the licenses presenter must handle: up navigation, plus opening a tapped project's
 * page or its license.
 */
package com.jalnenix.fiba.screen.licenses

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.licenses.model.ProjectInfo
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener

interface LicensesScreenContract {

    interface Presenter : MvpPresenter<Any>, UpNavigationListener {

        fun openProject(projectInfo: ProjectInfo)

        fun openLicense(projectInfo: ProjectInfo)
    }

}
