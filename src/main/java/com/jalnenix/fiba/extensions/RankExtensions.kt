package com.jalnenix.fiba.extensions

import android.content.res.Resources
import com.fiba.wwc.R

/**
 * The ordinal of a rank: 1st, 2nd, 3rd, 4th, ..., 11th, 12th, 13th, 21st.
 */
fun Int.formatRank(resources: Resources): String = resources.getString(when {
    this % 100 in 11..13 -> R.string.rank_format_th
    this % 10 == 1 -> R.string.rank_format_st
    this % 10 == 2 -> R.string.rank_format_nd
    this % 10 == 3 -> R.string.rank_format_rd
    else -> R.string.rank_format_th
}, this)
