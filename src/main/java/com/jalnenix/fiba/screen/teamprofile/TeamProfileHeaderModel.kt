/*
 * Immutable header data passed to View.renderHeader; rankValue and rank are nullable, while title,
 * flag and win-loss text are required.
 */
package com.jalnenix.fiba.screen.teamprofile

import io.swagger.client.model.ImageCloudinary

data class TeamProfileHeaderModel(val title: String,
                                  val flag: ImageCloudinary,
                                  val rankValue: Int?,
                                  val rank: String?,
                                  val winsLoses: String)
