package io.swagger.client.model

import android.os.Parcelable

/**
 * One tie of a knockout round. The JSON "type" value picks the class: GroupBracketsSingleGame or
 * GroupBracketsHomeAway.
 */
interface GroupBrackets : Parcelable
