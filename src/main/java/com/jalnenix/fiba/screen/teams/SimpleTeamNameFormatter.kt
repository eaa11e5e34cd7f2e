package com.jalnenix.fiba.screen.teams

import io.swagger.client.model.Team

/**
 * Names a team by its name as the feed gives it.
 */
class SimpleTeamNameFormatter : (Team) -> String {
    override fun invoke(team: Team): String = team.name
}
