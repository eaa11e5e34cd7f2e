package com.jalnenix.fiba.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.fiba.wwc.R

/**
 * Makes the layout's toolbar the action bar: an optional navigation icon (shown as Up) and a
 * title given as a resource or as text. Nothing happens when the layout has no such toolbar.
 */
fun AppCompatActivity.setupToolbar(
    @IdRes toolbarId: Int = R.id.toolbar,
    @DrawableRes navigationIcon: Int? = null,
    @StringRes titleRes: Int? = null,
    title: String? = null,
    showTitle: Boolean = true
) {
    val toolbar = findViewById<Toolbar>(toolbarId) ?: return
    setSupportActionBar(toolbar)
    supportActionBar?.run {
        setDisplayShowTitleEnabled(showTitle)
        navigationIcon?.let {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(it)
        }
    }
    titleRes?.let { setTitle(it) }
    title?.let { setTitle(it) }
}
