/*
 * Dagger factory that builds a divider decoration with a white colour, a height taken from
 * empty_space_divider_height and zero padding on both sides. Each get() call creates a new
 * instance, and the module is only checked for null.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import androidx.core.content.ContextCompat
import com.fiba.wwc.R
import dagger.internal.Preconditions
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import dagger.internal.Factory
import javax.inject.Provider

class BaseActivityModule_ProvideEmptySpaceDecorationFactory(val module: BaseActivityModule?,
                                                            val activityProvider: Provider<Activity>) : Factory<Any> {
    override fun get(): Any? {
        val activity = activityProvider.get()
        if (module == null) throw NullPointerException()
        val color = ContextCompat.getColor(activity, android.R.color.white)
        // getDimensionPixelSize converts the dimension to whole pixels for the current density.
        val dividerHeight = activity.resources.getDimensionPixelSize(R.dimen.empty_space_divider_height)
        val itemDecoration = PaddedDividerDecoration(color, dividerHeight, 0, 0)
        Preconditions.checkNotNullFromProvides(itemDecoration)
        return itemDecoration
    }
}
