package com.jalnenix.ffcommon.base.mvp

/**
 * Runs the action on the attached view; does nothing while no view is attached.
 */
fun <V> BasePresenter<V>.whenAttached(action: V.() -> Unit) {
    view?.action()
}
