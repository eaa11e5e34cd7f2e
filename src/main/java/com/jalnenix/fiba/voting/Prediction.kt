/*
 * Holds a user's predicted and actual outcome; correct() stays null until something is predicted.
 */
package com.jalnenix.fiba.voting

import androidx.annotation.Keep

@Keep
data class Prediction(
        val predicted: Outcome? = null,
        val result: Outcome? = null,
        val synced: Boolean = true
) {
    fun correct(): Boolean? = predicted?.let { it == result }
}
