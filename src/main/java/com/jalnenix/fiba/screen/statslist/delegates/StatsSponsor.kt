package com.jalnenix.fiba.screen.statslist.delegates

import com.jalnenix.ffcommon.base.provider.Identifiable
import io.swagger.client.model.ImageCloudinary

/**
 * Every sponsor item shares this default stable id. Two sponsors in one list need an explicit id
 * to stay distinct.
 */
data class StatsSponsor(
        val logo: ImageCloudinary,
        // Default stable id shared by sponsor items
        val id: Long = -2131362219L
) : Identifiable {
    override fun getStableId(): Long = id
}
