package com.jalnenix.fiba.extensions

import android.content.res.Resources
import com.fiba.wwc.R

/**
 * The message that shares this link.
 */
fun String.toSharingMessage(res: Resources): String = res.getString(R.string.media_sharing_message_format, this)
