/*
 * Models the stats-list rows that each show three team statistics, and turns each statistic into a
 * display string paired with its label. Every subclass holds three nullable BigDecimal values and
 * passes a fixed layout id to the base as delegateId. Its three getValueNPair methods each read
 * the matching value. They format it, or fall back to the no-data string when it is null, and pair
 * it with a fixed label resource. Nothing is cached, so each call resolves both strings again from
 * the given Context.
 */
package com.jalnenix.fiba.screen.statslist

import android.content.Context
import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.toStringWithOneDigitAfterDot
import java.math.BigDecimal

/**
 * delegateId holds a resource id, not an index. Fg2pts3ptsStats uses the same id that
 * ChartStatsDelegate passes to its base class, next to its type check.
 */
sealed class StatsTriple(val delegateId: Int) {
    /**
     * Every value goes through toStringWithOneDigitAfterDot with no scaling, so these three are
     * formatted as given rather than as percentages.
     */
    class PtsRebAstStats(
            val value1: BigDecimal?,
            val value2: BigDecimal?,
            val value3: BigDecimal?
    ) : StatsTriple(R.id.delegate_stats_pts_reb_ast) {
        /**
         * The let block runs only for a non-null value. A null falls through to the elvis branch
         * and yields the no-data string, while the label is returned in every case.
         */
        override fun getValue1Pair(context: Context): Pair<String, String> =
                (value1?.let { it.toStringWithOneDigitAfterDot() } ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_points)

        override fun getValue2Pair(context: Context): Pair<String, String> =
                (value2?.let { it.toStringWithOneDigitAfterDot() } ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_rebounds_total)

        override fun getValue3Pair(context: Context): Pair<String, String> =
                (value3?.let { it.toStringWithOneDigitAfterDot() } ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_assists)
    }

    /**
     * Formatted exactly like PtsRebAstStats; only the label resources and delegateId differ.
     */
    class ToStlBlkStats(
            val value1: BigDecimal?,
            val value2: BigDecimal?,
            val value3: BigDecimal?
    ) : StatsTriple(R.id.delegate_stats_to_stl_blk) {
        override fun getValue1Pair(context: Context): Pair<String, String> =
                (value1?.let { it.toStringWithOneDigitAfterDot() } ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_turnovers)

        override fun getValue2Pair(context: Context): Pair<String, String> =
                (value2?.let { it.toStringWithOneDigitAfterDot() } ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_steals)

        override fun getValue3Pair(context: Context): Pair<String, String> =
                (value3?.let { it.toStringWithOneDigitAfterDot() } ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_blocked_shots)
    }

    /**
     * Unlike Fg2pts3ptsStats, a zero free-throw fraction is not filtered out. Zero becomes 0 times
     * 100 and is still shown through percent_format; only null gives the no-data string.
     */
    class FtOrebDrebStats(
            val value1: BigDecimal?,
            val value2: BigDecimal?,
            val value3: BigDecimal?
    ) : StatsTriple(R.id.delegate_stats_ft_oreb_dreb) {
        /**
         * Only this value is scaled by 100 and goes through percent_format. Offensive and defensive
         * rebounds stay plain numbers, so the three values in this row are not formatted alike.
         */
        override fun getValue1Pair(context: Context): Pair<String, String> =
                (value1?.let { BigDecimal(100) * it }?.let { context.getString(R.string.percent_format, it.toStringWithOneDigitAfterDot()) }
                        ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_free_throws)

        override fun getValue2Pair(context: Context): Pair<String, String> =
                (value2?.let { it.toStringWithOneDigitAfterDot() } ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_rebounds_offensive)

        override fun getValue3Pair(context: Context): Pair<String, String> =
                (value3?.let { it.toStringWithOneDigitAfterDot() } ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_rebounds_defensive)
    }

    /**
     * No signum filter is applied here, so a negative value, such as a plus-minus, is still
     * formatted rather than replaced by the no-data string.
     */
    class PfEfPlusMinusStats(
            val value1: BigDecimal?,
            val value2: BigDecimal?,
            val value3: BigDecimal?
    ) : StatsTriple(R.id.delegate_stats_pf_ef_plus_minus) {
        override fun getValue1Pair(context: Context): Pair<String, String> =
                (value1?.let { it.toStringWithOneDigitAfterDot() } ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_personal_fouls)

        override fun getValue2Pair(context: Context): Pair<String, String> =
                (value2?.let { it.toStringWithOneDigitAfterDot() } ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_efficiency)

        override fun getValue3Pair(context: Context): Pair<String, String> =
                (value3?.let { it.toStringWithOneDigitAfterDot() } ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_plus_minus)
    }

    /**
     * ChartStatsDelegate reads value1 to value3 directly for its charts and uses these pairs only
     * for their labels.
     */
    class Fg2pts3ptsStats(
            val value1: BigDecimal?,
            val value2: BigDecimal?,
            val value3: BigDecimal?
    ) : StatsTriple(R.id.delegate_stats_fg_2pts_3pts) {
        /**
         * The values are fractions, so 0.45 shows 45.0%; zero and negatives show the no-data
         * string rather than a percentage.
         */
        override fun getValue1Pair(context: Context): Pair<String, String> =
                (value1?.takeIf { it.signum() > 0 }
                        ?.let { BigDecimal(100) * it }
                        ?.let { context.getString(R.string.percent_format, it.toStringWithOneDigitAfterDot()) }
                        ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_field_goals_total)

        /**
         * Same chain as getValue1Pair: takeIf drops non-positive values. The product with 100 (for
         * example, 0.38 gives 38.00) is then formatted and wrapped by percent_format.
         */
        override fun getValue2Pair(context: Context): Pair<String, String> =
                (value2?.takeIf { it.signum() > 0 }
                        ?.let { BigDecimal(100) * it }
                        ?.let { context.getString(R.string.percent_format, it.toStringWithOneDigitAfterDot()) }
                        ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_field_goals_two_points)

        override fun getValue3Pair(context: Context): Pair<String, String> =
                (value3?.takeIf { it.signum() > 0 }
                        ?.let { BigDecimal(100) * it }
                        ?.let { context.getString(R.string.percent_format, it.toStringWithOneDigitAfterDot()) }
                        ?: context.getString(R.string.sports_no_data)) to context.getString(R.string.team_field_goals_three_points)
    }

    /**
     * In the returned pair, first is the formatted value or the no-data text and second is the
     * label.
     */
    abstract fun getValue1Pair(context: Context): Pair<String, String>
    abstract fun getValue2Pair(context: Context): Pair<String, String>
    abstract fun getValue3Pair(context: Context): Pair<String, String>
}
