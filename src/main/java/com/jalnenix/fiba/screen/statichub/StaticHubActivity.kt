/*
 * Base screen for a static hub. After the views are bound it applies the injected recycler
 * configuration to the recycler view, replaces the list's items whenever new cards arrive and puts
 * the given title in the toolbar.
 */
package com.jalnenix.fiba.screen.statichub

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.extensions.setupToolbar

import io.swagger.client.model.StaticCard
import javax.inject.Inject

abstract class StaticHubActivity : FibaActivity(), StaticHubContract.View {
    @Inject
    lateinit var recyclerConfiguration: RecyclerViewConfiguration

    override fun bindViews() {
        super.bindViews()
        recyclerConfiguration.configure(findViewById(R.id.recycler_view))
    }

    override fun setCards(cards: List<StaticCard>) {
        // Does nothing if the layout has no recycler_view. The cast throws if the configured
        // adapter is not a ListDelegateAdapter.
        findViewById<RecyclerView>(R.id.recycler_view)?.let {
            (it.adapter as ListDelegateAdapter<StaticCard>).setItems(cards)
        }
    }

    override fun setTitle(title: String) {
        setupToolbar(title = title)
    }
}
