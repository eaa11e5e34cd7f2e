package com.jalnenix.fiba.screen.menu

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * A row of the More menu; id is the menu item id the row opens.
 */
data class MoreMenuItem(@IdRes val id: Int, val title: String, @DrawableRes val iconRes: Int?)
