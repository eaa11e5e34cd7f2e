/*
 * Renders a tickets offer as a recycler row. The delegate claims only items that are TicketsOffer,
 * inflates the buy-tickets layout into a BuyTicketsHolder, and on bind fills the message text and
 * sends button clicks to the listener given in the constructor. bindHolder casts both arguments
 * without checking, so it relies on them having been matched and created by this delegate.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.fiba.R.id
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

class BuyTicketsDelegate(
	val buyButtonClickListener: (TicketsOffer) -> Unit
) : UpdatingDataRecyclerDelegate(R.id.delegate_buy_tickets, { _, data -> data is TicketsOffer }) {

	override fun onCreateViewHolder(parent: ViewGroup): BuyTicketsHolder {
		return BuyTicketsHolder(parent.inflateChildView(R.layout.delegate_buy_tickets))
	}

	override fun bindHolder(holder: UpdatingHolder, data: Any) {
		holder as BuyTicketsHolder
		data as TicketsOffer
		// The formatted note needs both team names. If either is null, the if yields null and the
		// elvis falls back to the unknown-team string.
		holder.messageTV.text =
			(if (data.homeTeam != null && data.awayTeam != null) holder.getString(
				R.string.game_info_tickets_note_format, data.homeTeam, data.awayTeam)
			else null) ?: holder.getString(R.string.game_info_tickets_note_unknown_team)
		// The listener is replaced on every bind, so a recycled holder reports the offer it
		// currently shows.
		holder.buttonView.setOnClickListener {
			buyButtonClickListener(data)
		}
	}

	class BuyTicketsHolder(view: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(view) {
		val messageTV: TextView = view.findViewById(id.delegate_buy_tickets_message)
		val buttonView: View = view.findViewById<Button>(id.delegate_buy_tickets_button)
	}
}
