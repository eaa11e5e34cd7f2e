package com.jalnenix.fiba.api

/**
 * Favorite players and teams that fetchLatest sorts and sends as CSV.
 */
data class LatestKey(
    @JvmField val favoritePlayers: Collection<String>,
    @JvmField val favoriteTeams: Collection<String>
)
