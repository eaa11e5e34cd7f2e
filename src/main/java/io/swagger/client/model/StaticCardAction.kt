package io.swagger.client.model

import android.os.Parcelable

/**
 * A button of a card. The JSON "type" value picks the class: StaticCardActionExternal,
 * StaticCardActionInternal, StaticCardActionStaticHub or StaticCardActionStaticContent.
 */
interface StaticCardAction : Parcelable {
    val title: String
}
