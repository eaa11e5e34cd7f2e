package io.swagger.client.model

import android.os.Parcelable

/**
 * A card of a StaticHub. The JSON "type" value picks the class: StaticCardWithImage or
 * StaticCardWithActions.
 */
interface StaticCard : Parcelable
