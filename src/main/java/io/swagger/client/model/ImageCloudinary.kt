package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * An image stored on Cloudinary. The URL is built from publicId; width and height, when known,
 * are the original size.
 */
data class ImageCloudinary(
    @Json(name = "public-id") val publicId: String,
    @Json(name = "width") val width: Int?,
    @Json(name = "height") val height: Int?
) : Parcelable {

    override fun describeContents() = 0

    // Each size is an int flag (1 = value follows, 0 = null) and then the value.
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(publicId)
        if (width != null) {
            dest.writeInt(1)
            dest.writeInt(width)
        } else {
            dest.writeInt(0)
        }
        if (height != null) {
            dest.writeInt(1)
            dest.writeInt(height)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ImageCloudinary> {
        override fun createFromParcel(source: Parcel): ImageCloudinary {
            val publicId = source.readString()!!
            val width = if (source.readInt() != 0) source.readInt() else null
            val height = if (source.readInt() != 0) source.readInt() else null
            return ImageCloudinary(publicId, width, height)
        }

        override fun newArray(size: Int): Array<ImageCloudinary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageCloudinary> = Creator()
    }
}
