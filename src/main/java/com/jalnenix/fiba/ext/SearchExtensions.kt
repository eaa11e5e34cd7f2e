package com.jalnenix.fiba.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Menu
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R

/**
 * Inflates a menu whose R.id.action_search item holds a SearchView, and reports every change of
 * its text to the listener.
 */
fun Activity.inflateSearchMenu(@MenuRes menuRes: Int, menu: Menu?, listener: SearchListener, @StringRes hintRes: Int) {
    if (menu == null) return
    menuInflater.inflate(menuRes, menu)
    val searchView = menu.findItem(R.id.action_search)?.actionView as? SearchView ?: return
    searchView.queryHint = getString(hintRes)
    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            searchView.clearFocus()
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            listener.onRequest(newText)
            return true
        }
    })
}

/**
 * Hides the soft keyboard when the list is touched; the touch itself goes on to the list.
 */
@SuppressLint("ClickableViewAccessibility")
fun RecyclerView.hideKeyBoardOnTouch() {
    setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
        false
    }
}
