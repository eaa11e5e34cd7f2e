/*
 * Holds the immutable header data for renderHeader; flag, headshot, shirt number, position and
 * height may be null, while the names and birth date are always present.
 */
package com.jalnenix.fiba.screen.playerprofile

import io.swagger.client.model.ImageCloudinary
import io.swagger.client.model.PlayerHeight
import io.swagger.client.model.PlayerPosition
import java.util.Date

data class PlayerProfileHeaderModel(
    val firstName: String,
    val lastName: String,
    val flag: ImageCloudinary?,
    val headShot: ImageCloudinary?,
    val shirtNumber: String?,
    val position: PlayerPosition?,
    val height: PlayerHeight?,
    val birthDate: Date
)
