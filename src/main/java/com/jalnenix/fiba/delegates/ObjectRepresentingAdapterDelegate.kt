/*
 * Renders any object as a centered TextView showing its toString, acting as a catch-all delegate
 * whose rule accepts every position and data value. Clicking a row passes the bound object to
 * clickListener, which by default only logs it.
 */
package com.jalnenix.fiba.delegates

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import timber.log.Timber

class ObjectRepresentingAdapterDelegate(
        private val clickListener: (Any) -> Unit = { Timber.d("Item clicked: $it") }
) :
        AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(R.id.delegate_object_representing, { _ /* position */, _ /* data */ -> true }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        (holder as ViewHolder).apply {
            textView.text = data.toString()
            itemView.setOnClickListener { clickListener(data) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setPadding(10, 10, 20, 20)
        }.let(::ViewHolder)
    }

    // Clears the text and swaps in an empty listener so a recycled view keeps no reference to the
    // previous object.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).run {
            textView.text = null
            itemView.setOnClickListener { }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * This cast means only views built by onCreateViewHolder can be used here.
         */
        val textView = itemView as TextView

    }
}
