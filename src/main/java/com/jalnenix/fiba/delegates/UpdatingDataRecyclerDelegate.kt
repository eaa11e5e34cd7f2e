/*
 * Skips rebinding a view holder when the data equals what it last bound, using the holder's tag as
 * the cache. Subclasses implement bindHolder and must create UpdatingHolder instances, since
 * onBindViewHolder casts to it.
 */
package com.jalnenix.fiba.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule

abstract class UpdatingDataRecyclerDelegate(delegateId: Int, isApplicableTo: DelegateRule)
    : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(delegateId, isApplicableTo) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val viewholder = holder as UpdatingHolder
        if (data != viewholder.tag) {
            bindHolder(viewholder, data)
            // Set only after bindHolder returns, so a bind that throws is retried on the next
            // call.
            viewholder.tag = data
        }
    }

    protected abstract fun bindHolder(holder: UpdatingHolder, data: Any)

    open class UpdatingHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tag: Any? = null
    }
}
