/*
 * Shows a static card with a title, a description and one button per action in a RecyclerView, and
 * is chosen only for items that are StaticCardWithActions. Binding fills the two text views, then
 * adds a styled Button for each action and chains the buttons with ConstraintSet, so that each
 * sits under the view before it. Tapping a button passes that button's action to the listener
 * given at construction.
 */
package com.jalnenix.fiba.screen.statichub

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.convertFromDpToPx
import com.jalnenix.common.base.extensions.getContext
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.base.extensions.resources
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate

import io.swagger.client.model.StaticCardAction
import io.swagger.client.model.StaticCardWithActions

import kotlin.Unit

class StaticCardActionsDelegate(val onActionClickListener: (action: StaticCardAction) -> Unit)
	: AbsRecyclerViewAdapterDelegate<StaticCardWithActions, StaticCardActionsDelegate.StaticCardActionsHolder>(R.id.delegate_static_card_actions, { i, item -> item is StaticCardWithActions }) {
	override fun onBindViewHolder(holder: StaticCardActionsHolder, item: StaticCardWithActions) {
		holder.titleTV.text = item.title
		holder.descriptionTV.text = item.description
		// The first button hangs from the description view. After each button this moves to that
		// button's id, so the next button stacks below it.
		var previousId = R.id.static_description
		// A holder bound again drops the buttons of its earlier bind first.
		(holder.itemView as ConstraintLayout).run { (childCount - 1 downTo 0).filter { getChildAt(it) is Button }.forEach { removeViewAt(it) } }
		// A 16 dp gap goes above each button, converted to pixels for the screen's density.
		val topMargin = holder.resources.convertFromDpToPx(16)
		// Each action button is placed below the previous view; the last one is pinned to the bottom guide
		item.actions.forEachIndexed { i, action ->
			val button = Button(holder.getContext())
			// A fresh id lets ConstraintSet address this button and lets the next button attach to
			// it.
			button.id = View.generateViewId()
			button.text = action.title
			button.isAllCaps = false
			button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
			button.setTextColor(ContextCompat.getColor(button.context, R.color.primaryTextWhite))
			button.typeface = ResourcesCompat.getFont(button.context, R.font.roboto_bold)
			button.setBackgroundResource(R.drawable.oval_button_background)
			button.setOnClickListener { onActionClickListener.invoke(action) }
			(holder.itemView as ConstraintLayout).addView(button)
			// The set is cloned after addView, so it includes the new button and keeps the
			// constraints of the earlier buttons when it is applied.
			val set = ConstraintSet()
			set.clone(holder.itemView as ConstraintLayout)
			set.constrainWidth(button.id, ConstraintSet.MATCH_CONSTRAINT)
			set.constrainHeight(button.id, ConstraintSet.WRAP_CONTENT)
			set.connect(button.id, ConstraintSet.TOP, previousId, ConstraintSet.BOTTOM, topMargin)
			set.connect(button.id, ConstraintSet.LEFT, R.id.static_left, ConstraintSet.LEFT)
			set.connect(button.id, ConstraintSet.RIGHT, R.id.static_right, ConstraintSet.RIGHT)
			// With three actions only index 2 gets the bottom link. An empty list adds no buttons
			// at all.
			if (i == item.actions.size - 1) {
				set.connect(button.id, ConstraintSet.BOTTOM, R.id.static_bottom, ConstraintSet.BOTTOM)
			}
			set.applyTo(holder.itemView as ConstraintLayout)
			previousId = button.id
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup) = StaticCardActionsHolder(parent.inflateChildView(R.layout.delegate_static_actions))

	class StaticCardActionsHolder(view: View) : RecyclerView.ViewHolder(view) {
		val titleTV: TextView = view.findViewById(R.id.static_title)
		val descriptionTV: TextView = view.findViewById(R.id.static_description)
	}
}
