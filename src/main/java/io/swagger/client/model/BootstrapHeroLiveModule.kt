package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Hero shown on the latest screen while a game is live. title is keyed by language code.
 */
data class BootstrapHeroLiveModule(
    @Json(name = "image") val image: ImageCloudinary,
    @Json(name = "title") val title: Map<String, String>?
) : Parcelable {

    override fun describeContents() = 0

    // The image goes inline; the title is an int flag, then its size and key/value pairs.
    override fun writeToParcel(dest: Parcel, flag: Int) {
        image.writeToParcel(dest, 0)
        if (title != null) {
            dest.writeInt(1)
            dest.writeInt(title.size)
            title.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<BootstrapHeroLiveModule> {
        override fun createFromParcel(source: Parcel): BootstrapHeroLiveModule {
            val image = ImageCloudinary.CREATOR.createFromParcel(source)
            val title = if (source.readInt() != 0) {
                val map = LinkedHashMap<String, String>()
                repeat(source.readInt()) { map[source.readString()!!] = source.readString()!! }
                map
            } else {
                null
            }
            return BootstrapHeroLiveModule(image, title)
        }

        override fun newArray(size: Int): Array<BootstrapHeroLiveModule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BootstrapHeroLiveModule> = Creator()
    }
}
