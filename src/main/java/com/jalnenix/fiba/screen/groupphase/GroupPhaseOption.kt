package com.jalnenix.fiba.screen.groupphase

import io.swagger.client.model.EventPhase

/**
 * A choice of the group phase's spinner: a phase and one of its groups.
 */
data class GroupPhaseOption(val phase: EventPhase, val name: String)
