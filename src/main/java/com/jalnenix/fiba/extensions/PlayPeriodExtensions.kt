package com.jalnenix.fiba.extensions

import android.content.res.Resources
import com.fiba.wwc.R
import io.swagger.client.model.PeriodType
import io.swagger.client.model.PlayPeriod

/**
 * The period's name in full, e.g. "Quarter 2" or "Overtime 1".
 */
fun PlayPeriod.getFullName(resources: Resources): String = resources.getString(when (type) {
    PeriodType.QUARTER -> R.string.game_period_quarter_format
    PeriodType.OVERTIME -> R.string.game_period_overtime_format
}, index)
