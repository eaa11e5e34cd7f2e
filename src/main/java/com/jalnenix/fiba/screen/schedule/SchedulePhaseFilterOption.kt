/*
 * Holds one phase filter choice as an id and a label, exposes them through the PhaseFilterOption
 * contract, and can be written to and read from a Parcel.
 */
package com.jalnenix.fiba.screen.schedule

import android.os.Parcel
import android.os.Parcelable

internal data class SchedulePhaseFilterOption(
    private val optionId: String,
    private val optionLabel: String
) : ScheduleScreenContract.PhaseFilterOption, Parcelable {
    override fun id() = optionId
    override fun label() = optionLabel

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here must match the reads in createFromParcel: id first, then label.
        out.writeString(optionId)
        out.writeString(optionLabel)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SchedulePhaseFilterOption> {
            override fun createFromParcel(source: Parcel) = SchedulePhaseFilterOption(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<SchedulePhaseFilterOption>(size)
        }
    }
}
