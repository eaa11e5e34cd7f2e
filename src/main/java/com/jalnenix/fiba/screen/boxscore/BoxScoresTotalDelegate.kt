/*
 * Renders the collapsible totals header of a team box score. The predicate accepts
 * ExpandableBoxScore data directly, without an IdentifiableItem wrapper. bindHolder shows
 * rebounds, points and assists and picks the collapse or expand icon from the expanded flag. A tap
 * only calls the supplied listener; the flag changes elsewhere, and this row just reflects
 * whatever ExpandableBoxScore it is bound with.
 */
package com.jalnenix.fiba.screen.boxscore

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.fiba.R as AppR
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

/**
 * The listener takes no arguments, so the caller must know which box score a tap refers to.
 */
class BoxScoresTotalDelegate(val itemClickListener: () -> Unit) : UpdatingDataRecyclerDelegate(R.id.delegate_box_score_totals, ::isExpandableBoxScore) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = BoxScoreTotalHolder(parent.inflateChildView(R.layout.delegate_box_score_total))

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        holder as BoxScoreTotalHolder
        val expandableBoxScore = data as ExpandableBoxScore
        // The listener is reattached on every bind, so a reused holder always calls this
        // delegate's listener.
        holder.itemView.setOnClickListener { itemClickListener() }

        // Unlike the stats delegate, null values set null text here, leaving the view empty with
        // no no-data placeholder.
        holder.rebTextView.text = expandableBoxScore.boxScore.rebounds?.total?.toString()
        holder.ptsTextView.text = expandableBoxScore.boxScore.totalPoints?.toString()
        holder.astTextView.text = expandableBoxScore.boxScore.assists?.toString()
        holder.expandIconImageView.setImageResource(
                if (expandableBoxScore.expanded) R.drawable.collapse_icon else R.drawable.expand_icon)
    }

    class BoxScoreTotalHolder(itemView: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(itemView) {
        val rebTextView: TextView = itemView.findViewById(AppR.id.box_score_total_reb)
        val ptsTextView: TextView = itemView.findViewById(AppR.id.box_score_total_pts)
        val astTextView: TextView = itemView.findViewById(AppR.id.box_score_total_ast)
        val expandIconImageView: ImageView = itemView.findViewById(AppR.id.box_score_total_expand_icon)
    }

    private companion object {
        fun isExpandableBoxScore(position: Int, data: Any): Boolean = data is ExpandableBoxScore
    }
}
