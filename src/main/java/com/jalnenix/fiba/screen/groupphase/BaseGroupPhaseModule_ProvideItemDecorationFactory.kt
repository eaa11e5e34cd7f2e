/*
 * Dagger factory that builds a new padded divider decoration for the group phase list on each
 * get(). It reads the divider color and two pixel sizes from the activity given by its provider
 * and passes them, followed by 0, to the decoration.
 */
package com.jalnenix.fiba.screen.groupphase

import android.app.Activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGroupPhaseModule_ProvideItemDecorationFactory(
  private val module: BaseGroupPhaseModule,
  private val activityProvider: Provider<Activity>
) : Factory<RecyclerView.ItemDecoration> {

  override fun get(): RecyclerView.ItemDecoration {
    // Sizes are resolved through this activity's resources, so they come out in pixels for its
    // display.
    val activity = activityProvider.get()
    return Preconditions.checkNotNullFromProvides(
        PaddedDividerDecoration(
            ContextCompat.getColor(activity, R.color.dividerColor),
            activity.resources.getDimensionPixelSize(R.dimen.list_divider_height),
            activity.resources.getDimensionPixelSize(R.dimen.standing_table_content_padding),
            0
        )
    )
  }
}
