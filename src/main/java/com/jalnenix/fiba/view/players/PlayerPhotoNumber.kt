/*
 * Lays out an image view that fills the frame, with two number badges drawn over it, one at each
 * lower corner. setPlayer fills the photo and gives the shirt number to one badge only, clearing
 * the other. Each badge hides itself when handed null or empty text.
 */
package com.jalnenix.fiba.view.players

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.fiba.wwc.R
import com.jalnenix.common.image.FrescoModelLoadingImageView

import io.swagger.client.model.ImageCloudinary
import io.swagger.client.model.Player

/**
 * A player's head shot with the shirt number in a badge at its lower right corner; the number's
 * badge is hidden when there is no number.
 */
class PlayerPhotoNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The placeholder shows while the head shot loads and again if loading fails.
     */
    private val photo = FrescoModelLoadingImageView(context).apply {
        hierarchy.setPlaceholderImage(R.drawable.player_placeholder)
        hierarchy.setFailureImage(R.drawable.player_placeholder)
    }

    private val rightNumber = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        textSize = 11f
        // Two density-independent pixels converted to pixels: at density 3 this is 6, giving 6 px
        // top and bottom and 12 px at the sides.
        val padding = (2 * resources.displayMetrics.density).toInt()
        setPadding(padding * 2, padding, padding * 2, padding)
        visibility = View.GONE
    }

    /**
     * Styled like the right badge, but its background can be replaced through
     * setLeftNumberBackground.
     */
    private val leftNumber = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        textSize = 11f
        val padding = (2 * resources.displayMetrics.density).toInt()
        setPadding(padding * 2, padding, padding * 2, padding)
        visibility = View.GONE
    }

    init {
        // Added in this order so that both badges draw above the photo.
        addView(photo, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(rightNumber, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM))
        addView(leftNumber, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.BOTTOM))
    }

    /**
     * Shows the player's head shot and shirt number, in the lower right corner or else the lower
     * left one; null clears both.
     */
    fun setPlayer(player: Player?, numberOnRight: Boolean = true) {
        setPhoto(player?.headShot)
        // takeIf hands the number to one badge and null to the other: with numberOnRight false and
        // number 7, the right badge hides and the left one shows 7.
        setRightShirtNumber(player?.shirtNumber?.takeIf { numberOnRight })
        setLeftShirtNumber(player?.shirtNumber?.takeIf { !numberOnRight })
    }

    fun setPhoto(headShot: ImageCloudinary?) {
        photo.imageModelLoadingManager.load(headShot)
    }

    fun setRightShirtNumber(shirtNumber: String?) {
        rightNumber.text = shirtNumber
        // An empty string hides the badge just as null does.
        rightNumber.visibility = if (shirtNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Private, so outside code reaches the left badge only through setPlayer.
     */
    private fun setLeftShirtNumber(shirtNumber: String?) {
        leftNumber.text = shirtNumber
        leftNumber.visibility = if (shirtNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setLeftNumberBackground(@DrawableRes background: Int) {
        leftNumber.setBackgroundResource(background)
    }
}
