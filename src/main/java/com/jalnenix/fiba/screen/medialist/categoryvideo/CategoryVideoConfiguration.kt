/*
 * Carries a video category screen's settings through a Parcel, as the category name followed by
 * the two flags written as ints.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import android.os.Parcel
import android.os.Parcelable

import io.swagger.client.model.VideoCategory

data class CategoryVideoConfiguration(@JvmField val category: VideoCategory,
                                      @JvmField val includeLbtvVideos: Boolean,
                                      @JvmField val includeYoutubeVideos: Boolean) : Parcelable {

    /**
     * The write order (name, LBTV flag, YouTube flag) must match the read order in
     * createFromParcel, because Parcel fields are positional.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category.name)
        parcel.writeInt(if (includeLbtvVideos) 1 else 0)
        parcel.writeInt(if (includeYoutubeVideos) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryVideoConfiguration> {
        override fun createFromParcel(parcel: Parcel): CategoryVideoConfiguration {
            // A null name fails at the !! operator, and a name that is not in VideoCategory makes
            // valueOf throw IllegalArgumentException.
            return CategoryVideoConfiguration(
                    VideoCategory.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CategoryVideoConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
