/*
 * Adapter delegate that claims every MoreMenuItem in a recycler list, inflates a row for it, and
 * binds the row's icon, title and click handler. The holder looks up its icon and label views once
 * when it is created, so binding only sets values on them.
 */
package com.jalnenix.fiba.screen.menu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.fiba.R.id

/**
 * The constructor's callback receives the tapped item, and the lambda passed to the base class
 * accepts any data that is a MoreMenuItem.
 */
class MenuItemDelegate(val menuItemClickListener: (MoreMenuItem) -> Unit) : AbsRecyclerViewAdapterDelegate<MoreMenuItem,
    MenuItemDelegate.MenuItemHolder>(R.id.delegate_menu_item, { _, data -> data is MoreMenuItem }) {

    override fun onBindViewHolder(holder: MenuItemHolder, item: MoreMenuItem) {
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows and not an earlier one.
        holder.itemView.setOnClickListener { menuItemClickListener(item) }
        // An icon is set only when the item has one, and a null iconRes leaves the image view
        // untouched.
        item.iconRes?.let { holder.menuIcon.setImageResource(it) }
        holder.menuLabel.setText(item.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup): MenuItemHolder {
        return MenuItemHolder(
            parent.inflateChildView(R.layout.delegate_menu_item))
    }

    class MenuItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val menuIcon: ImageView = itemView.findViewById(id.menu_icon)
        val menuLabel: TextView = itemView.findViewById(id.menu_label)
    }


}
