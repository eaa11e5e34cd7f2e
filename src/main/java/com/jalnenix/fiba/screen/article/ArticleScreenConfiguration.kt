/*
 * Parcelable configuration that identifies an article screen by its id and maps it to a URI with
 * authority "article" and the id as the single path segment.
 */
package com.jalnenix.fiba.screen.article

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

data class ArticleScreenConfiguration(val articleId: String) : FibaConfiguration, Parcelable {
    override val authority: String = "article"

    override fun applyParams(builder: Uri.Builder): Uri.Builder {
        return builder.appendPath(articleId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only articleId is written, since authority is fixed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articleId)
    }

    companion object CREATOR : Parcelable.Creator<ArticleScreenConfiguration> {
        override fun createFromParcel(parcel: Parcel): ArticleScreenConfiguration {
            // Reads the one string written by writeToParcel; a null value throws
            // NullPointerException.
            return ArticleScreenConfiguration(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ArticleScreenConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
