/*
 * Binds broadcaster entries in the game info list. Rows whose data wraps a GameDetailsBroadcasters
 * show its title. Rows that have a link become clickable and pass the whole entry to the listener
 * given to the constructor.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getColor
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import io.swagger.client.model.GameDetailsBroadcasters

/**
 * Only IdentifiableItem wrappers around a broadcaster match, so bindHolder can cast without
 * checks.
 */
class BroadcasterDelegate(val linkClickListener: (GameDetailsBroadcasters) -> Unit)
    : UpdatingDataRecyclerDelegate(delegateId = R.id.delegate_game_info_broadcaster,
        isApplicableTo = { _, data ->
            data is IdentifiableItem && data.item is GameDetailsBroadcasters
        }) {

    override fun onCreateViewHolder(parent: ViewGroup): UpdatingHolder =
            BroadcasterHolder(parent.inflateChildView(R.layout.delegate_broadcaster_info))

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        val infoHolder = holder as BroadcasterHolder
        val broadcasterInfo = (data as IdentifiableItem).item as GameDetailsBroadcasters

        infoHolder.labelTV.text = broadcasterInfo.title

        // Holders are reused, so a row without a link must drop any click listener left from an
        // earlier bind.
        if (broadcasterInfo.link != null) {
            infoHolder.itemView.setOnClickListener {
                linkClickListener.invoke(broadcasterInfo)
            }
        } else {
            infoHolder.itemView.setOnClickListener(null)
        }
        // Uses the link colour when the link is non-null and the plain text colour otherwise,
        // matching whether the row is clickable.
        infoHolder.labelTV.setTextColor(infoHolder.getColor(
                broadcasterInfo.link?.let { R.color.delegate_broadcaster_info_link_color }
                        ?: R.color.delegate_broadcaster_info_text_color))
    }


    class BroadcasterHolder(itemView: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(itemView) {
        val labelTV: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.broadcasters_info_value)
    }


}
