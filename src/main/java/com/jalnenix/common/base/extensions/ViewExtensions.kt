package com.jalnenix.common.base.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates the layout with this group as its parent, without attaching it.
 */
fun ViewGroup.inflateChildView(@LayoutRes layout: Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)
