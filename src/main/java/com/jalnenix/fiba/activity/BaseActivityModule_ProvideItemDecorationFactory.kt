/*
 * Dagger factory for the standard list divider. It uses the dividerColor resource, a height from
 * list_divider_height and a start padding from content_horizontal_margin. Each get() call builds a
 * new decoration.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import androidx.core.content.ContextCompat
import com.fiba.wwc.R
import dagger.internal.Preconditions
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import dagger.internal.Factory
import javax.inject.Provider

class BaseActivityModule_ProvideItemDecorationFactory(val module: BaseActivityModule?,
                                                      val activityProvider: Provider<Activity>) : Factory<Any> {
    override fun get(): Any? {
        val activity = activityProvider.get()
        if (module == null) throw NullPointerException()
        val color = ContextCompat.getColor(activity, R.color.dividerColor)
        val dividerHeight = activity.resources.getDimensionPixelSize(R.dimen.list_divider_height)
        // The divider is indented at the start by the content margin. The last argument leaves the
        // end padding at 0.
        val paddingStart = activity.resources.getDimensionPixelSize(R.dimen.content_horizontal_margin)
        val itemDecoration = PaddedDividerDecoration(color, dividerHeight, paddingStart, 0)
        Preconditions.checkNotNullFromProvides(itemDecoration)
        return itemDecoration
    }
}
