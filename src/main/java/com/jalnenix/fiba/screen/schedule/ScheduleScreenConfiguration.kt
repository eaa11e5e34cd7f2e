/*
 * Holds what the schedule screen opens with: a phase id, an optional day, an optional game to
 * scroll to and an optional live flag. It moves through a Parcel with its own field order, and to
 * and from a "schedule" link through applyParams and fromUri. The link carries phase, date and
 * scrollTo but not scrollToLive, so that flag is lost on a link round trip. Both directions use
 * the dd.MM.yyyy pattern with an English locale.
 */
package com.jalnenix.fiba.screen.schedule

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.jalnenix.fiba.extensions.toCalendarDay
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class ScheduleScreenConfiguration(
        val phaseId: String = "full-schedule",
        val selectedDay: Calendar? = null,
        val scrollToGameId: String? = null,
        val scrollToLive: Boolean? = null) : FibaConfiguration, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change on one side must be
     * mirrored on the other.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleScreenConfiguration> {
        override fun createFromParcel(source: Parcel) = ScheduleScreenConfiguration(
                source.readString()!!,
                source.readSerializable() as Calendar?,
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() != 0 }
        )

        override fun newArray(size: Int) = arrayOfNulls<ScheduleScreenConfiguration?>(size)

        /**
         * The configuration of a schedule link, as applyParams writes it; a missing or malformed
         * value takes its default.
         */
        fun fromUri(uri: Uri) = ScheduleScreenConfiguration(
                uri.getQueryParameter("phase") ?: "full-schedule",
                uri.getQueryParameter("date")?.let { date ->
                    runCatching { SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).parse(date)!!.toCalendarDay() }.getOrNull()
                },
                uri.getQueryParameter("scrollTo"))
    }

    /**
     * Names this configuration's link target.
     */
    override val authority: String
        get() = "schedule"
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phaseId)
        dest.writeSerializable(selectedDay)
        dest.writeString(scrollToGameId)
        // Writes a presence flag first, because a nullable Boolean has no single int encoding.
        // null writes 0, true writes 1 then 1.
        dest.writeInt(if (scrollToLive == null) 0 else 1)
        if (scrollToLive != null) dest.writeInt(if (scrollToLive) 1 else 0)
    }

    /**
     * phase is always written; scrollTo and date are added only when set, and the date is
     * formatted with the same pattern that fromUri parses.
     */
    override fun applyParams(builder: Uri.Builder): Uri.Builder = builder
            .appendQueryParameter("phase", phaseId)
            .apply { scrollToGameId?.let { appendQueryParameter("scrollTo", it) } }
            .apply { selectedDay
                    ?.let {
                        SimpleDateFormat(
                                "dd.MM.yyyy", Locale.ENGLISH
                        ).format(it.time)
                    }?.let { appendQueryParameter("date", it) } }
}
