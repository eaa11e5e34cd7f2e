package com.jalnenix.fiba.screen.statichub

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.google.android.gms.internal.zzdpi
import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.fiba.activity.FibaActivity

import io.swagger.client.model.StaticCard

abstract class StaticHubActivity<C : ActivityComponent<*>, P : StaticHubContract.Presenter, V : StaticHubContract.Configuration> : FibaActivity<C, P, V>(), StaticHubContract.View {
    override fun setCards(cards: List<StaticCard>) {
        // Without recycler_view the cards are ignored. The adapter must already be a
        // ListDelegateAdapter, or the cast throws.
        findViewById<RecyclerView>(R.id.recycler_view)?.let {
            (it.adapter as ListDelegateAdapter<StaticCard>).setItems(cards)
        }
    }

    override fun setTitle(title: String) {
        // Only the title varies here. The other toolbar arguments are fixed.
        zzdpi.`setupToolbar$default`(this, 0, null, null, title, false, 23)
    }
}
