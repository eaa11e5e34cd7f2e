/*
 * Pairs a team box score with its expanded flag, and returns the supplied id as its stable id.
 */
package com.jalnenix.fiba.screen.boxscore

import com.jalnenix.ffcommon.base.provider.Identifiable

import io.swagger.client.model.BoxScore

data class ExpandableBoxScore(val boxScore: BoxScore, val expanded: Boolean, val id: Long) : Identifiable {
    override fun getStableId(): Long = id
}
