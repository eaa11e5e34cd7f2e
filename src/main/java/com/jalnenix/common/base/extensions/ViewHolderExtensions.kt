package com.jalnenix.common.base.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.getContext(): Context = itemView.context

val RecyclerView.ViewHolder.resources: Resources
    get() = itemView.resources

fun RecyclerView.ViewHolder.getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
    itemView.context.getString(resId, *formatArgs)

fun RecyclerView.ViewHolder.getQuantityText(@PluralsRes resId: Int, quantity: Int): CharSequence =
    itemView.resources.getQuantityText(resId, quantity)

@ColorInt
fun RecyclerView.ViewHolder.getColor(@ColorRes resId: Int): Int =
    ContextCompat.getColor(itemView.context, resId)

fun RecyclerView.ViewHolder.getDrawable(@DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(itemView.context, resId)
