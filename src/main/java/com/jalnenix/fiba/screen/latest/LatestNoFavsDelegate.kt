/*
 * Shows a prompt to pick favourites: a message giving the team and player limits from the
 * Bootstrap, and a button that runs the supplied callback. It claims any
 * IdentifiableSimpleDelegateItem whose delegateViewType equals this delegate's id, at any
 * position, so several such items would each get a prompt. onCreateViewHolder inflates the layout
 * into a NoFavsHolder, which bindHolder then fills.
 */
package com.jalnenix.fiba.screen.latest

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.ffcommon.base.provider.IdentifiableSimpleDelegateItem
import com.jalnenix.fiba.R.id
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

import io.swagger.client.model.Bootstrap

class LatestNoFavsDelegate(private val selectFavsClickListener: () -> Unit, private val bootstrap: Bootstrap) :
    UpdatingDataRecyclerDelegate(
        R.id.delegate_latest_select_favorites,
        { _, data ->
            data is IdentifiableSimpleDelegateItem && data.delegateViewType == R.id.delegate_latest_select_favorites
        }) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NoFavsHolder(parent.inflateChildView(R.layout.delegate_latest_no_favs))
    }

    override fun bindHolder(holder: UpdatingDataRecyclerDelegate.UpdatingHolder, item: Any) {
        val holder = holder as NoFavsHolder
        val data = item as IdentifiableSimpleDelegateItem
        holder.selectBtn.setOnClickListener { selectFavsClickListener.invoke() }
        // The format arguments go in this order: maxFavoriteTeams first, then maxFavoritePlayers,
        // so the string resource's placeholders must match it.
        holder.messageTV.text = holder.getString(
            R.string.latest_customise_note,
            bootstrap.maxFavoriteTeams,
            bootstrap.maxFavoritePlayers
        )
    }

    private class NoFavsHolder(itemView: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(itemView) {
        /**
         * The views are looked up once when the holder is created; binds only update them.
         */
        val selectBtn: Button = itemView.findViewById(id.delegate_no_favs_button)
        val messageTV: TextView = itemView.findViewById(id.delegate_no_favs_message)
    }

}
