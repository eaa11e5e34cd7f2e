/*
 * Dagger module for the licences screen. It builds a LicensesAdapter already filled from the
 * licenses.json asset and sends project and licence taps to the presenter. Through the nested
 * Bindings module it binds that adapter as the generic RecyclerView adapter, and its configuration
 * applies layout manager, decoration and adapter.
 */
package com.jalnenix.fiba.screen.licenses

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.adapter.LicensesAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.licenses.model.AutoValue_License
import com.jalnenix.ffcommon.licenses.model.AutoValue_ProjectInfo
import com.jalnenix.ffcommon.licenses.model.ProjectInfo
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.navigation.BaseNavigationModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import org.json.JSONArray

@Module(includes = [BaseNavigationModule::class, LicensesScreenModule.Bindings::class])
class LicensesScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    @Provides
    fun providePresenter(presenter: LicensesScreenPresenter): LicensesScreenContract.Presenter = presenter

    /**
     * The projects of the assets' licenses.json, in its order; a tap on a project or on its
     * licence goes to the presenter.
     */
    @Provides
    fun provideListAdapter(resources: Resources, presenter: LicensesScreenContract.Presenter): LicensesAdapter =
        LicensesAdapter(object : LicensesAdapter.OnProjectClickListener {
            override fun onProjectClick(projectInfo: ProjectInfo) = presenter.openProject(projectInfo)

            override fun onLicenseClick(projectInfo: ProjectInfo) = presenter.openLicense(projectInfo)
        }).apply { setItems(readProjects(resources)) }

    @Provides
    fun provideRecyclerConfiguration(
        layoutManager: RecyclerView.LayoutManager,
        decoration: RecyclerView.ItemDecoration,
        adapter: RecyclerView.Adapter<*>
    ): RecyclerViewConfiguration = RecyclerViewConfiguration {
        it.layoutManager = layoutManager
        it.addItemDecoration(decoration)
        it.adapter = adapter
    }

    /**
     * Reads the whole asset on the calling thread when the adapter is provided. name and licenses
     * are required, and getString or getJSONArray throw a JSONException if they are missing. url
     * and description are optional: optString gives an empty string when they are missing, and
     * takeIf turns that into null. Example: an entry named P with one licence L and no urls
     * becomes ProjectInfo(P, null, null, [License(L, null)], []).
     */
    private fun readProjects(resources: Resources): List<ProjectInfo> {
        val projects = JSONArray(resources.assets.open("licenses.json").bufferedReader().use { it.readText() })
        return (0 until projects.length()).map { i ->
            val project = projects.getJSONObject(i)
            val licenses = project.getJSONArray("licenses")
            AutoValue_ProjectInfo(
                project.getString("name"),
                project.optString("url").takeIf { it.isNotEmpty() },
                project.optString("description").takeIf { it.isNotEmpty() },
                (0 until licenses.length()).map { j ->
                    licenses.getJSONObject(j).let { AutoValue_License(it.getString("name"), it.optString("url").takeIf { url -> url.isNotEmpty() }) }
                },
                emptyList()
            )
        }
    }

    @Module
    interface Bindings {
        @Binds
        fun bindListAdapter(adapter: LicensesAdapter): RecyclerView.Adapter<*>
    }
}
