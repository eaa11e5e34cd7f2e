/*
 * Binds a sponsor row in the stats list. The predicate handed to the base class matches only
 * StatsSponsor items. onCreateViewHolder inflates the sponsor layout into a holder that looks up
 * the logo view once, and onBindViewHolder loads each item's logo into that cached view.
 */
package com.jalnenix.fiba.screen.statslist.delegates

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.FrescoModelLoadingImageView

internal class StatsSponsorDelegate : AbsRecyclerViewAdapterDelegate<StatsSponsor, StatsSponsorDelegate.StatsSponsorHolder>(
    R.id.delegate_stats_sponsor,
    { _, item -> item is StatsSponsor }
) {
    override fun onBindViewHolder(holder: StatsSponsorHolder, item: StatsSponsor) {
        holder.logoLIV.imageModelLoadingManager.load(item.logo)
    }

    override fun onCreateViewHolder(parent: ViewGroup): StatsSponsorHolder {
        return StatsSponsorHolder(parent.inflateChildView(R.layout.delegate_stats_sponsor))
    }

    internal class StatsSponsorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoLIV: FrescoModelLoadingImageView = itemView.findViewById(R.id.stats_sponsor_logo)
    }
}
