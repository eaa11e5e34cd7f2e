/*
 * Holds the app's startup configuration, mapped from JSON keys through Moshi @Json names, and lets
 * it be passed between Android components as a Parcelable. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them. Nested config objects delegate to their own
 * CREATOR and writeToParcel. Optional values are preceded by an int flag of 1 or 0. String maps
 * are written as a count followed by key/value pairs, and the private readStringMap extension
 * reads them back.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.LinkedHashMap

/**
 * Non-null properties with no default must be present in the JSON. Each hyphenated JSON key maps
 * to the camelCase property next to it, so renaming a property does not change the JSON key it
 * binds to.
 */
data class Bootstrap(
    @Json(name = "android") val android: PlatformConfig,
    @Json(name = "ios") val ios: PlatformConfigIos,
    @Json(name = "feeds") val feeds: FeedsConfig,
    @Json(name = "cloudinary") val cloudinary: CloudinaryConfig,
    @Json(name = "countdown-sponsor-logo") val countdownSponsorLogo: ImageCloudinary?,
    @Json(name = "stats-sponsor-logo") val statsSponsorLogo: ImageCloudinary?,
    @Json(name = "hero-live-module") val heroLiveModule: BootstrapHeroLiveModule,
    @Json(name = "max-favorite-teams") val maxFavoriteTeams: Int,
    @Json(name = "max-favorite-players") val maxFavoritePlayers: Int,
    @Json(name = "live-update-interval") val liveUpdateInterval: Int,
    @Json(name = "voting-sponsor-logo") val votingSponsorLogo: ImageCloudinary?,
    @Json(name = "team-roster-disclaimer") val teamRosterDisclaimer: Map<String, String>?,
    @Json(name = "basketball-houses") val basketballHouses: Map<String, String>,
    @Json(name = "crowdamp") val crowdamp: ApplicationLaunchInfo?,
    @Json(name = "event-guide") val eventGuide: Map<String, String>,
    @Json(name = "fan-zones") val fanZones: Map<String, String>,
    @Json(name = "official-program") val officialProgram: Map<String, String>,
    @Json(name = "play-and-win") val playAndWin: Map<String, String>,
    @Json(name = "play-of-the-week") val playOfTheWeek: Map<String, String>,
    @Json(name = "players-stats") val playersStats: Map<String, String>,
    @Json(name = "qualifiers") val qualifiers: Map<String, String>,
    @Json(name = "regular-season") val regularSeason: Map<String, String>,
    @Json(name = "stats-leaders") val statsLeaders: Map<String, String>,
    @Json(name = "store") val store: Map<String, String>,
    @Json(name = "teams-stats") val teamsStats: Map<String, String>,
    @Json(name = "tickets") val tickets: Map<String, String>,
    @Json(name = "trophy-tour") val trophyTour: Map<String, String>,
    @Json(name = "draw-url") val drawUrl: Map<String, String>,
    @Json(name = "lbtv-vod-domain-mapping") val lbtvVodDomainMapping: Map<String, String>,
    @Json(name = "lbtv-web-auth") val lbtvWebAuth: LbtvWebAuthConfig,
    @Json(name = "live-basketball-tv-url") val liveBasketballTvUrl: String,
    @Json(name = "download-app-url") val downloadAppUrl: String,
    @Json(name = "webview-base-url") val webviewBaseUrl: String?,
    @Json(name = "internal-urls") val internalUrls: List<String>?
) : Parcelable {
  // Each argument is read in sequence from the parcel's current position. Adding, removing or
  // reordering a property here without the same change in writeToParcel shifts every later read
  // onto the wrong bytes.
  constructor(parcel: Parcel) : this(
      android = PlatformConfig.CREATOR.createFromParcel(parcel),
      ios = PlatformConfigIos.CREATOR.createFromParcel(parcel),
      feeds = FeedsConfig.CREATOR.createFromParcel(parcel),
      cloudinary = CloudinaryConfig.CREATOR.createFromParcel(parcel),
      countdownSponsorLogo = if (parcel.readInt() != 0) {
        // A non-zero flag means the writer emitted 1 followed by the nested object's own fields.
        ImageCloudinary.CREATOR.createFromParcel(parcel)
      } else {
        // A zero flag means nothing follows, so the next read starts at the next field.
        null
      },
      statsSponsorLogo = if (parcel.readInt() != 0) {
        ImageCloudinary.CREATOR.createFromParcel(parcel)
      } else {
        null
      },
      heroLiveModule = BootstrapHeroLiveModule.CREATOR.createFromParcel(parcel),
      maxFavoriteTeams = parcel.readInt(),
      maxFavoritePlayers = parcel.readInt(),
      liveUpdateInterval = parcel.readInt(),
      votingSponsorLogo = if (parcel.readInt() != 0) {
        // Uses the same flag pattern as the two sponsor logos above; teamRosterDisclaimer and
        // crowdamp below are flagged the same way before their payload.
        ImageCloudinary.CREATOR.createFromParcel(parcel)
      } else {
        null
      },
      teamRosterDisclaimer = if (parcel.readInt() != 0) parcel.readStringMap() else null,
      basketballHouses = parcel.readStringMap(),
      crowdamp = if (parcel.readInt() != 0) ApplicationLaunchInfo.CREATOR.createFromParcel(parcel) else null,
      eventGuide = parcel.readStringMap(),
      fanZones = parcel.readStringMap(),
      officialProgram = parcel.readStringMap(),
      playAndWin = parcel.readStringMap(),
      playOfTheWeek = parcel.readStringMap(),
      playersStats = parcel.readStringMap(),
      qualifiers = parcel.readStringMap(),
      regularSeason = parcel.readStringMap(),
      statsLeaders = parcel.readStringMap(),
      store = parcel.readStringMap(),
      teamsStats = parcel.readStringMap(),
      tickets = parcel.readStringMap(),
      trophyTour = parcel.readStringMap(),
      drawUrl = parcel.readStringMap(),
      lbtvVodDomainMapping = parcel.readStringMap(),
      lbtvWebAuth = LbtvWebAuthConfig.CREATOR.createFromParcel(parcel),
      liveBasketballTvUrl = parcel.readString()!!,
      downloadAppUrl = parcel.readString()!!,
      webviewBaseUrl = parcel.readString(),
      internalUrls = parcel.createStringArrayList()
  )

  // Each nested object is written with flags 0 rather than the flags received here. The parcel
  // cursor simply advances through each nested write in turn.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    android.writeToParcel(parcel, 0)
    ios.writeToParcel(parcel, 0)
    feeds.writeToParcel(parcel, 0)
    cloudinary.writeToParcel(parcel, 0)
    // This flag is what the constructor's readInt() != 0 check consumes before deciding whether to
    // build an ImageCloudinary.
    if (countdownSponsorLogo != null) {
      parcel.writeInt(1)
      countdownSponsorLogo.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if (statsSponsorLogo != null) {
      parcel.writeInt(1)
      statsSponsorLogo.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    heroLiveModule.writeToParcel(parcel, 0)
    parcel.writeInt(maxFavoriteTeams)
    parcel.writeInt(maxFavoritePlayers)
    parcel.writeInt(liveUpdateInterval)
    if (votingSponsorLogo != null) {
      parcel.writeInt(1)
      votingSponsorLogo.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    // A nullable map is written as flag, size and pairs. For example, a two-entry map writes 1, 2,
    // k1, v1, k2, v2, and readStringMap is only called after the flag is read as 1.
    if (teamRosterDisclaimer != null) {
      parcel.writeInt(1)
      parcel.writeInt(teamRosterDisclaimer.size)
      teamRosterDisclaimer.forEach { (key, value) ->
        parcel.writeString(key)
        parcel.writeString(value)
      }
    } else {
      parcel.writeInt(0)
    }
    // Non-null maps carry no flag, only the size. An empty map writes just 0, which readStringMap
    // turns back into an empty map.
    parcel.writeInt(basketballHouses.size)
    basketballHouses.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    // The flag for crowdamp comes after basketballHouses, matching the constructor's order, which
    // interleaves flagged objects with plain maps.
    if (crowdamp != null) {
      parcel.writeInt(1)
      crowdamp.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeInt(eventGuide.size)
    eventGuide.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(fanZones.size)
    fanZones.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(officialProgram.size)
    officialProgram.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(playAndWin.size)
    playAndWin.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(playOfTheWeek.size)
    playOfTheWeek.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(playersStats.size)
    playersStats.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(qualifiers.size)
    qualifiers.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(regularSeason.size)
    regularSeason.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(statsLeaders.size)
    statsLeaders.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(store.size)
    store.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(teamsStats.size)
    teamsStats.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(tickets.size)
    tickets.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(trophyTour.size)
    trophyTour.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(drawUrl.size)
    drawUrl.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(lbtvVodDomainMapping.size)
    lbtvVodDomainMapping.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    // Unlike the optional logos, lbtvWebAuth is always written with no flag, because the
    // constructor reads it unconditionally.
    lbtvWebAuth.writeToParcel(parcel, 0)
    // liveBasketballTvUrl and downloadAppUrl are non-null here, so the constructor's !! on
    // readString holds for parcels produced by this method.
    parcel.writeString(liveBasketballTvUrl)
    parcel.writeString(downloadAppUrl)
    // Parcel.writeString accepts null, and readString returns it as null, so the nullable
    // webviewBaseUrl needs no separate flag.
    parcel.writeString(webviewBaseUrl)
    // writeStringList writes a null list as a -1 length, which createStringArrayList reads back as
    // null.
    parcel.writeStringList(internalUrls)
  }

  // Returns 0 because none of the written fields are file descriptors.
  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<Bootstrap> {
      override fun createFromParcel(parcel: Parcel): Bootstrap {
        return Bootstrap(parcel)
      }

      // Returns an array filled with nulls, which the framework then fills.
      override fun newArray(size: Int): Array<Bootstrap?> {
        return arrayOfNulls(size)
      }
    }
  }
}

// Reads a size-prefixed sequence of key/value string pairs into an insertion-ordered map.
@Suppress("UNCHECKED_CAST")
private fun Parcel.readStringMap(): Map<String, String> {
  // The count comes first and matches the writeInt(size) done before each map's pairs in
  // writeToParcel.
  var size = readInt()
  // LinkedHashMap keeps insertion order, so iteration follows the order in which the pairs were
  // written.
  val map = LinkedHashMap<String?, String?>(size)
  while (size != 0) {
    // The key is read before the value, which matches the writer's writeString(key) and then
    // writeString(value). A repeated key overwrites the earlier value, so the map can end up
    // smaller than the count.
    map.put(readString(), readString())
    size--
  }
  // The cast is unchecked at runtime, so the map is returned as built, with no per-entry check.
  return map as Map<String, String>
}
