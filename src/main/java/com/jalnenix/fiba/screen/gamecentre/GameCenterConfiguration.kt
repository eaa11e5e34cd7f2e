/*
 * Describes which match the game centre screen shows, with an optional title, filter and team
 * names. It turns itself into a URI path for navigation and moves between components as a
 * Parcelable. Only matchId and the title reach the URI, while all five fields go through the
 * parcel. writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.jalnenix.fiba.screen.gamecentre

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter

data class GameCenterConfiguration(
    @JvmField val matchId: String,
    val loadingTitle: String? = null,
    val selectedFilter: GameCenterFilter? = null,
    val homeTeamName: String? = null,
    val awayTeamName: String? = null
) : FibaConfiguration, Parcelable {

  override val authority: String
    get() = "game"

  override fun applyParams(builder: Uri.Builder) = builder.apply {
    appendPath(matchId)
    loadingTitle?.let { appendQueryParameter("title", it) }
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(matchId)
    out.writeString(loadingTitle)
    // A flag int records whether a filter name follows; the enum is stored by its name.
    if (selectedFilter == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeString(selectedFilter.name)
    }
    out.writeString(homeTeamName)
    out.writeString(awayTeamName)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GameCenterConfiguration> = object : Parcelable.Creator<GameCenterConfiguration> {
      override fun createFromParcel(parcel: Parcel): GameCenterConfiguration = GameCenterConfiguration(
          matchId = parcel.readString()!!,
          loadingTitle = parcel.readString(),
          selectedFilter = if (parcel.readInt() == 0) null else GameCenterFilter.valueOf(parcel.readString()!!),
          homeTeamName = parcel.readString(),
          awayTeamName = parcel.readString()
      )

      override fun newArray(size: Int): Array<out GameCenterConfiguration?> = arrayOfNulls(size)
    }
  }
}
