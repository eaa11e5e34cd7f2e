/*
 * Base screen that renders whatever the static-content presenter pushes through the View contract.
 * It configures the recycler when views are bound, fills it with the item list it receives, sets
 * the toolbar title and inflates an optional action menu.
 */
package com.jalnenix.fiba.screen.staticcontent

import android.view.Menu
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.FibaActivity
import javax.inject.Inject

abstract class StaticContentActivity : FibaActivity(), StaticContentContract.View {
    @Inject
    lateinit var recyclerConfiguration: RecyclerViewConfiguration

    override fun bindViews() {
        super.bindViews()
        recyclerConfiguration.configure(findViewById(R.id.recycler_view))
    }

    private var actionMenuId: Int? = null

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        actionMenuId?.let {
            menuInflater.inflate(it, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Invalidating makes onCreateOptionsMenu run again, so a new id, or null, adds or removes the
     * menu on the next rebuild.
     */
    override fun setActionMenuId(menuId: Int?) {
        actionMenuId = menuId
        supportInvalidateOptionsMenu()
    }

    /**
     * This relies on the injected configuration having set a ListDelegateAdapter in bindViews; if
     * there is no recycler view, the call does nothing.
     */
    override fun setContent(content: List<Any>) {
        findViewById<RecyclerView>(R.id.recycler_view)?.let { (it.adapter as ListDelegateAdapter<Any>).setItems(content) }
    }

    override fun setTitle(title: String) {
        setupToolbar(title = title)
    }
}
