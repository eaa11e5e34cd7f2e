/*
 * A round name paired with whether it is the selected round.
 */
package com.jalnenix.fiba.screen.brackets

data class SelectableLabel(val label: String, val selected: Boolean)
