package com.jalnenix.fiba.fragment

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * A tab of a tabbed screen: its title, its name for analytics and the fragment it shows.
 */
interface FragmentTab {
    @get:StringRes
    val titleRes: Int

    val analyticsPostfix: String

    fun createFragment(context: Context): Fragment
}
