/*
 * Binds tip-off countdown items, matched at any position, into a row of day, hour and minute
 * figures with plural labels and an optional sponsor logo. The sponsor part is bound only while
 * the holder's tag is null. The figures are rewritten on every bind, so repeated binds of the same
 * holder refresh only the numbers.
 */
package com.jalnenix.fiba.screen.latest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getQuantityText
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

import io.swagger.client.model.ImageCloudinary

import java.util.Locale

internal class LatestCountdownDelegate : UpdatingDataRecyclerDelegate(R.id.delegate_latest_countdown, { _, item -> item is TipOffCountdown }) {

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        val countdownHolder = holder as CountdownHolder
        val countdown = data as TipOffCountdown

        if (countdownHolder.tag == null) {
            val sponsorLogo: ImageCloudinary? = countdown.sponsorLogo
            // Without a logo the whole sponsor container is hidden, not just the image.
            if (sponsorLogo == null) {
                countdownHolder.sponsorView.visibility = View.GONE
            } else {
                countdownHolder.sponsorView.visibility = View.VISIBLE
                countdownHolder.sponsorLogoLIV.imageModelLoadingManager.load(sponsorLogo)
            }
        }

        countdownHolder.daysValueTV.text = countDownFormat(countdown.days)
        // The plural form is picked by the count, so 1 day and 5 days can get different labels.
        countdownHolder.daysLabelTV.text = countdownHolder.getQuantityText(R.plurals.countdown_days, countdown.days)
        countdownHolder.hoursValueTV.text = countDownFormat(countdown.hours)
        countdownHolder.hoursLabelTV.text = countdownHolder.getQuantityText(R.plurals.countdown_hours, countdown.hours)
        countdownHolder.minutesValueTV.text = countDownFormat(countdown.minutes)
        countdownHolder.minutesLabelTV.text = countdownHolder.getQuantityText(R.plurals.countdown_minutes, countdown.minutes)
    }

    // Two-digit padding applies to nonzero values only: 0 gives "0", 7 gives "07" and 12 gives
    // "12". 123 stays "123" because the width is a minimum. Digits follow the default locale.
    fun countDownFormat(number: Int): String = if (number == 0) number.toString() else String.format(Locale.getDefault(), "%02d", number)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = CountdownHolder(parent.inflateChildView(R.layout.delegate_latest_countdown))

    // Views are looked up once per holder, so binds only set values.
    class CountdownHolder(view: View) : UpdatingHolder(view) {
        val daysValueTV: TextView = view.findViewById(R.id.delegate_countdown_days_value)
        val daysLabelTV: TextView = view.findViewById(R.id.delegate_countdown_days_label)
        val hoursValueTV: TextView = view.findViewById(R.id.delegate_countdown_hours_value)
        val hoursLabelTV: TextView = view.findViewById(R.id.delegate_countdown_hours_label)
        val minutesValueTV: TextView = view.findViewById(R.id.delegate_countdown_minutes_value)
        val minutesLabelTV: TextView = view.findViewById(R.id.delegate_countdown_minutes_label)

        val sponsorView: View = view.findViewById(R.id.delegate_countdown_sponsor)
        val sponsorLogoLIV: FrescoModelLoadingImageView = view.findViewById(R.id.delegate_countdown_sponsor_logo)
    }
}
